package app.bridge;

public final class KeyedValue extends BaseValue {
    public final String key;

    public KeyedValue(String name, String value, String str) {
        super(name, value);
        this.key = str;
    }

    @Override
    public final String getText() {
        return resolve(this.key);
    }
}
