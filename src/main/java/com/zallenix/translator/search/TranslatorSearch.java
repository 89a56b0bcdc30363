/*
 * Shows the translator's input screen: it reads the stored "from|to" language pair from the
 * "settings" preferences and labels the two language buttons through updateLang. It also slides
 * the top panel open. Typing in the raw field swaps which tab row is visible, and the Done key or
 * a tap on the backdrop closes the keyboard through the hosting HomePage. Tapping a language label
 * opens a selectable tooltip list. When that list closes, the label is read again from the same
 * preference, so that preference is the state shared between the popups and the labels.
 */
package com.zallenix.translator.search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.tooltip.TooltipWindow;

import java.util.ArrayList;

public class TranslatorSearch extends Fragment {
    /**
     * Root view inflated in onCreateView; every listener finds its views through it.
     */
    View parent_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for options-menu callbacks, though onCreateOptionsMenu below adds no items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        parent_view = (View) inflater.inflate(R.layout.translator_search_fragment, container, false);

        // The "translator" value must hold a "|" between the source and target codes. With the
        // default "auto|en-US" the labels become the auto string and updateLang("en-US"). A code
        // updateLang does not know yields null, which leaves the label empty.
        SharedPreferences settings = getActivity().getSharedPreferences("settings", 0);
        String lang = settings.getString("translator", "auto|en-US");
        ((TextView)parent_view.findViewById(R.id.from)).setText(updateLang(lang.split("\\|")[0]));
        ((TextView)parent_view.findViewById(R.id.to)).setText(updateLang(lang.split("\\|")[1]));

        parent_view.findViewById(R.id.raw).requestFocus();
        // Measures the panel's natural height, then sets its height to 1 so the animation starts
        // collapsed instead of showing the full panel first.
        parent_view.findViewById(R.id.top_layout).measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = parent_view.findViewById(R.id.top_layout).getMeasuredHeight();
        parent_view.findViewById(R.id.top_layout).getLayoutParams().height = 1;
        parent_view.findViewById(R.id.top_layout).setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows the height linearly: with targetHeight 200, interpolatedTime 0.5 gives 100
                // px. At 1 it switches to WRAP_CONTENT so the panel can still resize when its
                // content changes later.
                parent_view.findViewById(R.id.top_layout).getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                parent_view.findViewById(R.id.top_layout).requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework this animation changes layout bounds, so the parent lays out
                // again on each frame.
                return true;
            }
        };

        a.setDuration(300);
        parent_view.findViewById(R.id.top_layout).startAnimation(a);

        // Any exception here, such as a layout with no background, is swallowed so the listener
        // setup below still runs.
        try {
            final View layout = parent_view.findViewById(R.id.layout);
            if (layout != null) {
                // Alpha 200 out of 255 makes the backdrop partly see-through.
                layout.getBackground().setAlpha(200);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment may be detached by the time the click arrives; the cast also
                    // requires the host activity to be HomePage.
                    if (getActivity() == null)
                        return;
                    ((HomePage)getActivity()).closeKeyboard();
                }
            });

            }
        }
        catch (Exception e) {

        }
        ((EditText)parent_view.findViewById(R.id.raw)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((HomePage)getActivity()).closeKeyboard();
                }
                // Returning false leaves the IME's own handling of the action in place.
                return false;
            }
        });

        ((EditText)parent_view.findViewById(R.id.raw)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows action_tabs in place of translate_tabs, and clearing the
                // field brings translate_tabs back. INVISIBLE keeps the hidden row's space, so the
                // layout does not jump.
                if (((EditText)parent_view.findViewById(R.id.raw)).getText().toString().length() > 0) {
                    parent_view.findViewById(R.id.translate_tabs).setVisibility(View.INVISIBLE);
                    parent_view.findViewById(R.id.action_tabs).setVisibility(View.VISIBLE);
                }
                else {
                    parent_view.findViewById(R.id.action_tabs).setVisibility(View.INVISIBLE);
                    parent_view.findViewById(R.id.translate_tabs).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        parent_view.findViewById(R.id.from).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String[] languages = getResources().getStringArray(R.array.translator_spinner);
                // Puts the auto entry in front of the languages: with 3 names the list becomes 4,
                // with auto at index 0 and each name shifted up by one.
                String[] languages_with_auto = new String[languages.length + 1];

                for (int i = 0; i < languages_with_auto.length; i++) {
                    if (i == 0)
                        languages_with_auto[i] = getString(R.string.auto);
                    else
                        languages_with_auto[i] = languages[i - 1];
                }

                ArrayList<String> histories = new ArrayList<>();
                TooltipWindow tipWindow = new TooltipWindow(getActivity(), histories);
                if (!tipWindow.isTooltipShown()) {
                    tipWindow.showToolTipListSelectable(view, languages_with_auto, 1).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Reads the stored pair again after the popup closes and shows its
                            // first half, so the label matches whatever is stored at that moment.
                            SharedPreferences settings = getActivity().getSharedPreferences("settings", 0);
                            String lang = settings.getString("translator", "auto|en-US");
                            ((TextView)view).setText(updateLang(lang.split("\\|")[0]));
                        }
                    });
                }
            }
        });
        parent_view.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // This list has no auto entry, so only a concrete target language can be picked.
                String[] languages = getResources().getStringArray(R.array.translator_spinner);

                ArrayList<String> histories = new ArrayList<>();
                TooltipWindow tipWindow = new TooltipWindow(getActivity(), histories);
                if (!tipWindow.isTooltipShown()) {
                    tipWindow.showToolTipListSelectable(view, languages, 0).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Same refresh as for the source label, but using the second half of
                            // the pair.
                            SharedPreferences settings = getActivity().getSharedPreferences("settings", 0);
                            String lang = settings.getString("translator", "auto|en-US");
                            ((TextView)view).setText(updateLang(lang.split("\\|")[1]));
                        }
                    });
                }
            }
        });


        return parent_view;
    }

    /**
     * Returns the display name at a fixed index of translator_spinner, so the indices here must
     * follow that array's order. "auto" returns before the array is read. Checks run top to bottom
     * and the first match wins; an unmatched code returns null. For example, "fr-FR" gives index
     * 5.
     */
    public String updateLang(String lang) {
        if (lang.equals("auto"))
            return getString(R.string.auto);
        String[] languages = getResources().getStringArray(R.array.translator_spinner);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no items and does not call super.
        return;
    }
}
