/*
 * Handles clicks in the flashcard dialog: kind 0 saves a flashcard for the current selected
 * bookmark, and any other kind abandons the run. Both paths reach the BookmarkFragment through
 * dialog.owner, cast to FragmentCallback, and its fragment field. Saving maps the fragment's
 * databaseName to an archive name and locale tag. apply then appends a record to the
 * "flashcard_create" preference and moves currentIndex to the next selected bookmark, refilling
 * the dialog's spinner and name field. When the selection is used up or the run is abandoned, the
 * fragment's selection and action mode are cleared and the dialog is dismissed.
 */
package dictionary.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.ecdict.R;

import app.dictionary.DictionaryHelper;
import app.dictionary.cards.BookmarkItem;
import app.flashcard.DialogShowListener;
import selection.FragmentCallback;

import java.util.ArrayList;

public final class FlashcardClickListener implements View.OnClickListener {
    /**
     * 0 selects the save path in onClick; every other value selects the cancel path.
     */
    public final int kind;
    /**
     * Supplies the dialog's root view, its owner and the dialog to dismiss.
     */
    public final DialogShowListener dialog;

    public FlashcardClickListener(DialogShowListener dialogShowListener, int i) {
        this.kind = i;
        this.dialog = dialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DialogShowListener dialogShowListener = this.dialog;
        switch (i) {
            case 0:
                // Each known databaseName maps to an archive name and a locale tag. apply uses
                // only the tag's first segment and whether the archive is "chinese.zip". For
                // example, "japanese" gives "ja-JP", so apply uses "ja".
                View view2 = dialogShowListener.root;
                FragmentCallback fragmentCallback = (FragmentCallback) dialogShowListener.owner;
                String string = ((BookmarkFragment) fragmentCallback.fragment).databaseName;
                if (string.equals("english")) {
                    int i2 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "english.zip", "en-US");
                    return;
                } else if (string.equals("chinese")) {
                    int i3 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "chinese.zip", "zh-TW");
                    return;
                } else if (string.equals("korean")) {
                    int i4 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "korean.zip", "ko-KR");
                    return;
                } else if (string.equals("japanese")) {
                    apply(view2, fragmentCallback, "japanese.zip", "ja-JP");
                    return;
                } else if (string.equals("french")) {
                    apply(view2, fragmentCallback, "french.zip", "fr-FR");
                    return;
                } else if (string.equals("german")) {
                    apply(view2, fragmentCallback, "german.zip", "de-DE");
                    return;
                } else if (string.equals("italian")) {
                    apply(view2, fragmentCallback, "italian.zip", "it-IT");
                    return;
                } else if (string.equals("spanish")) {
                    apply(view2, fragmentCallback, "spanish.zip", "es-ES");
                    return;
                } else if (string.equals("greek")) {
                    apply(view2, fragmentCallback, "greek.zip", "el-GR");
                    return;
                } else if (string.equals("dutch")) {
                    apply(view2, fragmentCallback, "dutch.zip", "nl-NL");
                    return;
                } else if (string.equals("portuguese")) {
                    apply(view2, fragmentCallback, "portuguese.zip", "pt-PT");
                    return;
                } else if (string.equals("russian")) {
                    apply(view2, fragmentCallback, "russian.zip", "ru-RU");
                    return;
                } else if (string.equals("turkish")) {
                    apply(view2, fragmentCallback, "turkish.zip", "tr-TR");
                    return;
                } else if (string.equals("arabic")) {
                    apply(view2, fragmentCallback, "arabic.zip", "ar-SA");
                    return;
                } else if (string.equals("indonesian")) {
                    apply(view2, fragmentCallback, "indonesian.zip", "id-ID");
                    return;
                } else if (string.equals("hebrew")) {
                    apply(view2, fragmentCallback, "hebrew.zip", "he-IL");
                    return;
                } else if (string.equals("czech")) {
                    int i5 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "czech.zip", "cs-cZ");
                    return;
                } else if (string.equals("finnish")) {
                    int i6 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "finnish.zip", "fi-FL");
                    return;
                } else if (string.equals("swedish")) {
                    int i7 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "swedish.zip", "sv-SE");
                    return;
                } else if (string.equals("croatian")) {
                    int i8 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "croatian.zip", "hr-HR");
                    return;
                } else if (string.equals("hindi")) {
                    int i9 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "hindi.zip", "hi-IN");
                    return;
                } else if (string.equals("serbian")) {
                    int i10 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "serbian.zip", "sr-SP");
                    return;
                } else if (string.equals("thai")) {
                    int i11 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "thai.zip", "th-TH");
                    return;
                } else if (string.equals("vietnamese")) {
                    int i12 = DictionaryHelper.state;
                    apply(view2, fragmentCallback, "vietnamese.zip", "vi-VN");
                    return;
                } else {
                    // An unknown databaseName passes empty strings, so apply calls
                    // languageIndex("") and writes "-1" for that side of the record.
                    String archiveName = "";
                    String language = "";
                    apply(view2, fragmentCallback, archiveName, language);
                    return;
                }
            // Abandons the run: clears the count, the list and every item's selected flag, ends
            // the action mode and closes the dialog. This is the same teardown apply uses after
            // the last card.
            default:
                ((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).selectedCount = 0;
                ((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).selectedItems.clear();
                for (int i13 = 0; i13 < ((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).bookmarkItems.size(); i13++) {
                    ((BookmarkItem) ((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).bookmarkItems.get(i13)).selected = false;
                }
                if (((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).actionMode != null) {
                    ((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).actionMode.finish();
                    ((BookmarkFragment) ((FragmentCallback) dialogShowListener.owner).fragment).actionMode = null;
                }
                dialogShowListener.dialog.dismiss();
                return;
        }
    }

    /**
     * Saves one flashcard for selectedItems[currentIndex] using the name and definition shown in
     * root, then advances to the next selected bookmark or tears the selection down. If the name
     * already exists, only a toast is shown and currentIndex stays put, so the same bookmark
     * remains in the dialog.
     */
    private void apply(View root, FragmentCallback owner, String archiveName, String locale) {
        // Default languages: "en" on one side and "zh_Hant" on the other. The latter is replaced
        // by the locale's first segment for every archive except "chinese.zip".
        String language = "en";
        String value = "zh_Hant";
        BookmarkFragment fragmentInstance = (BookmarkFragment) owner.fragment;

        // The item's id must parse as an int; otherwise parseInt throws before anything is saved.
        int flashcardId = Integer.parseInt(((BookmarkItem) fragmentInstance.selectedItems.get(fragmentInstance.currentIndex)).id);
        String source;
        String target;
        // Entries with ids up to 201791 put English first
        if (flashcardId <= 201791) {
            if (!archiveName.equals("chinese.zip")) {
                value = locale.split("-")[0];
            }
            // At or below the threshold, English is the target and the dictionary language the
            // source; above it the roles swap.
            target = language;
            source = value;
        } else {
            if (!archiveName.equals("chinese.zip")) {
                value = locale.split("-")[0];
            }
            target = value;
            source = language;
        }
        // Flashcard records live in the "note" preferences, the same file that holds the bookmark
        // lists.
        SharedPreferences sharedPreferences = ((BookmarkFragment) owner.fragment).c().getSharedPreferences("note", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Existing flashcard names are the first '$' field of each '|'-separated record in
        // "flashcard_create".
        ArrayList<String> flashcardNames = new ArrayList<>();
        for (int i = 0; i < sharedPreferences.getString("flashcard_create", "").split("\\|").length; i++) {
            flashcardNames.add(sharedPreferences.getString("flashcard_create", "").split("\\|")[i].split("\\$")[0]);
        }
        // Duplicate names are rejected by exact match against the text of the card name field.
        if (flashcardNames.contains(((TextView) root.findViewById(R.id.card_name_text)).getText().toString())) {
            Toast.makeText(((BookmarkFragment) owner.fragment).c(), ((BookmarkFragment) owner.fragment).i(R.string.flashcard_exist), Toast.LENGTH_SHORT).show();
        } else {
            String existing = sharedPreferences.getString("flashcard_create", "");
            String currentName = ((TextView) root.findViewById(R.id.card_name_text)).getText().toString();
            String targetIndex = BookmarkFragment.languageIndex(target);
            Object selectedItem = ((Spinner) root.findViewById(R.id.spinner_explain)).getSelectedItem();
            // A spinner with no selection contributes an empty definition field.
            String selected = selectedItem == null ? "" : selectedItem.toString();
            // Appends one record, name$target$definition$source|, with both languages written as
            // languageIndex strings. For example, name "apple", target "en", definition "fruit"
            // and source "ja" append "apple$0$fruit$3|". commit writes synchronously.
            editor.putString("flashcard_create", existing + currentName + "$" + targetIndex + "$" + selected + "$" + BookmarkFragment.languageIndex(source) + "|").commit();
            Toast.makeText(((BookmarkFragment) owner.fragment).c(), ((BookmarkFragment) owner.fragment).i(R.string.flashcard_created), Toast.LENGTH_SHORT).show();
            BookmarkFragment bookmarkFragmentObj2 = (BookmarkFragment) owner.fragment;
            // currentIndex moves forward only after a successful save.
            bookmarkFragmentObj2.currentIndex++;
            // If more selected bookmarks remain, a fresh adapter of loadDefinitions results
            // replaces the spinner's adapter, and the name field is set to the next item's word.
            if (bookmarkFragmentObj2.currentIndex < ((BookmarkFragment) owner.fragment).selectedItems.size()) {
                BookmarkFragment bookmarkFragmentObj3 = (BookmarkFragment) owner.fragment;

                ArrayList definitions = BookmarkFragment.loadDefinitions(((BookmarkItem) bookmarkFragmentObj3.selectedItems.get(bookmarkFragmentObj3.currentIndex)).id);
                BookmarkFragment bookmarkFragmentObj4 = (BookmarkFragment) owner.fragment;
                bookmarkFragmentObj4.adapter = new ArrayAdapter(((BookmarkFragment) owner.fragment).c(), android.R.layout.simple_spinner_item, definitions);
                ((BookmarkFragment) owner.fragment).adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ((Spinner) root.findViewById(R.id.spinner_explain)).setAdapter(((BookmarkFragment) owner.fragment).adapter);
                ((TextView) root.findViewById(R.id.card_name_text)).setText(((BookmarkItem) ((BookmarkFragment) owner.fragment).selectedItems.get(((BookmarkFragment) owner.fragment).currentIndex)).word);
            } else {
                // After the last card is saved, the same selection teardown as the cancel path
                // runs, then the dialog is closed.
                BookmarkFragment bookmarkFragmentObj5 = (BookmarkFragment) owner.fragment;
                bookmarkFragmentObj5.selectedCount = 0;
                bookmarkFragmentObj5.selectedItems.clear();
                for (int i2 = 0; i2 < ((BookmarkFragment) owner.fragment).bookmarkItems.size(); i2++) {
                    ((BookmarkItem) ((BookmarkFragment) owner.fragment).bookmarkItems.get(i2)).selected = false;
                }
                if (((BookmarkFragment) owner.fragment).actionMode != null) {
                    ((BookmarkFragment) owner.fragment).actionMode.finish();
                    ((BookmarkFragment) owner.fragment).actionMode = null;
                }
                this.dialog.dialog.dismiss();
            }
        }
    }
}
