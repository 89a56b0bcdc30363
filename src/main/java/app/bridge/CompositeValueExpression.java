package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeValueExpression extends ExpressionNode {

  public final ExpressionNode[] items;

  public CompositeValueExpression(ArrayList list) {
    this.items = new ExpressionNode[list.size()];
    list.toArray(this.items);
  }

  @Override
  public final Result evaluateNode(
      ScriptScope renderer, AdMessageHandler2 compilationContext) {
    ArrayList list = new ArrayList<>();
    for (final ExpressionNode item : items) {
      list.add(item.resolve(renderer, compilationContext).value);
    }
    return new Result(list);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompositeValueExpression that = (CompositeValueExpression) o;
    return Arrays.equals(items, that.items);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(items);
  }

  @Override
  public final String toString() {
    return Utils.appendDecrypted("YA==\n", "PTukbWxGz4w=\n",
        new StringBuilder().append(StringFog.decrypt("", "")).append(join(items)));
  }
}
