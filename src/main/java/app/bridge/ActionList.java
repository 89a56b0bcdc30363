package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class ActionList extends Expression {
   public final ArrayList actions;

   public ActionList(ArrayList actions) {
      this.actions = actions;
   }

   @Override
   public final Result doExecute(ScriptScope scope, BridgeRequest request) {
      ArrayList actions = this.actions;
      int size = actions.size();
      int i = 0;

      while (i < size) {
         ExpressionNode node = (ExpressionNode) actions.get(i);
         i++;
         NamedLookupKey lookupKey;
         if (node instanceof NamedLookupKey) {
            lookupKey = (NamedLookupKey) node;
         } else if (node instanceof PairedStep) {
            lookupKey = ((PairedStep) node).first;
         } else {
            lookupKey = null;
         }

         // Declared names start out unset in the scope.
         if (lookupKey != null) {
            for (String key : Arrays.asList(new String[]{lookupKey.key})) {
               scope.variables.put(key, null);
            }
         }

         node.evaluateNode(scope, request);
      }

      return new Result(null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!super.equals(other)) {
         result = false;
      } else {
         result = this.actions.equals(((ActionList) other).actions);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.actions.hashCode() + ActionList.class.hashCode() * 31;
   }

   @Override
   public final String toString() {
      ArrayList actions = this.actions;
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      builder.append(TextUtils.join(StringFog.decrypt("", ""), actions));
      return Utils.toDecodedString("", "", builder);
   }
}
