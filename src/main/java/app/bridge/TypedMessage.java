package app.bridge;

public abstract class TypedMessage extends Expression {

    public final byte tag;

    public TypedMessage(byte tag) {
        this.tag = tag;
    }
}
