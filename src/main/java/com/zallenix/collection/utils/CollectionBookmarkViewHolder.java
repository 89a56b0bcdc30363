/*
 * Holds one bookmark card's views and decides which saved entry the card shows. The bookmark list
 * is a single "|"-separated string of ids. getData takes either the first id or a random id not
 * yet shown, then builds currentCollectionBean from it. Ids containing "$" are unpacked from their
 * own fields, ids starting with basic_ are looked up in the phrasebook raw resource, and ids
 * starting with a_ are looked up in the extra phrasebook when the learning language has extra
 * content. updateBookmarkList swaps in a new list string, and the next getData call uses it.
 */
package com.zallenix.collection.utils;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.R;
import com.zallenix.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class CollectionBookmarkViewHolder extends RecyclerView.ViewHolder{

    CardView cv;
    public TextView title,reading,bookmarkHeader,desc,id;
    public View shuffle,bookmark,content,bookmarkCell,speaker_image,speaker_layout,speaker_loading;
    /**
     * Ids already shown in the current shuffle round, kept so that no id repeats until every entry
     * has been shown.
     */
    ArrayList<String> shuffled = new ArrayList<String>();
    public CollectionBean currentCollectionBean;
    public String currentTitle="",currentContent="",currentId="", bookmarkList, lang ="en",learnLang = "en",speakLang="";

    /**
     * Index of the current id within the split bookmark list.
     */
    public int position;
    Context context;

    DBHelper otherLangMb;
    SQLiteDatabase otherLangDb;
    DBHelper englishMb;
    SQLiteDatabase englishDb;

    /**
     * Binds the card's child views and records the list and languages; no entry is loaded until
     * getData is called.
     */
    public CollectionBookmarkViewHolder(final View itemView, final Context context, String bookmarkList, String mainLang, String learnLang) {
        super(itemView);
        this.context = context;
        cv = (CardView)itemView.findViewById(R.id.card_view_bookmark);
        title = (TextView)itemView.findViewById(R.id.bookmark_title);
        reading = (TextView)itemView.findViewById(R.id.bookmark_reading);
        id = (TextView)itemView.findViewById(R.id.bookmark_id);;
        bookmarkHeader = (TextView)itemView.findViewById(R.id.bookmark);
        bookmark = itemView.findViewById(R.id.bookmark_page);
        content = itemView.findViewById(R.id.content1);
        bookmarkCell = itemView.findViewById(R.id.bookmark_cell);
        desc = (TextView) itemView.findViewById(R.id.bookmark_content);

        // A TextView needs the selected state to scroll when its layout uses marquee ellipsizing.
        title.setSelected(true);
        desc.setSelected(true);

        shuffle = (View)itemView.findViewById(R.id.shuffle);

        speaker_layout = itemView.findViewById(R.id.speaker);
        speaker_image = itemView.findViewById(R.id.speaker_image);
        speaker_loading = itemView.findViewById(R.id.loading_speaker);


        this.bookmarkList = bookmarkList;
        this.lang = mainLang;
        // learnLang is stored as the short code converted from the argument, while the log below
        // shows the raw argument.
        this.learnLang = LanguageCodes.indexToLanguage(learnLang);

        Utils.showLog("lang",mainLang);
        Utils.showLog("learnLang",learnLang);
    }

    public void getData(boolean isShuffle){

        Utils.showLog("bokmark",bookmarkList);
            // Without shuffle, the card always restarts at the first id it can show and the
            // history is reset to hold only that id.
            if (!isShuffle){
                shuffled.clear();
                position = 0;
                currentContent = "";
                currentId = bookmarkList.split("\\|")[0];
                // An "a" id shows nothing without extra content, so such ids are passed over.
                for (String id : bookmarkList.split("\\|")) {
                    if (id.contains("$") || !id.split("_")[0].equals("a") || LanguageCodes.isEnglishOrChineseIndex(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))) {
                        currentId = id;
                        break;
                    }
                }
                shuffled.add(currentId);

            } else {
                // Once every entry has been shown, the round starts over. For example, with
                // "x|y|z" the fourth shuffle clears the three-item history before it draws.
                if (shuffled.size() >= bookmarkList.split("\\|").length){
                    shuffled.clear();
                }
                // Draws random indices until it finds an id that is not in the history, clearing
                // currentContent on each try.
                do{
                    position = new Random().nextInt(bookmarkList.split("\\|").length);
                    currentContent = "";
                    currentId = bookmarkList.split("\\|")[position];
                } while(
                        shuffled.contains(currentId)
                        );
                shuffled.add(currentId);


            }
        SharedPreferences pref;
        // Any failure during lookup is swallowed. In that case, and when no entry matches,
        // currentCollectionBean keeps its value from the previous call.
        try {
            // A "$" id carries its data inline. For "p$q$r$s" the bean gets the whole id, p, r,
            // "-1" in the reading slot, and a speak language converted from s.
            if (currentId.contains("$")) {


                currentCollectionBean = new CollectionBean(currentId,
                        currentId.split("\\$")[0], currentId.split("\\$")[2],
                        "-1", LanguageCodes.indexToLocale(currentId.split("\\$", -1)[3]));

            } else if (currentId.split("_")[0].equals("basic")) {

                // Decodes the whole phrasebook on every call, then walks category, scenario,
                // sub-scenario and term until a term id matches. The bean gets titles in both
                // languages, a reading only when learnLang supports one (otherwise "-1"), and the
                // speak language for learnLang. The return stops the search at the first match.
                Decoder mDecoder = new Decoder();
                try (InputStream myInput = context.getResources().openRawResource(R.raw.phrasebook)) {
                    mDecoder.getPhrasebookData(myInput);
                }
                CategoryBean[] categoryBeans = mDecoder.getPhraseBean().getCategoryBeanArray();
                for (CategoryBean categoryBean : categoryBeans) {
                    for (ScenarioBean scenarioBean : categoryBean.getScenarioBeanArray()) {
                        for (SubScenarioBean subScenarioBean : scenarioBean.getSubScenarioBeanArray()) {
                            for (TermBean termBean : subScenarioBean.getTermBeanArray()) {
                                if (currentId.equals(termBean.getTid())){
                                        currentCollectionBean = new CollectionBean(termBean.getTid(),
                                                termBean.getTitle(lang), termBean.getTitle(learnLang),
                                                LanguageCodes.isSupportedLanguage(learnLang) ? termBean.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang));

                                    return;
                                }
                            }
                        }
                    }
                }

            } else if (currentId.split("_")[0].equals("a")) {
                pref = context.getSharedPreferences("settings",
                        Context.MODE_PRIVATE);
                // Extra phrasebook entries are resolved only when the saved learnLanguage setting
                // has additional content; otherwise the bean is left unchanged.
                if (LanguageCodes.isEnglishOrChineseIndex(pref.getString("learnLanguage",""))) {

                    Decoder mDecoder = new Decoder();
                    try (InputStream myInput = context.getResources().openRawResource(R.raw.phrasebook_extra)) {
                        mDecoder.getPhrasebookData(myInput);
                    }
                    CategoryBean[] categoryBeans = mDecoder.getPhraseBean().getCategoryBeanArray();
                    for (CategoryBean categoryBean : categoryBeans) {
                        for (ScenarioBean scenarioBean : categoryBean.getScenarioBeanArray()) {
                            for (SubScenarioBean subScenarioBean : scenarioBean.getSubScenarioBeanArray()) {
                                for (TermBean termBean : subScenarioBean.getTermBeanArray()) {
                                    if (currentId.equals(termBean.getTid())){
                                        currentCollectionBean = new CollectionBean(termBean.getTid(),
                                                termBean.getTitle(lang), termBean.getTitle(learnLang),
                                                LanguageCodes.isSupportedLanguage(learnLang) ? termBean.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang));

                                        return;
                                    }

                                }
                            }
                        }
                    }

                }
            }
        } catch (Exception e){
        }
    }

    /**
     * Replaces only the list string. The shuffle history and position stay as they are until the
     * next getData call resets them or draws against them.
     */
    public void updateBookmarkList(String bookmarkList) {
        this.bookmarkList = bookmarkList;

    }
}
