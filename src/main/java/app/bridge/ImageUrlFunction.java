/*
 * Bridge function that casts its first argument to a Mintegral CampaignEx and returns that
 * campaign's image URL.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ImageUrlFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((CampaignEx)arguments.get(0)).getImageUrl();
    }
}
