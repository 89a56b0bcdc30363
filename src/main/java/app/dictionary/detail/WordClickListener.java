/*
 * Handles a tap on a word in a definition. In mode 0 it asks the hosting activity to switch to the
 * fragment's word and word list, calling the tablet home page method or the word page method
 * depending on the activity type; other modes do nothing useful.
 */
package app.dictionary.detail;

import android.content.Context;
import android.view.View;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;

public final class WordClickListener implements View.OnClickListener {
    public final int mode;
    public final DefinitionHandler holder;

    public WordClickListener(DefinitionHandler holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                WordPageFragment host = holder.page;
                Context context = host.c();
                
                // The two activities take the list id and the word in opposite orders; any other
                // activity type, or a null context, leaves the tap unhandled.
                if(context instanceof HomePage) {
                    
                    ((HomePage) context).changePageTabletWord(host.wordListId, host.word);
                }
                else if(context instanceof WordPage) {
                    
                    ((WordPage) context).changeWord(host.word, host.wordListId);
                }
                break;
            default:
                holder.page.getClass();
        }
    }
}
