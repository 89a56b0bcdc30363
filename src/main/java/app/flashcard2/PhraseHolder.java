/*
 * Holds the views of one bookmarked-phrase card and chooses which bookmark it shows. pickPhrase
 * splits the '|'-separated bookmarkList and picks an entry, either sequentially or at random,
 * tracking shown entries in shownPhrases. It then turns that entry into a PhraseItem: entries
 * containing "$" are parsed in place, and "basic_" and "a_" entries are looked up by id in the
 * phrasebook or phrasebook_extra raw resources. activity, bookmarkList, shownPhrases and the two
 * language fields must be set before pickPhrase is called.
 */
package app.flashcard2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;
import com.google.android.gms.internal.ads.dd0;

import app.book.PhraseBook;
import app.bridge.Caller;
import app.phrase.PhraseEntry;
import app.phrase.PhraseWord;
import app.ui.delegate.ViewDelegate;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public final class PhraseHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView wordText;
    public TextView spokenText;
    public TextView meaningText;
    public View progressView;
    public View playButton;
    public View loadingIndicator;
    public View prevView;
    public View nextView;
    public View loadingImage;
    public View bookmarkIcon;
    /**
     * Index of the entry chosen by the random path; the sequential path sets it to 0.
     */
    public int currentIndex;
    public String learnLanguage;
    public String nativeLanguage;
    public String currentPhrase;

    /**
     * pickPhrase replaces this only when it resolves the chosen entry; otherwise the previous
     * value stays, possibly null.
     */
    public PhraseItem currentItem;
    public FragmentActivity activity;
    /**
     * Bookmark keys joined by '|'. It is split outside the try below, so a null value makes
     * pickPhrase throw.
     */
    public String bookmarkList;
    public ArrayList shownPhrases;

    public PhraseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Without random, the first bookmark that can be shown is shown and the shown history is
     * reset. With random, a bookmark not yet in shownPhrases is picked.
     */
    public final void pickPhrase(boolean isRandom) {
        String learnLanguage = this.learnLanguage;
        Context context = activity;
        ArrayList shownPhrases = this.shownPhrases;
        String nativeLanguage = this.nativeLanguage;
        Log.e("bokmark",bookmarkList);
        if (!isRandom) {
            shownPhrases.clear();
            currentIndex=0;
            // If no entry qualifies in the loop below, the first entry is used.
            currentPhrase = bookmarkList.split("\\|")[0];
            // An "a" phrase shows nothing without extra content, so such phrases are passed over.
            for (String phrase : bookmarkList.split("\\|")) {
                // An entry qualifies if it is inline ("$"), is not an "a_" entry, or the
                // learnLanguage setting passes isEnglishOrChineseIndex. For example, with
                // "a_3|basic_7" and a failing setting, basic_7 is chosen.
                if (phrase.contains("$") || !phrase.split("_")[0].equals("a") || LanguageCodes.isEnglishOrChineseIndex(context.getSharedPreferences("settings", 0).getString("learnLanguage", ""))) {
                    currentPhrase = phrase;
                    break;
                }
            }
            shownPhrases.add(currentPhrase);
        } else {
            // Once every entry has been shown, the history is reset. The loop below ends only
            // while some entry is missing from shownPhrases, which requires distinct entries.
            // nextInt's bound is never zero, because splitting even an empty string yields one
            // entry.
            if (shownPhrases.size() >= bookmarkList.split("\\|").length)
                shownPhrases.clear();
            do {
                currentIndex = new Random().nextInt(bookmarkList.split("\\|").length);
                currentPhrase = bookmarkList.split("\\|")[currentIndex];
            }
            while (shownPhrases.contains(currentPhrase));

            shownPhrases.add(currentPhrase);
        }

        // Any exception here, such as a "$" entry with fewer than four fields, is swallowed and
        // leaves currentItem unchanged.
        try {
        if (currentPhrase.contains("$")) {
                // In the inline format, field 0 is the word, field 2 the text to speak and field 3
                // a language index; field 1 is not read. For example, "hi$x$hola$2" gives word
                // "hi", spokenText "hola", locale indexToLocale("2") and type "-1".
                currentItem = new PhraseItem(currentPhrase, currentPhrase.split("\\$")[0],currentPhrase.split("\\$")[2],"-1", LanguageCodes.indexToLocale(currentPhrase.split("\\$", -1)[3]));
            } else if (currentPhrase.split("_")[0].equals("basic")) {
            InputStream inputStream = context.getResources().openRawResource(R.raw.phrasebook);
            // Parse the phrasebook resource, then search all of its words for the current phrase
            dd0 phraseParser = new dd0(25, false);
            phraseParser.B(inputStream);
            for (Caller entry : (Caller[]) ((PhraseBook) phraseParser.w).sections)
                for (PhraseEntry definition : (PhraseEntry[]) entry.entries)
                    for (ViewDelegate partOfSpeech : definition.groups)
                        for (PhraseWord subentry : (PhraseWord[]) partOfSpeech.items)
                            if (currentPhrase.equals(subentry.id)) {
                                // The word is in the learn language and the spoken text in the
                                // native language. The type is read from the word only for
                                // supported native languages, otherwise it is "-1". Returning
                                // stops the search at the first id match.
                                currentItem = new PhraseItem(subentry.id, subentry.getText( learnLanguage),subentry.getText( nativeLanguage), LanguageCodes.isSupportedLanguage(nativeLanguage) ?  subentry.getType( nativeLanguage) : "-1", LanguageCodes.languageToLocale(nativeLanguage));
                                return;
                            }
        } else if (currentPhrase.split("_")[0].equals("a")) {
            String currentLanguage = context.getSharedPreferences("settings", 0).getString("learnLanguage", "");
            // For any other learn language, an "a_" entry is not resolved and currentItem stays as
            // it was.
            if (LanguageCodes.isEnglishOrChineseIndex(currentLanguage)) {
                InputStream inputStream = context.getResources().openRawResource(R.raw.phrasebook_extra);
                // Parse the extra phrasebook resource, then search all of its words for the current phrase
                dd0 phraseParser = new dd0(25, false);
                phraseParser.B(inputStream);
                for (Caller entry : (Caller[]) ((PhraseBook) phraseParser.w).sections)
                    for (PhraseEntry definition : (PhraseEntry[]) entry.entries)
                        for (ViewDelegate partOfSpeech : definition.groups)
                            for (PhraseWord subentry : (PhraseWord[]) partOfSpeech.items)
                                if (currentPhrase.equals(subentry.id)) {
                                    currentItem = new PhraseItem(subentry.id, subentry.getText( learnLanguage),subentry.getText( nativeLanguage), LanguageCodes.isSupportedLanguage(nativeLanguage) ?  subentry.getType( nativeLanguage) : "-1",LanguageCodes.languageToLocale(nativeLanguage));
                                    return;
                                }
            }
        }

        } catch (Exception e) {
        }


    }
}
