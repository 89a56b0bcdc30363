/*
 * Bridge function that casts its first argument to FairBid ImpressionData and returns the campaign
 * id it carries.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CampaignIdFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((ImpressionData) arguments.get(0)).getCampaignId();
    }
}
