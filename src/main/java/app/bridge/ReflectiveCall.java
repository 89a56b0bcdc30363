package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import config.AdConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public final class ReflectiveCall extends ExpressionNode2 {
    public final ExpressionNode target;
    public ExpressionNode[] argExpressions;

    public ReflectiveCall(ExpressionNode expressionNode, String str, ArrayList<ExpressionNode> arrayList, ArrayList<ExpressionNode> arrayList2) {
        super(str, arrayList2);
        this.target = expressionNode;
        if (arrayList != null) {
            this.argExpressions = new ExpressionNode[arrayList.size()];
            arrayList.toArray(this.argExpressions);
        }
    }

    public static ArrayList<Object> evaluateArguments(ExpressionNode[] expressionNodeArr, ScriptScope scriptScope, AdMessageHandler2 bridgeHandler) {
        ArrayList<Object> arrayList = new ArrayList<>();
        for (ExpressionNode expressionNode : expressionNodeArr) {
            arrayList.add((Class) expressionNode.resolve(scriptScope, bridgeHandler).value);
        }
        return arrayList;
    }

    @Override
    public Result evaluateNode(ScriptScope scriptScope, AdMessageHandler2 bridgeHandler) {
        ArrayList<Object> arrayList = new ArrayList<>();
        for (ExpressionNode expressionNode : this.args) {
            arrayList.add(expressionNode.resolve(scriptScope, bridgeHandler).value);
        }
        Object obj = this.target;
        if ((obj instanceof NamedLookupKey) && ((NamedLookupKey) obj).key.equals(StringFog.decrypt("", ""))) {
            AdUnit2 findUnit = ((AdConfig) bridgeHandler.config.adConfig).findUnit(this.name);
            Result invoke = findUnit.invoke(scriptScope, scriptScope.root, bridgeHandler, arrayList);
            invoke.returning = false;
            return invoke;
        }
        Object obj2 = this.target.resolve(scriptScope, bridgeHandler).value;
        if (obj2 instanceof MethodInvoker) {
            return new Result(((MethodInvoker) obj2).invoke(bridgeHandler, this.name, arrayList, bridgeHandler.adListener, scriptScope));
        }
        if (obj2 instanceof AdMessageHandler2) {
            AdMessageHandler2 bridgeHandler2 = (AdMessageHandler2) obj2;
            synchronized (bridgeHandler2) {
                String str = this.name;
                AdUnit2 findUnit2 = str != null ? bridgeHandler2.config.findUnit(str) : null;
                if (findUnit2 == null) {
                    throw new FetchFailure(bridgeHandler, scriptScope, this.name, StringFog.decrypt("", "") + this.name, 1);
                }
                Result invoke2 = findUnit2.invoke(scriptScope, bridgeHandler2.mediator.root, bridgeHandler2, arrayList);
                invoke2.returning = false;
                return invoke2;
            }
        }
        try {
            ExpressionNode[] expressionNodeArr = this.argExpressions;
            Method findMethodByTypes = expressionNodeArr != null ? LogTag.findMethodByTypes(obj2, this.name, evaluateArguments(expressionNodeArr, scriptScope, bridgeHandler)) : LogTag.findMethodByValues(obj2, this.name, arrayList);
            if (findMethodByTypes != null) {
                if (!Modifier.isPublic(findMethodByTypes.getDeclaringClass().getModifiers())) {
                    try {
                        findMethodByTypes.setAccessible(true);
                    } catch (RuntimeException unused) {
                    }
                }
                return new Result(findMethodByTypes.invoke(obj2, arrayList.toArray()));
            }
            arrayList.add(0, obj2);
            return new Result(bridgeHandler.serviceRegistry.invoke(bridgeHandler, this.name, arrayList, bridgeHandler.adListener, scriptScope));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new EvaluationException(bridgeHandler, scriptScope, StringFog.decrypt("", "") + this, e);
        }
    }

    @Override
    public String describe(Object[] objArr) {
        String argsPart;
        StringBuilder sb = new StringBuilder();
        sb.append(this.target);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.name);
        if (this.argExpressions != null) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(StringFog.decrypt("", ""));
            sb2.append(ExpressionNode.join(this.argExpressions));
            argsPart = Utils.build("", "", sb2);
        } else {
            argsPart = "";
        }
        sb.append(argsPart);
        sb.append(StringFog.decrypt("", ""));
        sb.append(ExpressionNode.join(objArr));
        return Utils.build("", "", sb);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (super.equals(obj)) {
            ReflectiveCall reflectiveCall = (ReflectiveCall) obj;
            ExpressionNode expressionNode = this.target;
            if (expressionNode != null ? expressionNode.equals(reflectiveCall.target) : reflectiveCall.target == null) {
                return Arrays.equals(this.argExpressions, reflectiveCall.argExpressions);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = ((super.hashCode() * 31) + (this.target != null ? this.target.hashCode() : 0)) * 31;
        return Arrays.hashCode(this.argExpressions) + hashCode;
    }

    @Override
    public String toString() {
        return describe(this.args);
    }
}
