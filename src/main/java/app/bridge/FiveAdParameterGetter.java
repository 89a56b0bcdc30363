package app.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class FiveAdParameterGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((FiveAdInterface) args.get(0)).getAdParameter();
    }

}
