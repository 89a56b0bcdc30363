package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class ExtProtoListFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the ad from the arguments list.
        Ad ad = (Ad) args.get(0);

        // Return the ad external protos.
        return ad.getExtProtoList();
    }
}
