package app.bridge;

import com.google.android.gms.internal.ads.ju1;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import app.appset.ValueWrapper;
import app.bridge2.Bridge;
import app.ui.delegate.ViewDelegate;

public final class ConfigDispatcher extends Utils implements MethodInvoker {
    public static final String KEY_CLASS_SOURCE_TERTIARY = StringFog.decrypt("" , "");
    public static final String KEY_CLASS_SOURCE_PRIMARY = StringFog.decrypt("" , "");
    public static final String KEY_CLASS_SOURCE_SECONDARY = StringFog.decrypt("" , "");
    public static final String KEY_CALLBACK = StringFog.decrypt("" , "");
    public static final String KEY_FIRST_VALUE = StringFog.decrypt("" , "");
    public static final String KEY_FIRST_LIMIT = StringFog.decrypt("" , "");
    public static final String KEY_FIRST_LIMIT_SWITCH = StringFog.decrypt("" , "");
    public static final String KEY_SECOND_VALUE = StringFog.decrypt("" , "");
    public static final String KEY_SECOND_LIMIT = StringFog.decrypt("" , "");
    public static final String KEY_SECOND_LIMIT_SWITCH = StringFog.decrypt("" , "");
    public static final String KEY_THIRD_LIMIT = StringFog.decrypt("" , "");
    public static final String KEY_THIRD_LIMIT_SWITCH = StringFog.decrypt("" , "");
    public static final String KEY_FOURTH_LIMIT = StringFog.decrypt("" , "");
    public static final String KEY_FOURTH_LIMIT_SWITCH = StringFog.decrypt("" , "");
    public static final String KEY_FLAG = StringFog.decrypt("" , "");
    public static final String KEY_BUILD = StringFog.decrypt("" , "");
    public static final String KEY_FIFTH_LIMIT_SWITCH = StringFog.decrypt("" , "");
    public static final String KEY_FIFTH_LIMIT = StringFog.decrypt("" , "");

    public final ViewDelegate registry;
    public final AdRequestState state = new AdRequestState();

    public ConfigDispatcher(int i , List list) {
        super(18);
        this.state.bridge = new Bridge(16);
        this.state.classes = list;
        this.state.version = i;
        this.registry = new ViewDelegate(13);
    }

