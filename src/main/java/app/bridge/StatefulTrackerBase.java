package app.bridge;

public abstract class StatefulTrackerBase extends Utils {
    public int count;
    public boolean flag;
    public int index;
    public int limit;

    public StatefulTrackerBase(int i) {
        super(i);
    }
}
