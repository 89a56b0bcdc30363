/*
 * Runs one of two jobs for a word page, chosen by kind. Kind 0 loads synonyms through synonymTask,
 * builds them into synonymTabLayout with the same rebuild-and-retry fallback used by DataLoadTask,
 * and sends an empty Message to synonymHandler. Any other kind passes sourceText, a pair of
 * language values and translationCallback to j_2.S. The pair comes from the newest
 * AppUtils.history entry; when that entry has none yet, a pair is chosen from isEnglish and
 * written back into the entry.
 */
package app.dictionary.detail;

import android.animation.LayoutTransition;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.appevents.j_2;

import app.ads.AdUnitIds;
import app.ads.AppUtils;

import java.util.ArrayList;

public final class ViewUpdateTask implements Runnable {

    /**
     * 0 selects the synonym branch; any other value selects the j_2.S branch.
     */
    public final int kind;
    public final WordPageFragment owner;

    public ViewUpdateTask(WordPageFragment fragment, int kind){
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void run(){
        WordPageFragment fragment;
        switch(kind){
            case 0:
                fragment = owner;
        if(fragment.synonymTask != null) {
            // Like DataLoadTask, this prepares a Looper on the current thread, so it needs a thread
            // of its own; the Looper is quit before loop, so the thread ends.
            Looper.prepare();
            // loadSynonyms runs outside the try, so an exception here leaves run before the layout
            // is built or the message is sent.
            fragment.synonymTask.loadSynonyms();

            try {
                SynonymRenderer renderer = fragment.synonymTask;
                LinearLayout layout = fragment.synonymTabLayout;
                renderer.addRelationViews(layout);
                fragment.synonymTabLayout = layout;
            } catch (Exception e) {
                try{
                    // Fallback: a new vertical wrap-content layout replaces the synonym layout and
                    // addRelationViews is tried once more. A second failure is ignored.
                    fragment.synonymTabLayout = new LinearLayout(fragment.getHostContext());
                    fragment.synonymTabLayout.setOrientation(LinearLayout.VERTICAL);
                    fragment.synonymTabLayout.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.synonymTabLayout.setLayoutTransition(new LayoutTransition());
                    SynonymRenderer renderer = fragment.synonymTask;
                    LinearLayout layout = fragment.synonymTabLayout;
                    renderer.addRelationViews(layout);
                    fragment.synonymTabLayout = layout;

                }catch (Exception e2){

                }
            }

            // Unlike in DataLoadTask, this message carries no position bundle; its arrival alone
            // signals that the synonym tab is built.
            Message msg = new Message();

            fragment.synonymHandler.sendMessage(msg);

            Looper.myLooper().quit();
            try {
                Looper.loop();
            } catch (Exception ignored) {
            }
        }

        break;
            // This branch prepares no Looper, so the one-thread-per-instance rule above does not
            // apply here.
            default:
                fragment = owner;
                DefinitionHandler adPump = fragment.translationCallback;
                try {
                    // history.get(history.size() - 1) is the newest entry. With an empty list the
                    // get throws and the catch skips the call.
                    ArrayList history = AppUtils.history;
                    // A non-empty unitIdTwo means a pair was stored earlier. It is reused, with
                    // unitIdThree as the first language argument and unitIdTwo as the second.
                    if (!((AdUnitIds)history.get(history.size() - 1)).unitIdTwo.equals("")){
                        j_2.S(fragment.sourceText, ((AdUnitIds)history.get(history.size() - 1)).unitIdThree, ((AdUnitIds)history.get(history.size() - 1)).unitIdTwo, fragment.getHostContext(), adPump);

                    }else {

                        // Otherwise a pair is chosen and saved into the entry: isEnglish gives
                        // "auto" and localeTag, and any other case gives localeTag and "en-US".
                        // For example, with isEnglish false the entry ends with unitIdThree set to
                        // localeTag and unitIdTwo set to "en-US", so the next run takes the branch
                        // above.
                        if (fragment.isEnglish) {
                            j_2.S(fragment.sourceText, "auto", fragment.secondaryDbHelper.localeTag, fragment.getHostContext(), adPump);
                            ((AdUnitIds)history.get(history.size() - 1)).unitIdThree = "auto";
                            ((AdUnitIds)history.get(history.size() - 1)).unitIdTwo = fragment.secondaryDbHelper.localeTag;
                        } else {
                            j_2.S(fragment.sourceText, fragment.secondaryDbHelper.localeTag, "en-US", fragment.getHostContext(), adPump);
                            ((AdUnitIds)history.get(history.size() - 1)).unitIdThree = fragment.secondaryDbHelper.localeTag;
                            ((AdUnitIds)history.get(history.size() - 1)).unitIdTwo = "en-US";
                        }
                    }

                } catch (Exception ignored) {
                }

                break;
        }
    }
}
