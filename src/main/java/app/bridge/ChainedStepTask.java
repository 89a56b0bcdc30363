package app.bridge;

import java.util.ArrayList;

public final class ChainedStepTask implements Action {

    public final AdMessageHandler2 currentStep;
    public final AdUnit2 executor;
    public final ArrayList steps;
    public final ScriptScope context;

    public ChainedStepTask(ArrayList arrayList, AdUnit2 adUnit, ScriptScope root, AdMessageHandler2 handler) {
        steps = arrayList;
        executor = adUnit;
        context = root;
        currentStep = handler;
    }

    @Override // app.bridge.Action
    public final void execute() {
        ArrayList<ChainedStepTask> steps;
        steps = this.steps;
        steps.add(0, this);
        executor.invoke(context, context.root, currentStep, steps);
        steps.remove(0);
    }
}
