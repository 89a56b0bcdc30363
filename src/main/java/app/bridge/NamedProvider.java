package app.bridge;

public interface NamedProvider {
    String getName();

    ResultBundle getProvider();
}
