package app.bridge;

import java.util.Objects;

public final class Token {
    public final int code;
    public final String text;

    public Token(String text) {
        this.text = text;
        this.code = 0;
    }

    public Token(String text, int code) {
        this.code = code;
        this.text = text;
    }

    public Token(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public Token(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.text = null;
        this.code = 1;
    }
}
