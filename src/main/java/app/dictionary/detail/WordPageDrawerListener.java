package app.dictionary.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zallenix.dictionary.definition.WordPage;

import app.ads.AppUtils;
import drawer.DrawerToggleBase;

/**
 * Drawer toggle for {@link WordPage}. Opening the drawer closes the search view,
 * stops the player and hides the keyboard; when a return page is set and the
 * drawer settles while not open, the page finishes and hands the return page
 * back as its result.
 */
public final class WordPageDrawerListener extends DrawerToggleBase {

    public final WordPage page;

    public WordPageDrawerListener(WordPage page,
                                   WordPage activity,
                                   DrawerLayout drawerLayout) {
        // The second argument is passed as null to the base toggle.
        super(activity, null, drawerLayout);
        this.page = page;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        page.getDelegate().c();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (page.searchView != null) {
            page.searchView.closeSearch(false);
        }
        if (page.player != null) {
            page.player.stopPlayback();
        }
        page.closeKeyboard();
        page.getDelegate().c();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // A returnPage of -1 turns off the finish-on-settle behaviour.
        if (page.returnPage == -1) {
            return;
        }
        View drawerView = page.drawerLayout.e(Gravity.START);
        // Nothing happens while the start drawer reports open; the page only finishes once the
        // drawer settles in any other state.
        if (drawerView != null && DrawerLayout.m(drawerView)) {
            return;
        }

        try {
            // Search mode and history are reset on every state change that gets past the checks
            // above, not only on the idle state.
            AppUtils.isSearching = true;
            AppUtils.history.clear();

            if (newState == DrawerLayout.STATE_IDLE) {
                // A returnPage of 0 finishes without a result; any other value is returned to the
                // caller as the "returnPage" extra together with RESULT_OK.
                if (page.returnPage == 0) {
                    page.finish();
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("returnPage", page.returnPage);
                    page.setResult(Activity.RESULT_OK, returnIntent);
                    page.finish();
                }
            }
        } catch (Exception ex) {
            // Failures are logged and the drawer callback still returns normally.
            ex.printStackTrace();
        }
    }
}
