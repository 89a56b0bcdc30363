package app.ads;

/**
 * Runnable posted on the manager's handler: mode 0 runs showIfReady(),
 * any other mode abandons a pending cold-start show.
 */
public final class AdTimeoutTask implements Runnable {
    /** 0 runs showIfReady(); any other value abandons the cold-start show. */
    public final int mode;
    public final AppOpenAdManager manager;

    public AdTimeoutTask(AppOpenAdManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Mode 0 always goes to showIfReady(), which itself abandons the show when the activity is
        // gone or the show flag is unset.
        switch (mode) {
            case 0:
                manager.showIfReady();
                break;
            default:
                // Checked first so a timeout firing after the ad already showed or was abandoned
                // does nothing.
                if (manager.isWaitingColdStart) {
                    manager.abandonColdStartShow();
                }
                break;
        }
    }
}
