package app.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ScriptScope {
    public ArrayList children = new ArrayList<>();
    public AdMessageHandler2 context;
    public int count = 0;
    public final HashMap variables;
    public final ScriptScope parent;
    public final HashSet attached = new HashSet<>();
    public ScriptScope previous;
    public final ScriptScope root;
    public AdUnit2 unit;

    public ScriptScope() {
        this.variables = new HashMap<>();
        this.parent = null;
        this.root = null;
    }

    public ScriptScope(HashMap variables, ScriptScope parent, boolean useRoot) {
        this(variables, parent,
                parent != null ? parent.unit : null,
                parent != null ? parent.previous : null,
                useRoot);
    }

    public ScriptScope(
            HashMap variables,
            ScriptScope parent,
            AdUnit2 unit,
            ScriptScope previous,
            boolean useRoot
    ) {
        if (variables != null) {
            this.variables = new HashMap<>(variables);
        } else {
            this.variables = new HashMap<>();
        }

        this.parent = parent;
        this.root = (useRoot || parent == null) ? this : parent.root;
        this.unit = unit;
        this.previous = previous;
        this.context = previous != null ? previous.context : (parent != null ? parent.context : null);
    }

    public final int countBlocks() {
        int sum = 0;

        for (Object expr : children) {
            sum += ((Expression) expr).countIn(this);
        }

        // Scopes of the same unit add up their counts.
        if (parent != null && parent.unit == unit) {
            sum += parent.countBlocks();
        }

        return sum;
    }

    public final Object lookup(String name) {
        for (ScriptScope current = this; current != null; current = current.parent) {
            if (current.variables.containsKey(StringInterner.intern(name))) {
                return current.variables.get(StringInterner.intern(name));
            }
        }

        StringBuilder builder = new StringBuilder();
        Utils.appendText(
                "",
                "",
                name,
                builder);

        throw new RuntimeException(Utils.buildString(
                "",
                "", builder));
    }

    public final void removeChild(Expression expression) {
        attached.remove(expression);
        int index = children.lastIndexOf(expression);
        if (index < 0) return;
        children = new ArrayList<>(children.subList(0, index));
    }

    public final void assign(Object value, String name) {
        ScriptScope current = this;

        while (current != null) {
            if (current.variables.containsKey(StringInterner.intern(name))) {
                current.variables.put(StringInterner.intern(name), value);
                return;
            }
            current = current.parent;
        }

        this.variables.put(StringInterner.intern(name), value);
    }
}
