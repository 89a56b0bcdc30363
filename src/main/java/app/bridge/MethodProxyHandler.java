package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.analytics.AdSessionState;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class MethodProxyHandler implements InvocationHandler {
   public static final String targetMethodName = StringFog.decrypt("", "");
   public final Object target;
   public final AdSessionState delegate;

   public MethodProxyHandler(Object target, AdSessionState delegate) {
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
      String name = method.getName();
      int hashCode = name.hashCode();
      Object target = this.target;
      if (hashCode == 1622498214) {
         String targetName = MethodProxyHandler.targetMethodName;
         if (name.equals(targetName)) {
            // The marker method hands out the wrapped object
            try {
               String currentName = method.getName();
               if (currentName.hashCode() != 1622498214) {
                  return null;
               }

               if (currentName.equals(targetName)) {
                  return target;
               }

               return null;
            } catch (Throwable e) {
               Utils.logException(
                  StringFog.decrypt("", ""),
                  StringFog.decrypt("", "") + method.getName(),
                  e,
                  true
               );
               return null;
            }
         }
      }

      try {
         this.delegate.handle(proxy, method, args);
      } catch (Throwable e) {
         Utils.logException(
            StringFog.decrypt("", ""),
            new StringBuilder()
               .append(StringFog.decrypt("", ""))
               .append(target != null ? target.toString() : StringFog.decrypt("", ""))
               .append(StringFog.decrypt("", ""))
               .append(method.getName())
               .toString(),
            e,
            true
         );
      }

      if (target != null) {
         return method.invoke(target, args);
      }

      if (Object.class.equals(method.getDeclaringClass())) {
         if (args != null) {
            // Object methods receive the invocation handlers in place of proxies
            try {
               ArrayList list = new ArrayList<>();
               int length = args.length;
               for (int i = 0; i < length; i++) {
                  Object arg = args[i];
                  if (Proxy.isProxyClass(arg.getClass())) {
                     list.add(Proxy.getInvocationHandler(arg));
                  } else {
                     list.add(arg);
                  }
               }

               args = list.toArray();
            } catch (Throwable e) {
               Utils.logException(
                  StringFog.decrypt("", ""),
                  StringFog.decrypt("", ""),
                  e,
                  true
               );
            }
         }

         return method.invoke(this, args);
      }

      return null;
   }
}
