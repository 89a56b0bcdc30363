package app.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdSpaceIdGetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        InterstitialAdBase interstitialadbase = (InterstitialAdBase) list.get(0);
        return interstitialadbase.getAdSpaceId();

    }
}