    @Override
    public final Object invoke(AdMessageHandler2 wrapper , String string , ArrayList arrayList , ViewDelegate memberLookup , ScriptScope scope) {
        Exception exception;
        failed: {
            // Value stored when a boolean switch argument is true; false stores Integer.MAX_VALUE.
            int switchedOnValue;
            int action;
            try {
                int hashCode = string.hashCode();
                switchedOnValue = -1;
                switch (hashCode) {
                    case -1930334554:
                        if (string.equals(KEY_THIRD_LIMIT_SWITCH)) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    case -1826216039:
                        if (string.equals(KEY_CLASS_SOURCE_PRIMARY)) {
                            action = 14;
                            break;
                        }
                        action = -1;
                        break;
                    case -994397843:
                        if (string.equals(KEY_THIRD_LIMIT)) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    case -941967812:
                        if (string.equals(KEY_SECOND_VALUE)) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    case -770599694:
                        if (string.equals(KEY_FIRST_VALUE)) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case -235079533:
                        if (string.equals(KEY_FLAG)) {
                            action = 12;
                            break;
                        }
                        action = -1;
                        break;
                    case -213689933:
                        if (string.equals(KEY_SECOND_LIMIT_SWITCH)) {
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 46561673:
                        if (string.equals(KEY_FIFTH_LIMIT_SWITCH)) {
                            action = 11;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958:
                        if (string.equals(KEY_BUILD)) {
                            action = 17;
                            break;
                        }
                        action = -1;
                        break;
                    case 841006591:
                        if (string.equals(KEY_FOURTH_LIMIT)) {
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    case 902024524:
                        if (string.equals(KEY_CLASS_SOURCE_SECONDARY)) {
                            action = 15;
                            break;
                        }
                        action = -1;
                        break;
                    case 923334616:
                        if (string.equals(KEY_CALLBACK)) {
                            action = 16;
                            break;
                        }
                        action = -1;
                        break;
                    case 1080975014:
                        if (string.equals(KEY_FOURTH_LIMIT_SWITCH)) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 1083215325:
                        if (string.equals(KEY_CLASS_SOURCE_TERTIARY)) {
                            action = 13;
                            break;
                        }
                        action = -1;
                        break;
                    case 1202614773:
                        if (string.equals(KEY_FIRST_LIMIT_SWITCH)) {
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 1689765750:
                        if (string.equals(KEY_SECOND_LIMIT)) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    case 1766229249:
                        if (string.equals(KEY_FIRST_LIMIT)) {
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    case 1833576080:
                        if (string.equals(KEY_FIFTH_LIMIT)) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
            } catch(Exception caught) {
                exception = caught;
                break failed;
            }
            ViewDelegate delegate = this.registry;
            AdRequestState requestState = this.state;
            try {
                switch (action) {
                    case 0:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).firstValue = intValue;
                            return this;
                        }
                    case 1:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).firstLimit = intValue;
                            return this;
                        }
                    case 2:
                        {
                            Bridge bridge = requestState.bridge;
                            boolean booleanValue = (Boolean) getArgument(arrayList , 0 , Boolean.class);
                            int limit = !booleanValue ? Integer.MAX_VALUE : switchedOnValue;
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).firstLimit = limit;
                            return this;
                        }
                    case 3:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).secondValue = intValue;
                            return this;
                        }
                    case 4:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).secondLimit = intValue;
                            return this;
                        }
                    case 5:
                        {
                            Bridge bridge = requestState.bridge;
                            boolean booleanValue = (Boolean) getArgument(arrayList , 0 , Boolean.class);
                            int limit = !booleanValue ? Integer.MAX_VALUE : switchedOnValue;
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).secondLimit = limit;
                            return this;
                        }
                    case 6:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).thirdLimit = intValue;
                            return this;
                        }
                    case 7:
                        {
                            Bridge bridge = requestState.bridge;
                            boolean booleanValue = (Boolean) getArgument(arrayList , 0 , Boolean.class);
                            int limit = !booleanValue ? Integer.MAX_VALUE : switchedOnValue;
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).thirdLimit = limit;
                            return this;
                        }
                    case 8:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).fourthLimit = intValue;
                            return this;
                        }
                    case 9:
                        {
                            Bridge bridge = requestState.bridge;
                            boolean booleanValue = (Boolean) getArgument(arrayList , 0 , Boolean.class);
                            int limit = !booleanValue ? Integer.MAX_VALUE : switchedOnValue;
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).fourthLimit = limit;
                            return this;
                        }
                    case 10:
                        {
                            Bridge bridge = requestState.bridge;
                            int intValue = (Integer) getArgument(arrayList , 0 , Integer.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).fifthLimit = intValue;
                            return this;
                        }
                    case 11:
                        {
                            Bridge bridge = requestState.bridge;
                            boolean booleanValue = (Boolean) getArgument(arrayList , 0 , Boolean.class);
                            int limit = !booleanValue ? Integer.MAX_VALUE : switchedOnValue;
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).fifthLimit = limit;
                            return this;
                        }
                    case 12:
                        {
                            Bridge bridge = requestState.bridge;
                            boolean booleanValue = (Boolean) getArgument(arrayList , 0 , Boolean.class);
                            ((LimitSettings) ((ValueWrapper) bridge.settings).value).flag = booleanValue;
                            return this;
                        }
                    case 13:
                        {
                            Class sourceClass = (Class) getArgument(arrayList , 0 , Class.class);
                            ((ju1) delegate.target).w = new ClassSource(2 , sourceClass);
                            return this;
                        }
                    case 14:
                        {
                            Class sourceClass = (Class) getArgument(arrayList , 0 , Class.class);
                            ((ju1) delegate.target).w = new ClassSource(0 , sourceClass);
                            return this;
                        }
                    case 15:
                        {
                            Class sourceClass = (Class) getArgument(arrayList , 0 , Class.class);
                            ((ju1) delegate.target).w = new ClassSource(1 , sourceClass);
                            return this;
                        }
                    case 16:
                        {
                            AdCallback callback = (AdCallback) getArgument(arrayList , 0 , AdCallback.class);
                            ((ju1) delegate.target).x = callback;
                            ((LimitSettings) ((ValueWrapper) requestState.bridge.settings).value).callback = callback;
                            return this;
                        }
                    case 17:
                        requestState.config = (ju1) delegate.target;
                        return requestState;
                    default:
                        (new AdLoadTask(wrapper, scope, StringFog.decrypt("", ""), string, 0)).report(wrapper.getSessionId());
                        return null;
                }
            } catch(Exception caught) {
                exception = caught;
            }
        }
        String sessionId = wrapper.getSessionId();
        StringBuilder builder = new StringBuilder();
        appendDecrypted("" , "" ,
                string , builder);
        Logger2.logError(sessionId , buildWithSuffix("8w==\n" , "1AE/4cI4XaM=\n" , builder) , exception , null);
        return null;
    }
}
