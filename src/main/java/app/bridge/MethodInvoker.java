package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public interface MethodInvoker {

   Object invoke(AdMessageHandler2 bridge, String method, ArrayList args, ViewDelegate delegate, ScriptScope scope);
}
