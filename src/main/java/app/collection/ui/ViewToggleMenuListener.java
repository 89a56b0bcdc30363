/*
 * Serves three unrelated menu actions, chosen by mode, with host and payload cast to what that
 * mode needs. Mode 0 switches a SpecificScenario's collection between card view and list view,
 * mode 1 forwards the click to another listener, and any other mode copies text to the clipboard
 * from a WordPage. Because host and payload are plain Objects, each mode must be paired with the
 * matching types or the casts fail at click time.
 */
package app.collection.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;

import menu.ExampleFragment;

public final class ViewToggleMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    /**
     * Object the action runs against; its type depends on mode.
     */
    public final Object host;
    /**
     * Extra data for the action: the icon menu item for mode 0, a click listener for mode 1, and
     * the text to copy otherwise.
     */
    public final Object payload;

    public ViewToggleMenuListener(int mode, Object host, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0:
                final MenuItem iconItem = (MenuItem) payload;
                final SpecificScenario scenario = (SpecificScenario) host;

                // The "position" extra is dropped from the intent; the new fragment gets the
                // scenario's position field through the bundle.
                scenario.getIntent().removeExtra("position");
                final Bundle bundle = new Bundle();
                bundle.putString("type", scenario.getIntent().getStringExtra("type"));
                bundle.putString("title", scenario.getIntent().getStringExtra("title"));
                bundle.putInt("position", scenario.position);
                // The clicked item's title names the view to switch to; after switching, the title
                // is set to the other view's name so repeated clicks alternate, and the choice is
                // saved to the "collection" setting that CreateFlashcardClickListener reads when
                // it rebuilds the fragment.
                if (item.getTitle().equals(scenario.getString(R.string.cardview))) {
                    iconItem.setIcon(2131230985);
                    final Fragment fragment = new CollectionPagerFragment();
                    fragment.J(bundle);
                    final FragmentManager supportFragmentManager = scenario.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    final BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                    backStackRecord.i(R.id.specific_scenario_frame, (Fragment) fragment, (String) null);
                    backStackRecord.e(false);
                    item.setTitle(scenario.getString(R.string.listview));
                    scenario.getSharedPreferences("settings", 0).edit().putString("collection", "cardview").commit();
                } else if (item.getTitle().equals(scenario.getString(R.string.listview))) {
                    iconItem.setIcon(2131230874);
                    final Fragment fragment = new CollectionListFragment();
                    fragment.J(bundle);
                    final FragmentManager supportFragmentManager = scenario.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    final BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                    backStackRecord.i(R.id.specific_scenario_frame, (Fragment) fragment, (String) null);
                    backStackRecord.e(false);
                    scenario.getSharedPreferences("settings", 0).edit().putString("collection", "listview").commit();
                    item.setTitle(scenario.getString(R.string.cardview));
                }
                // Returns false so the click is not consumed.
                return false;
            case 1:
                // The item is passed through the host's wrapMenuItem before the delegate sees it,
                // and the delegate's result is returned as this click's result.
                return ((MenuItem.OnMenuItemClickListener) payload).onMenuItemClick(((ExampleFragment) host).wrapMenuItem(item));
            default:
                final String text = (String) payload;
                final WordPage context = (WordPage) host;

                // A copy failure is reported as a toast of the exception text, and the click is
                // consumed either way.
                try {
                    final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                    final ClipData clipData = ClipData.newPlainText((CharSequence) "label", (CharSequence) text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText((Context) context, (CharSequence) String.format(context.getString(R.string.copy_text), new Object[]{text}), 0).show();
                } catch (Exception ex) {
                    Toast.makeText((Context) context, (CharSequence) ex.toString(), 0).show();
                }
                return true;
        }
    }
}
