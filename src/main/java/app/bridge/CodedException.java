package app.bridge;

public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int i2, Exception exc, String str) {
        super(str, exc);
        this.code = i2;
    }
}
