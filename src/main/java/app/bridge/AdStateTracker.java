package app.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.text.StringBuilderFactory;
import app.util.StringUtils;

public final class AdStateTracker {

    // region Constants

    public static final String NULL_MARKER = StringFog.decrypt("", "");

    // endregion Constants

    // region Variables

    public EventType state;
    public EventDetail logLevel;
    public String adUnitId;
    public String placementId;
    public String tag;
    public String source;
    public boolean enabled;

    // All timestamps in milliseconds since epoch
    public long startTime;
    public long loadTime;
    public long showTime;

    public String sdkVersion;
    public String errorCode;
    public String errorMessage;

    // endregion Variables

    // region Public Methods

    public String describeType(EventDetail type) {
        if(type != null) {
            switch(type.ordinal()) {
                case 1: {
                    String s = StringFog.decrypt("", "");
                    return String.format(s, placementId, adUnitId, source);
                }
                case 2: {
                    String s = StringFog.decrypt("", "");
                    return String.format(s, placementId, adUnitId);
                }
                case 3: {
                    return StringFog.decrypt("", "");
                }
                case 4: {
                    return StringFog.decrypt("", "");
                }
                case 5: {
                    return StringFog.decrypt("", "");
                }
                case 6: {
                    return StringFog.decrypt("", "");
                }
                default: {
                    break;
                }
            }
        }
        return null;
    }

    public void setState(EventType state) {
        this.state = state;

        if(state != EventType.NOT_SET) {
            logLevel = EventDetail.DEFAULT;
        }

        switch(state.ordinal()) {
            case 3: {
                showTime = System.currentTimeMillis();
            }
            // falls through
            case 4:
            case 5: {
                if(placementId.equals(StringFog.decrypt("", ""))) {
                    return;
                }
                StringBuilder message = new StringBuilder();
                StringBuilder messageId = new StringBuilder();
                String messageIdStr = Utils.appendDecoded("", "",
                        new StringBuilder().append(StringFog.decrypt("", ""))
                                .append(placementId));
                if(tag != null) {
                    StringBuilder tagged = StringBuilderFactory.create(messageIdStr);
                    messageIdStr = StringUtils.concat(tag, " ", tagged);
                }
                message.append(messageId.append(StringBuilderFactory.create(messageIdStr)
                        .append(StringFog.decrypt("", "")).toString())
                        .append("\n").toString());

                String adUnitText = null;
                if(placementId != null && adUnitId != null) {
                    String id = adUnitId;
                    adUnitText = Utils.appendDecodedValue("", "",
                            id.equals(NULL_MARKER) && this.state != EventType.INFO_RAW_ID
                                    ? StringFog.decrypt("", "") : id,
                            new StringBuilder().append(placementId));
                }
                if(adUnitText != null) {
                    message.append(adUnitText.concat("\n"));
                }

                StringBuilder errorMessageBuilder = null;
                if(errorCode != null && errorMessage != null) {
                    errorMessageBuilder = new StringBuilder();
                    errorMessageBuilder.append(StringFog.decrypt("", "")).append(errorCode).append(StringFog.decrypt("", "")).append(errorMessage);
                }
                if(errorMessageBuilder != null) {
                    message.append(errorMessageBuilder).append("\n");
                }

                message.append(StringFog.decrypt("", "")).append(this.state == EventType.NOT_SET ? StringFog.decrypt("", "") : this.state.name()).append("\n");
                if(this.state == EventType.INFO || this.state == EventType.INFO_RAW_ID) {
                    String text = StringFog.decrypt("", "");
                    SdkLogger.logInfo(text, text, message.toString(), true);
                } else {
                    String ltext = describeType(logLevel);
                    if(ltext != null) {
                        message.append(StringFog.decrypt("", "") + ltext);
                    }
                    String messageStr = message.toString();
                    String format = StringFog.decrypt("", "");
                    if(SdkLogger.isLoggingDisabled()) {
                        Log.w(SdkLogger.tagFor(format), messageStr);
                    } else if(SdkLogger.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                        Log.w(SdkLogger.tagFor(format), messageStr);
                    }
                }
                return;
            }
            default: {
                return;
            }
            case 1: {
                startTime = System.currentTimeMillis();
                return;
            }
            case 2: {
                loadTime = System.currentTimeMillis();
                return;
            }
        }
    }

    // endregion Public Methods

}
