// Stand-in for the User Messaging Platform: no consent form is shown, and the answer is that ads may be requested.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return true;
            }
        };
    }
}
