/*
 * Pairs a label with a boolean, which toString prints as the braced label followed by the flag,
 * such as {ready}true.
 */
package app.timeout;

public final class NamedFlag {
    public final boolean flag;

    public final String label;

    public NamedFlag(String label, final boolean flag) {
        this.flag = flag;
        this.label = label;
    }

    @Override
    public String toString() {
        return "{" + this.label + '}' + this.flag;
    }
}
