/*
 * Starts automatic transitions on a FrameLayout scene root. Each call records the root's current
 * values and hands a transition to a TransitionPreDrawListener, which is registered for the root's
 * pre-draw and attach-state events. A shared default TransitionSet is built once and cloned for
 * each call, and a static list stops the same root from being started twice. Running transitions
 * come from a per-thread map that is held weakly, and any already running for the same root are
 * paused before the new values are taken.
 */
package transition;

import android.widget.FrameLayout;

import com.zallenix.ecdict.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import collection.HostState;

public abstract class TransitionManager
{
    /**
     * Used whenever the caller passes null. It is never run itself, because beginDelayedTransition
     * always works on a clone.
     */
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal transitionMaps;
    public static final ArrayList transitioningViews;

    static
    {
        transitioningViews = new ArrayList();
        defaultTransition = new TransitionSet();
        defaultTransition.transitions = new ArrayList<Transition>();
        defaultTransition.started = false;
        defaultTransition.listenerCount = 0;
        defaultTransition.sequential = false;
        defaultTransition.addTransition(new VisibilityTransition(2));
        defaultTransition.addTransition(new ChangeBoundsTransition());
        defaultTransition.addTransition(new VisibilityTransition(1));
        transitionMaps = new ThreadLocal();
    }

    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition transition)
    {
        // Returns without effect if the root is already in transitioningViews or has not been laid
        // out yet, so a root that has never been laid out gets no transition.
        if (transitioningViews.contains(sceneRoot) || !sceneRoot.isLaidOut())
            return;

        transitioningViews.add(sceneRoot);
        if (transition == null)
        {
            transition = defaultTransition;
        }
        // The clone, not the passed or default instance, captures values and is handed to the
        // listener, so the shared default is never the instance being run.
        transition = transition.clone();
        HostState runningTransitions =
                getRunningTransitions();
        // The map holds a list of transitions for each root. A missing or empty list means there
        // is nothing to pause.
        ArrayList<Transition> currentTransitions = (ArrayList<Transition>)runningTransitions.get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0)
        {
            int currentTransitionsSize = currentTransitions.size();
            int i = 0;
            while (i < currentTransitionsSize)
            {
                (currentTransitions.get(i++)).pause(sceneRoot);
            }
        }
        // Values are captured here, at call time, on the clone.
        transition.captureValues(sceneRoot, true);
        if (sceneRoot.getTag(R.id.transition_current_scene) != null)
        {
            // a scene left in the tag cannot be used here
            throw new ClassCastException();
        }
        sceneRoot.setTag(R.id.transition_current_scene, null);
        TransitionPreDrawListener listener = new TransitionPreDrawListener();
        listener.transition = transition;
        listener.sceneRoot = sceneRoot;
        // One listener object is registered for both attach-state changes and the pre-draw pass,
        // and it carries the clone and the root.
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * Returns this thread's map of running transitions. A new empty map is created when none was
     * stored or the weakly held one has been collected, so the map does not outlive its last
     * outside reference.
     */
    public static HostState getRunningTransitions()
    {
        WeakReference runningTransitions = (WeakReference)transitionMaps.
                get();
        if (runningTransitions != null)
        {
            HostState transitions = (HostState)runningTransitions.get();
            if (transitions != null)
            {
                return transitions;
            }
        }
        HostState transitions = new HostState(0);
        transitionMaps.set(new WeakReference(transitions));
        return transitions;
    }
}
