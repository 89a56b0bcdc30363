package app.bridge;

public final class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }

}
