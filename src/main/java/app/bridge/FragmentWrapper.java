package app.bridge;

public final class FragmentWrapper extends androidx.fragment.app.g_2 {
    public FragmentWrapper(int contentLayoutId) {
        super(contentLayoutId);
    }
}
