package app.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ByteStringToStringFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate m) {
        ByteString p = (ByteString)arrayList.get(0);
        return p.toStringUtf8();
    }
}
