/*
 * Holds the views of one translator card in a RecyclerView and turns language codes into display
 * names for its labels. The constructor looks each view up once, so binding code can use the
 * public fields directly. updateLang follows the same code-to-index table as the search fragment,
 * but reads resources through the stored Context.
 */
package com.zallenix.translator.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.ecdict.R;

public class TranslatorViewHolder extends RecyclerView.ViewHolder {
    /**
     * Needed by updateLang for strings and resources, since a ViewHolder has no getString of its
     * own.
     */
    Context context;
    public TextView translator;
    public TextView openTranslator;
    public TextView from;
    public TextView to;
    public View swap;

    public CardView cardView;


    /**
     * Each lookup gives null if the item layout lacks that id.
     */
    public TranslatorViewHolder(View v, Context _context) {
        super(v);
        context = _context;
        cardView = (CardView)v.findViewById(R.id.card_view_translator);
        translator = (TextView)v.findViewById(R.id.translator);
        openTranslator = (TextView)v.findViewById(R.id.open_translator);
        from = (TextView)v.findViewById(R.id.translator_from);
        to = (TextView)v.findViewById(R.id.translator_to);
        swap = v.findViewById(R.id.swap);
    }


    /**
     * Maps a code to translator_spinner by fixed index, so the order must match that array. "auto"
     * resolves before the array is read, and unknown codes return null. For example, "ru-RU" gives
     * index 12.
     */
    public String updateLang(String lang) {
        if (lang.equals("auto"))
            return context.getString(R.string.auto);
        String[] languages = context.getResources().getStringArray(R.array.translator_spinner);
        if (lang.equals(ENGDBHelper.LANG))
            return languages[0];
        if (lang.equals("zh-CN"))//Set Chinese language
            return languages[2];
        if (lang.equals(ECDBHelper.LANG))
            return languages[1];
        if (lang.equals("ja-JP"))//Set Japanese
            return languages[3];
        if (lang.equals(EKDBHelper.LANG))
            return languages[4];
        if (lang.equals("fr-FR"))//Set French
            return languages[5];
        if (lang.equals("de-DE"))//Set German
            return languages[6];
        if (lang.equals("it-IT"))//Set Italian
            return languages[7];
        if (lang.equals("es-ES"))//Set Spanish
            return languages[8];
        if (lang.equals("el-GR"))//Set Greek
            return languages[9];
        if (lang.equals("nl-NL"))//Set Dutch
            return languages[10];
        if (lang.equals("pt-PT"))//Set Portuguese
            return languages[11];
        if (lang.equals("ru-RU"))//Set Russian
            return languages[12];
        if (lang.equals("tr-TR"))//Set Turkish
            return languages[13];
        if (lang.equals("ar-SA"))//Set Arabic
            return languages[14];
        if (lang.equals("he-IL"))//Set Hebrew
            return languages[15];
        if (lang.equals("id-ID"))//Set Indonesian
            return languages[16];
        return null;
    }

}
