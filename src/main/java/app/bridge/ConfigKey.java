package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigKey {

    public final String namespace;
    public final String name;

    public ConfigKey(String namespace, String name) {
        if (namespace == null || namespace.trim().isEmpty()) {
            String message = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(message);
        }
        if (name == null || name.trim().isEmpty()) {
            String message = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(message);
        }
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this
                || obj instanceof ConfigKey
                && namespace.equals(((ConfigKey) obj).namespace)
                && name.equals(((ConfigKey) obj).name);
    }

    @Override
    public int hashCode() {
        return ((((namespace.hashCode() * 31 + name.hashCode()) * 31 + 2) * 31 + 2) * 31)
                + Long.valueOf(300000).hashCode();
    }

    @Override
    public String toString() {
        return Utils.concatToString("", "", "", new StringBuilder()
                .append(StringFog.decrypt("", ""))
                .append(namespace)
                .append('\'')
                .append(StringFog.decrypt("", ""))
                .append(name)
                .append('\'')
                .append(StringFog.decrypt("", ""))
                .append(2)
                .append(StringFog.decrypt("", ""))
                .append(2));
    }

}
