package app.bridge;

import java.util.Objects;

public final class Token {
    public final int code;
    public final String text;

    public Token(String str) {
        this.text = str;
        this.code = 0;
    }

    public Token(String text, int code) {
        this.code = code;
        this.text = text;
    }

    public Token(int code, String str) {
        this.code = code;
        this.text = str;
    }

    public Token(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.text = null;
        this.code = 1;
    }
}
