package app.bridge;

public abstract class BinaryExpression2 extends ExpressionNode {
    public final ExpressionNode left;
    public final ExpressionNode right;

    public BinaryExpression2(ExpressionNode left, ExpressionNode right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        BinaryExpression2 other = (BinaryExpression2) obj;

        if (left != null ? !left.equals(other.left) : other.left != null) {
            return false;
        }

        return right != null ? right.equals(other.right) : other.right == null;
    }

    @Override
    public final int hashCode() {
        int result = (left != null ? left.hashCode() : 0) * 31;
        result = result + (right != null ? right.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return this.left + " " + this.getSymbol() + " " + this.right;
    }

    public abstract String getSymbol();
}
