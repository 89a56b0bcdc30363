package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Expression {
    public abstract Result doExecute(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2);

    public final Result execute(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2) {
        try {
            scriptScope.children.add(this);
            Result resultDoExecute = doExecute(scriptScope, adMessageHandler2);
            scriptScope.removeChild(this);
            return resultDoExecute;
        } catch (EvaluationException e) {
            throw e;
        } catch (Throwable th) {
            throw new EvaluationException(adMessageHandler2, scriptScope, StringFog.decrypt("", "") + this + "\n" + th, th);
        }
    }

    public int weight() {
        return 1;
    }

    public int release(ScriptScope scriptScope) {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
