package app.bridge;

public interface Dispatcher2 {
    void dispatch(String data);
}
