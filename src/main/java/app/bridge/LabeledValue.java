package app.bridge;

public final class LabeledValue {

    public final String label;
    public final ResultBundle value;

    public LabeledValue(String label, ResultBundle value) {
        this.label = label;
        this.value = value;
    }
}
