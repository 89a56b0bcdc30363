package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryExpression extends ExpressionNode {
    public final ExpressionNode left;
    public final ExpressionNode right;

    public BinaryExpression(ExpressionNode expressionNode, ExpressionNode expressionNode2) {
        this.left = expressionNode;
        this.right = expressionNode2;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!super.equals(obj)) {
            return false;
        } else {
            BinaryExpression binaryExpression = (BinaryExpression)obj;
            ExpressionNode expressionNode = this.left;
            if(expressionNode != null ? !expressionNode.equals(binaryExpression.left) : binaryExpression.left != null) {
                return false;
            } else {
                ExpressionNode expressionNode2 = this.right;
                ExpressionNode expressionNode3 = binaryExpression.right;
                return expressionNode2 != null ? expressionNode2.equals(expressionNode3) : expressionNode3 == null;
            }
        }
    }

    @Override
    public int hashCode() {
        ExpressionNode expressionNode = this.left;
        int rightHash = 0;
        int leftHash;
        if(expressionNode != null) {
            leftHash = expressionNode.hashCode();
        } else {
            leftHash = 0;
        }

        expressionNode = this.right;
        if(expressionNode != null) {
            rightHash = expressionNode.hashCode();
        }

        return leftHash * 31 + rightHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return Utils.buildWithSuffix("" , "" , builder.append(this.left.toString()).append(StringFog.decrypt("" , "")).append(this.right.toString()));
    }
}
