package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalNode extends ExpressionNode {

   public final ExpressionNode condition;
   public final ExpressionNode whenFalse;
   public final ExpressionNode whenTrue;

   public ConditionalNode(ExpressionNode condition, ExpressionNode whenTrue, ExpressionNode whenFalse) {
      this.condition = condition;
      this.whenTrue = whenTrue;
      this.whenFalse = whenFalse;
   }

   @Override
   public final Result evaluateNode(ScriptScope scope, AdMessageHandler2 bridge) {
      return this.condition.resolve(scope, bridge).isTrue() ? this.whenTrue.resolve(scope, bridge) : this.whenFalse.resolve(scope, bridge);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         ConditionalNode otherNode = (ConditionalNode)other;
         ExpressionNode node = this.condition;
         boolean result;
         if (node != null) {
            if (!node.equals(otherNode.condition)) {
               return false;
            }
         } else if (otherNode.condition != null) {
            return false;
         }

         node = this.whenTrue;
         if (node != null) {
            if (!node.equals(otherNode.whenTrue)) {
               return false;
            }
         } else if (otherNode.whenTrue != null) {
            return false;
         }

         ExpressionNode falseBranch = this.whenFalse;
         node = otherNode.whenFalse;
         if (falseBranch != null) {
            result = falseBranch.equals(node);
         } else if (node != null) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int falseHash = 0;
      ExpressionNode node = this.condition;
      int conditionHash;
      if (node != null) {
         conditionHash = node.hashCode();
      } else {
         conditionHash = 0;
      }

      node = this.whenTrue;
      int trueHash = 0;
      if (node != null) {
         trueHash = node.hashCode();
      }

      if (this.whenFalse != null) {
         falseHash = this.whenFalse.hashCode();
      }

      return (conditionHash * 31 + trueHash) * 31 + falseHash;
   }

   @Override
   public final String toString() {
      return new StringBuilder()
         .append(this.condition)
         .append(StringFog.decrypt("", ""))
         .append(this.whenTrue)
         .append(StringFog.decrypt("", ""))
         .append(this.whenFalse)
         .toString();
   }
}
