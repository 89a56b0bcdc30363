/*
 * Fallback response from StubAdLoader: no title, no message, never loaded, and each failed request
 * becomes a logged warning plus a CaseRunnable posted to HandlerHolder.handler.
 */
package ads;

import tasks.CaseRunnable;
import util.AdLog;
import util.HandlerHolder;

public final class LiteFallbackResponse extends FallbackResponseBase {
    public final StubAdLoader owner;

    public LiteFallbackResponse(StubAdLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void onRequestFailed(AdRequestParcel adRequestParcel) {
        // Uses error code 1, though onRequestError ignores the code.
        onRequestError(adRequestParcel, 1);
    }

    @Override
    public final void onRequestError(AdRequestParcel adRequestParcel, int errorCode) {
        // Warns that Play services are unavailable, then posts the fallback callback.
        AdLog.log(
                "This app is using a lightweight version of the Google Mobile Ads SDK"
                        + " that requires the latest Google Play services to be installed, but"
                        + " Google Play services is either missing or out of date.");
        // Passes this with case 28; the callback runs later from the handler, not inside this
        // call.
        HandlerHolder.handler.post(new CaseRunnable(this, 28));
    }
}
