/*
 * Handles row taps for several unrelated lists. The constructor's kind value picks which branch
 * runs and fixes the runtime type target must have. The About screen opens a store page, shares
 * text or drafts an email. The phrase list plays audio, the database list shows a popup menu, and
 * the completion field applies a suggestion. Bookmark and history lists open a word page, and
 * other kinds forward to a spinner popup or a SearchView. A kind and target that do not match fail
 * with ClassCastException on the first tap.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.a_2;

import com.zallenix.about.AboutActivity;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;

import java.util.Locale;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.collection.ui.CollectionListFragment;
import app.constraints.ExerciseBean;
import app.dictionary.cards.BookmarkItem;
import app.dictionary2.DatabaseMenuListener;
import app.flashcard2.PhraseItem;
import app.history.HistoryFragment;
import app.menu.MenuBuilder;
import app.menu.MenuPopup;
import app.textfield.CompletionTextView;
import app.view.PopupMenuInflater;
import app.widget.AutoCompleteBinding;
import app.widget.SpinnerPopup;
import dictionary.ui.BookmarkFragment;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Chooses the switch branch, and any value outside 0 to 6 takes the default branch, which
     * expects a holder of a history fragment.
     */
    public final int kind;
    public final Object target;

    public ListItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long l) {
        switch (kind) {
            case 0:
                final AboutActivity about = (AboutActivity) target;
                // Row 0 opens the store page, row 1 shares text and row 2 drafts an email, while
                // other rows do nothing.
                if (i == 0) {
                    try {
                        // The package name is appended to market_link. If no app handles that URI,
                        // market_url_link plus the package is tried, and a toast appears only when
                        // that fails too.
                        about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(about.getString(R.string.market_link) + about.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        try {
                            about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(about.getString(R.string.market_url_link) + about.getPackageName())));
                        } catch (Exception e2) {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(about, "Unknow error", 0).show();
                        }
                    }
                } else if (i == 1) {
                    String title = about.getString(R.string.heading);
                    String body = String.format(about.getString(R.string.google_link) + "\n\n");
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    sendIntent.setType("text/plain");
                    // The chooser title is entry 1 of the about string array, and the email branch
                    // uses entry 2.
                    about.startActivity(Intent.createChooser(sendIntent, about.getResources().getStringArray(R.array.about)[1]));
                } else if (i == 2) {
                    try {
                        String packageName = about.getPackageName();

                        // Collects the version name, manufacturer and model, OS release, UI
                        // locale, and the saved database preference, which is an empty string if
                        // unset. It adds the default locale and country and the isUpdating flag as
                        // YES or NO.
                        String deviceInfo = "---------------------------------------------------\n" +
                            "Debug Information:" + "\nVersion:"
                            + about.getPackageManager().getPackageInfo(packageName, 0).versionName + "\nDevice:"
                            + android.os.Build.MANUFACTURER + " " + Build.MODEL + "\nOS:" + Build.VERSION.RELEASE
                            + "\nUser Language:" +
                            about.getResources().getConfiguration().locale + "\nDictionary:"
                            + about.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("database", "")
                            + "\nDevice Language:" + Locale.getDefault().toString() + "\nISO Country Code:"
                            + Locale.getDefault().getCountry() + "\nPurchased:" + (AppUtils.isUpdating ? "YES" : "NO")
                            + "\n---------------------------------------------------\n\n";

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // message/rfc822 narrows the chooser to apps that handle email, and the
                        // only recipient is AdConfig.email.
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                            AdConfig.email });

                        // The same isUpdating flag shown as Purchased also prefixes the subject
                        // with [VIP].
                        String title = AppUtils.isUpdating ? "[VIP]"
                                + about.getString(R.string.email_title)
                                : about.getString(R.string.email_title);

                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                        intent.putExtra(Intent.EXTRA_TEXT, deviceInfo);
                        about.startActivity(Intent.createChooser(intent, about.getResources()
                                .getStringArray(R.array.about)[2]));
                    } catch (ActivityNotFoundException e) {
                        // Shown when no app accepts the email intent, while any other exception,
                        // such as missing package info, is swallowed without feedback.
                        Toast.makeText(about, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {}
                }
                break;
            case 1:
                final CollectionListFragment collection = (CollectionListFragment) target;
                // The tapped row is stored on both the fragment and the scenario activity, and the
                // whole list redraws to reflect it.
                collection.position = i;
        
                ((SpecificScenario) collection.c()).selectedPosition = i;
                collection.adapter.notifyDataSetChanged();
        
                // "-1" marks a phrase without audio.
                if (!((PhraseItem) collection.items.get(i)).speechLocale.equals("-1")) {
                    try {
                        // Visibility codes: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE.
                        view.findViewById(R.id.loading).setVisibility(0);
                        view.findViewById(R.id.favourite_phrasebook).setVisibility(8);
                    } catch (Exception e) {}
        
                    final SpecificScenario scenario = (SpecificScenario) collection.c();
                    final View favourite_phrasebook = view.findViewById(R.id.favourite_phrasebook);
                    final View loading = view.findViewById(R.id.loading);
        
                    // The favourite icon is then set INVISIBLE, keeping its layout space, while
                    // the loading view is shown.
                    favourite_phrasebook.setVisibility(4);
                    loading.setVisibility(0);
                    // The player receives both views, then speaks the phrase's spokenText in its
                    // speechLocale at the saved voiceSpeed, which is 0.6 when never set.
                    scenario.audioPlayer.setIndicatorViews(favourite_phrasebook, loading);
        
                    ((SpecificScenario) collection.c()).audioPlayer.speak(((PhraseItem) collection.items.get(i)).spokenText,
                            ((PhraseItem) collection.items.get(i)).speechLocale,
                            ((SpecificScenario) collection.c())
                                .getSharedPreferences("settings", 0).getFloat("voiceSpeed", 0.6f)); 
                }
                break;
            case 2:
                final SelectDatabaseActivity database = (SelectDatabaseActivity) target;
                // Installed databases get a menu with install_open disabled, while uninstalled
                // ones get open and remove disabled.
                if (database.isDatabaseInstalled((String) database.databaseNames.get(i))) {    
                    final ExerciseBean exercise = new ExerciseBean(database, view, 0);
                    MenuBuilder menu = (MenuBuilder) exercise.menu;
                    new PopupMenuInflater(database).inflate(R.menu.database_popup_menu, menu);
                    // The english database and the one in use can never be removed from this menu.
                    if (((String) database.databaseNames.get(i)).equals("english") || database.leadingDatabases.contains(database.databaseNames.get(i))) {
                        menu.findItem(R.id.remove).setEnabled(false);
                    }
                    menu.findItem(R.id.install_open).setEnabled(false);
                    // The third argument tells DatabaseMenuListener which menu variant was shown:
                    // 0 here for an installed database, 1 below for one not installed.
                    exercise.menuItemClickListener = new DatabaseMenuListener(this, i, 0);
                    MenuPopup menuPopupHelper = (MenuPopup) exercise.popupHelper;
                    // A tap while the popup is already open does nothing, and showing needs an
                    // anchor view or IllegalStateException is thrown.
                    if (!menuPopupHelper.isShowing()) {
                        if (menuPopupHelper.anchor == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        menuPopupHelper.show(0, 0, false, false);
                    }
                } else {
                    final ExerciseBean exercise = new ExerciseBean(database, view, 0);
                    MenuBuilder menu = (MenuBuilder) exercise.menu;
                    new PopupMenuInflater(database).inflate(R.menu.database_popup_menu, menu);
                    menu.findItem(R.id.open).setEnabled(false);
                    menu.findItem(R.id.remove).setEnabled(false);
                    exercise.menuItemClickListener = new DatabaseMenuListener(this, i, 1);
                    MenuPopup menuPopupHelper = (MenuPopup) exercise.popupHelper;
                    if (!menuPopupHelper.isShowing()) {
                        if (menuPopupHelper.anchor == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        menuPopupHelper.show(0, 0, false, false);
                    }
                }
                break;
            case 3:
                final CompletionTextView completion = (CompletionTextView) target;
                AutoCompleteBinding binding = completion.popup;
                Object selectedItem;
                AdapterView.OnItemClickListener onItemClickListener;

                // A negative position takes the popup list's current selection instead, or null
                // when the popup is hidden, while otherwise the adapter item at i is used.
                if (i < 0) {
                    selectedItem = !binding.popupWindow.isShowing() ? null : binding.listView.getSelectedItem();
                } else {
                    selectedItem = completion.getAdapter().getItem(i);
                }

                // Passing false to setText applies the chosen text without starting filtering
                // again.
                completion.setText(CompletionTextView.convertSelectionToString(completion, selectedItem), false);
                onItemClickListener = completion.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // When the tap lacks a view or position, the forwarded event uses the popup
                    // list's selected view, position and id, or null, -1 and Long.MIN_VALUE if the
                    // popup is hidden.
                    if (view == null || i < 0) {
                        view = !binding.popupWindow.isShowing() ? null : binding.listView.getSelectedView();
                        i = !binding.popupWindow.isShowing() ? -1 : binding.listView.getSelectedItemPosition();
                        l = !binding.popupWindow.isShowing() ? Long.MIN_VALUE : binding.listView.getSelectedItemId();
                    }

                    onItemClickListener.onItemClick(binding.listView, view, i, l);
                }

                // The popup closes whether or not a listener was notified.
                binding.dismiss();
                break;
            case 4:
                // The fragment is held in the b field of the a_2 target.
                final BookmarkFragment bookmark = (BookmarkFragment) ((a_2) target).b;
                // A running action mode is finished and cleared before the word page opens.
                if (bookmark.actionMode != null) {
                    bookmark.actionMode.finish();
                    bookmark.actionMode = null;
                }

                Intent bookmarkIntent = new Intent(bookmark.c(), WordPage.class)
                    .putExtra("word", ((BookmarkItem) bookmark.bookmarkItems.get(i)).word)
                    .putExtra("wordListId", ((BookmarkItem) bookmark.bookmarkItems.get(i)).wordListId);

                // Word list ids up to 201791 are flagged as not English.
                if (Integer.parseInt(((BookmarkItem) bookmark.bookmarkItems.get(i)).wordListId) <= 201791) {
                    // Example: id "201791" gives isEnglish "0" and "201792" gives "1", while a
                    // non-numeric id throws NumberFormatException.
                    bookmarkIntent.putExtra("isEnglish", "0");
                } else {
                    bookmarkIntent.putExtra("isEnglish", "1");
                }

                bookmark.L(bookmarkIntent);
                break;
            case 5:
                final SpinnerPopup popup = (SpinnerPopup) target;
                // The spinner takes the tapped position. performItemClick runs only when the
                // spinner has a click listener and uses the adapter's id for that row, and the
                // popup is dismissed afterward.
                AdapterView listView = popup.spinner;
                listView.setSelection(i);
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, popup.adapter.getItemId(i));
                }
                popup.dismiss();
                break;
            case 6:
                ((SearchView) target).n(i);
                break;
            // Every kind not matched above lands here, and it mirrors kind 4 but reads the history
            // fragment's items.
            default:
                final HistoryFragment history = (HistoryFragment) ((a_2) target).b;
                if (history.actionMode != null) {
                    history.actionMode.finish();
                    history.actionMode = null;
                }

                Intent historyIntent = new Intent(history.c(), WordPage.class)
                    .putExtra("word", ((BookmarkItem) history.items.get(i)).word)
                    .putExtra("wordListId", ((BookmarkItem) history.items.get(i)).wordListId);

                // Same 201791 threshold as the bookmark branch.
                if (Integer.parseInt(((BookmarkItem) history.items.get(i)).wordListId) <= 201791) {
                    historyIntent.putExtra("isEnglish", "0");
                } else {
                    historyIntent.putExtra("isEnglish", "1");
                }

                history.L(historyIntent);
                break;
        }
    }
}
