package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class BridgeHandler extends Utils implements MethodInvoker {

   public static final String SHARED_METHOD = StringFog.decrypt("", "");
   public static final String SHARED_METHOD_SECOND = StringFog.decrypt("", "");
   public static final String SHARED_METHOD_THIRD = StringFog.decrypt("", "");
   public static final String TYPE_INT = StringFog.decrypt("", "");
   public static final String TYPE_LONG = StringFog.decrypt("", "");
   public static final String TYPE_DOUBLE = StringFog.decrypt("", "");
   public static final String TYPE_FLOAT = StringFog.decrypt("", "");
   public static final String TYPE_BOOLEAN = StringFog.decrypt("", "");
   public static final String TYPE_CHAR = StringFog.decrypt("", "");
   public static final String TYPE_BYTE = StringFog.decrypt("", "");
   public static final String TYPE_VOID = StringFog.decrypt("", "");
   public static final String TYPE_SHORT = StringFog.decrypt("", "");
   public HashMap handlers;
   public final String name;
   public String fallbackName;
   public String cachedName;

   public BridgeHandler(String name) {
      super(18);
      this.name = name;
   }

   @Override
   public final Object invoke(AdMessageHandler2 bridge, String method, ArrayList args, ViewDelegate delegate, ScriptScope scope) {
      Function function = (Function)this.handlers.get(method);
      String handlerName = this.name;
      Exception error;
      if (function != null) {
         try {
            return function.invoke(args, delegate);
         } catch (Exception e) {
            error = e;
         }
      } else {
         try {
            (new FetchFailure(bridge, scope, handlerName, method, 0)).execute(handlerName);
            return null;
         } catch (Exception e) {
            error = e;
         }
      }

      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      builder.append(handlerName);
      Utils.appendTo("", "", method, builder);
      Logger2.logError(handlerName, Utils.buildMessage("", "", builder), error, null);
      return null;
   }

   public abstract HashMap getHandlers();

   public boolean isCoreHandler() {
      return this instanceof CoreHandler;
   }

   public boolean isLegacyHandler() {
      return this instanceof LegacyHandler;
   }

   public final synchronized String getName() {
      if (TextUtils.isEmpty(this.cachedName) || this.cachedName.equals(StringFog.decrypt("", ""))) {
         this.cachedName = this.computeName();
      }

      return this.cachedName;
   }

   public final Class findClass(String typeName, boolean logFailures) {
      try {
         if (typeName.contains(StringFog.decrypt("", ""))) {
            String tag = LogTag.TAG;

            try {
               return Class.forName(typeName);
            } catch (Throwable e) {
               if (logFailures) {
                  Logger2.logError(LogTag.TAG, StringFog.decrypt("", "") + typeName + StringFog.decrypt("", ""), e, null);
               }

               return null;
            }
         }

         // primitive type keys resolve to their primitive classes
         switch (typeName.hashCode()) {
            case -1325958191:
               if (typeName.equals(TYPE_DOUBLE)) {
                  return double.class;
               }
               break;
            case 104431:
               if (typeName.equals(TYPE_INT)) {
                  return int.class;
               }
               break;
            case 3029738:
               if (typeName.equals(TYPE_BOOLEAN)) {
                  return boolean.class;
               }
               break;
            case 3039496:
               if (typeName.equals(TYPE_BYTE)) {
                  return byte.class;
               }
               break;
            case 3052374:
               if (typeName.equals(TYPE_CHAR)) {
                  return char.class;
               }
               break;
            case 3327612:
               if (typeName.equals(TYPE_LONG)) {
                  return long.class;
               }
               break;
            case 3625364:
               if (typeName.equals(TYPE_VOID)) {
                  return void.class;
               }
               break;
            case 97526364:
               if (typeName.equals(TYPE_FLOAT)) {
                  return float.class;
               }
               break;
            case 109413500:
               if (typeName.equals(TYPE_SHORT)) {
                  return short.class;
               }
         }

         return this.resolveClass(typeName);
      } catch (Throwable e) {
         if (logFailures) {
            StringBuilder builder = new StringBuilder();
            Utils.appendTo("", "", typeName, builder);
            String message = Utils.buildMessage("", "", builder);
            Logger2.logError(this.name, message, e, null);
         }

         return null;
      }
   }

   public abstract String computeName();

   public abstract Class resolveClass(String typeName);

   public String getDisplayName() {
      return this.fallbackName != null ? this.fallbackName : this.getName();
   }

   public final void dispatchAsync(
      DelegateSource source,
      ViewDelegate delegate,
      String method,
      Object... args
   ) {
      BridgeCall mainThreadCall;
      try {
         ArrayList callArgs = new ArrayList(Arrays.asList(args));
         callArgs.add(0, source);
         AdMessageHandler2.dispatchAd((AdMessageHandler2)delegate.target, method, true, false, callArgs);
         BridgeCall backgroundCall = new BridgeCall(delegate, method, false, callArgs);

         try {
            ThreadHelper.postToBackgroundThread(backgroundCall);
         } catch (Throwable ignored) {
         }

         mainThreadCall = new BridgeCall(delegate, method, true, callArgs);
      } catch (Throwable e) {
         Logger2.logError(this.name, StringFog.decrypt("", "") + this, e, null);
         return;
      }

      try {
         ThreadHelper.postToMainThread(new WrapperAction(mainThreadCall));
      } catch (Throwable ignored) {
      }

   }
}
