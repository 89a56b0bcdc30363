package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseHandler extends BridgeMethodBase {

        static {
            StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            StringFog.decrypt("", "");
        }

        public BaseHandler(int i) {
            super(i);
        }

    }
