package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ResponseValueBase extends BridgeHandler {

  // Decrypts the class's strings once; the results are not kept.
  static {
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
    StringFog.decrypt("","");
  }
  

  public ResponseValueBase(String str) {
    super(str);
  }

  @Override
  public final String computeName() {
    String displayName = getDisplayName();
    if (displayName != null) {
      // the name is the second part of the display name
      return displayName.split(StringFog.decrypt("",""))[1];
    }
    return null;
  }
}
