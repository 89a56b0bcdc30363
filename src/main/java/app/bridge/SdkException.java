package app.bridge;

public final class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }
}
