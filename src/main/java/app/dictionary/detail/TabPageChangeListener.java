/*
 * Forwards pager scroll calls to the tab indicator. When the scroll state changes, it treats the
 * reported value as a tab index: it shows or hides the host activity's convert button and logs a
 * view event for that tab's key. Both modes behave identically, and page selection has no effect.
 * The tab keys list comes from the word page, and the static convertAvailable flag is the one the
 * definition handler sets.
 */
package app.dictionary.detail;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.ui.pager.PageChangeListener;
import app.ui.tabs.TabIndicator;

import com.zallenix.dictionary.definition.WordPage;

import java.util.ArrayList;

public final class TabPageChangeListener implements PageChangeListener {
	/**
	 * Indicator that receives each scroll call before this listener acts on it.
	 */
	public final TabIndicator delegate;
	
	public TabPageChangeListener(WordPageFragment page, TabIndicator delegate, int mode) {
		this.mode = mode;
		this.page = page;
		this.delegate = delegate;
	}

	private final void resetPosition(int position) {
		
	}
	
	private final void resetState(int state) {
		
	}

    public final int mode;
	public final WordPageFragment page;

	@Override
    public final void pageScrolled(float position, int offset, int offsetPix) {
        switch (mode) {
            case 0: {
                delegate.pageScrolled(position, offset, offsetPix);
                return;
            }

            default: {
                delegate.pageScrolled(position, offset, offsetPix);
                return;
            }
        }
    }

    @Override
    public final void pageSelected(int position) {
        int currentMode = mode;
    }

    @Override
    public final void scrollStateChanged(int state) {
        switch (mode) {
            case 0: {
                final WordPageFragment wordPage = page;
                final ArrayList tabKeys = wordPage.tabKeys;
                delegate.scrollStateChanged(state);
                // Tabs are indexed from the other end when this flag is set.
                if (AppUtils.hasUpdate) {
                    // For example, with 4 tab keys, 0 maps to 3 and 3 to 0; the delegate has
                    // already received the unmirrored value.
                    state = tabKeys.size() - 1 - state;
                }

                try {
                    // The button shows only on the first tab when both definition languages exist.
                    // A host that is not a WordPage throws ClassCastException, which is ignored.
                    if (state == 0 && WordPage.convertAvailable) {
                        ((WordPage) wordPage.getHostActivity()).getConvertButton().setVisibility(0);
                    } else {
                        ((WordPage) wordPage.getHostActivity()).getConvertButton().setVisibility(8);
                    }
                } catch (Exception e) {
                }

                // This is outside the try block, so a value outside 0 to size minus 1 throws
                // IndexOutOfBoundsException to the caller.
                AdConfig.sendViewEvent(wordPage.getHostActivity(), (String) tabKeys.get(state));
                return;
            }

            default: {
                final WordPageFragment wordPage = this.page;
                final ArrayList tabKeys = wordPage.tabKeys;
                delegate.scrollStateChanged(state);
                if (AppUtils.hasUpdate) {
                    // Same mirroring as mode 0, applied after the delegate has been told.
                    state = tabKeys.size() - 1 - state;
                }

                try {
                    if (state == 0 && WordPage.convertAvailable) {
                        ((WordPage) wordPage.getHostActivity()).getConvertButton().setVisibility(0);
                    } else {
                        ((WordPage) wordPage.getHostActivity()).getConvertButton().setVisibility(8);
                    }
                } catch (Exception e) {
                }

                AdConfig.sendViewEvent(wordPage.getHostActivity(), (String) tabKeys.get(state));
                return;
            }
        }
    }
}
