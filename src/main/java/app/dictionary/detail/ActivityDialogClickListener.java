/*
 * Handles clicks from word page views, with the action chosen by the mode fixed at construction.
 * Only mode 16 has an effect: it asks the fragment's host activity to show its IAP dialog, while
 * every other mode, unknown ones included, only dereferences the owner and returns.
 */
package app.dictionary.detail;

import android.view.View;

import com.zallenix.ecdict.ActivityClass;

public final class ActivityDialogClickListener implements View.OnClickListener {
	/**
	 * Fragment whose host activity receives the mode 16 action; if it is null, a click in any mode
	 * throws NullPointerException.
	 */
	public final WordPageFragment owner;
	
	public ActivityDialogClickListener(WordPageFragment owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

    /**
     * Selects the click action; it is set once in the constructor and never changed.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                owner.getClass();
                return;
            }

            case 1: {
                owner.getClass();
                return;
            }

            case 2: {
                owner.getClass();
                return;
            }

            case 3: {
                owner.getClass();
                return;
            }

            case 4: {
                owner.getClass();
                return;
            }

            case 5: {
                owner.getClass();
                return;
            }

            case 6: {
                owner.getClass();
                return;
            }

            case 7: {
                owner.getClass();
                return;
            }

            case 8: {
                owner.getClass();
                return;
            }

            case 9: {
                owner.getClass();
                return;
            }

            case 10: {
                owner.getClass();
                return;
            }

            case 11: {
                owner.getClass();
                return;
            }

            case 12: {
                owner.getClass();
                return;
            }

            case 13: {
                owner.getClass();
                return;
            }

            case 14: {
                owner.getClass();
                return;
            }

            case 15: {
                owner.getClass();
                return;
            }

            // The host activity is cast to ActivityClass, so a host of any other type throws
            // ClassCastException here, and nothing in this method catches it.
            case 16: {
                ((ActivityClass) owner.getHostActivity()).showIAPDialog();
                return;
            }

            default: {
                owner.getClass();
                return;
            }
        }
    }
}
