package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import config.AdConfig;

import org.json.JSONException;

public final class SendEnvelopeTask extends SafeRunnable {
    public final SendRequest request;
    public final Envelope envelope;
    public final ExecuteCallbackTask completion;

    public SendEnvelopeTask(
            SendRequest request,
            Envelope envelope,
            ExecuteCallbackTask completion) {
        this.request = request;
        this.envelope = envelope;
        this.completion = completion;
    }

    @Override
    public final void doWork() {
        Envelope envelope = this.envelope;
        ExecuteCallbackTask completion = this.completion;
        SendRequest request = this.request;
        try {
            RequestCaller caller = request.caller;
            String suffix = StringFog.decrypt("", "");
            String countKey = request.endpoint + suffix;
            AdConfig config = (AdConfig) caller.config;
            int storedCount = 0;
            try {
                storedCount = ((KeyValueStore) config.store).count(countKey);
            } catch (Throwable e) {
                // A failed lookup counts as zero.
            }

            // Skip when too many entries are already stored.
            if (storedCount <= 10000) {
                String envelopeUrl = request.endpoint + envelope.requestId;

                // Validate the constructed envelope url.
                if (TextUtils.isEmpty(envelopeUrl)) {
                    String text = StringFog.decrypt(
                            "", "");
                    String error = StringFog.decrypt(
                            "",
                            "");
                    SdkLogger.logErrorWith(
                            SendRequest.tagOf(request), text, error, null, null, true);
                    return;
                }

                // Don't send the envelope if it fails to serialize.
                String envelopeText;
                try {
                    envelopeText = envelope.toJson().toString();
                } catch (JSONException e) {
                    return;
                }

                // Log the serialized envelope.
                String text = StringFog.decrypt("", "");
                String message = StringFog.decrypt(
                        "", "");
                SdkLogger.logDebugWith(
                        SendRequest.tagOf(request), text, message, envelopeText, true);

                // Ready to send.
                request.caller.send(envelopeUrl, envelopeText);
            }
        } finally {
            if (completion != null) {
                ThreadHelper.runInBackground(completion);
            }
        }
    }
}
