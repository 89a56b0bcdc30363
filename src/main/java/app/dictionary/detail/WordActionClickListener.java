/*
 * Handles clicks on a definition row of a DefinitionHolder, with the action chosen by mode. Mode 0
 * shows a TooltipPopup with the row's R.id.longterm text. Mode 1 strips bracketed notes from the
 * row's meaning, splits it into phrases, collects the example pairs from the holder whose text
 * contains any phrase, and shows them in a popup list under the clicked view with a phrase
 * highlighted. Mode 2 and any other mode run the same code: find the run of the holder's
 * hiddenViews that belongs to the clicked section and show or hide it as a block, updating the
 * row's "more" label.
 */
package app.dictionary.detail;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.ecdict.R;

import java.util.ArrayList;

import app.ads.AppUtils;
import tooltip.TooltipPopup;

public final class WordActionClickListener implements View.OnClickListener {

    /**
     * 0 shows the long-term tooltip, 1 the matching examples, and 2 or any other value toggles a
     * section.
     */
    public final int mode;
    public final DefinitionHolder owner;
    public final View view;

    public WordActionClickListener(DefinitionHolder owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                FragmentActivity activity1 = (FragmentActivity) owner.activity;
                String word = ((TextView) view.findViewById(R.id.longterm)).getText().toString();
                TooltipPopup spinner = new TooltipPopup(activity1, word);
                // The popup is created just above, so this only guards against TooltipPopup
                // showing itself on construction.
                if (!spinner.isShowing()) {
                    spinner.show(v);
                }
                break;
            case 1:
                // Show the examples matching this meaning in a popup list
                ArrayList<String> examples = owner.examples;
                owner.hideKeyboard();
                // Pairs are collected into this list as (top, bottom) entries for the popup rows.
                ArrayList<String> matchedExamples = new ArrayList<>();
                String explains = ((TextView) view.findViewById(R.id.explain)).getText().toString();
                // Each (.*) is greedy, so everything from the first opening bracket to the last
                // closing one is removed: "run (fast) and (far)" becomes "run ".
                explains = explains.replaceAll("\\((.*)\\)", "");
                explains = explains.replaceAll("【(.*)】", "");
                explains = explains.replaceAll("（(.*)）", "");
                explains = explains.replaceAll("\\[(.*)\\]", "");
                // Splits on the Chinese full stop and comma, the ASCII comma and the double quote;
                // pieces are trimmed next and empty ones are skipped when matching.
                String[] listOfMeaning = explains.split("[。，,\"]");
                for (int i = 0; i < listOfMeaning.length; i++) {
                    listOfMeaning[i] = listOfMeaning[i].trim();
                }
                // Examples are read as pairs at even and odd index, and a pair is added at most
                // once per match.
                for (int i = 0; i < examples.size(); i++) {
                    for (int k = 0; k < listOfMeaning.length; k++) {
                        if (!listOfMeaning[k].isEmpty() && examples.get(i).toLowerCase().contains(listOfMeaning[k].toLowerCase())) {
                            // A match at odd index adds the previous entry and then the matched
                            // one; a match at even index adds the next entry, then the matched
                            // one, and skips that next entry. An even-index match on the last
                            // entry of an odd-length list would read past the end.
                            if ((i % 2) != 0) {
                                matchedExamples.add(examples.get(i - 1));
                                matchedExamples.add(examples.get(i));
                            } else {
                                matchedExamples.add(examples.get(i + 1));
                                matchedExamples.add(examples.get(i));
                                i++;
                            }
                            // One matching phrase is enough to take the example.
                            break;
                        }
                    }
                }

                FragmentActivity activity2 = (FragmentActivity) owner.activity;
                ArrayList<String> items = matchedExamples;
                TooltipPopup popup = new TooltipPopup(activity2, items);
                if (!popup.isShowing()) {
                    ArrayList<String> items1 = (ArrayList<String>) popup.items;
                    View layout = (View) popup.contentView;
                    PopupWindow pw = (PopupWindow) popup.popupWindow;
                    // Rows are built two entries at a time, so matchedExamples must hold an even
                    // count.
                    for (int i = 0; i < items1.size(); i += 2) {
                        // Any exception while building one row drops just that row and the loop
                        // goes on with the next pair.
                        try {
                            LayoutInflater inflater = (LayoutInflater) popup.inflater;
                            View container = inflater.inflate(R.layout.tooltip_layout_list_item, null);
                            ((TextView) container.findViewById(R.id.top)).setText(items1.get(i));
                            ((TextView) container.findViewById(R.id.bot)).setText(items1.get(i + 1));

                            AppUtils.highlightFavorites(((TextView) container.findViewById(R.id.top)));
                            final TextView bot = (TextView) container.findViewById(R.id.bot);

                            // highlightMatches sets matchCount, and highlighting stops once it
                            // is non-zero, so only one meaning is highlighted per example.
                            AppUtils.matchCount = 0;
                            for (int k = 0; k < listOfMeaning.length; k++) {
                                if (AppUtils.matchCount == 0) {
                                    // Only the bottom text of each row is searched for the meaning
                                    // phrases, compared in lower case.
                                    AppUtils.highlightMatches(bot, listOfMeaning[k].toLowerCase().trim());
                                } else {
                                    break;
                                }
                            }

                            // Hide the separator below the last item
                            if ((i + 2) >= items1.size()) {
                                container.findViewById(R.id.line).setVisibility(View.GONE);
                            }
                            ((LinearLayout) layout.findViewById(R.id.container)).addView(container);

                        } catch (Exception e) {
                        }
                    }

                    // Size, touch and focus settings are applied before the content is set and the
                    // window shown.
                    pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    pw.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                    pw.setOutsideTouchable(true);
                    pw.setTouchable(true);
                    pw.setFocusable(true);
                    pw.setBackgroundDrawable(new BitmapDrawable());
                    pw.setContentView(layout);

                    int xOffset = 0;
                    int yOffset = 0;

                    int[] anchorLocation = new int[2];
                    v.getLocationOnScreen(anchorLocation);

                    Rect anchorRect = new Rect(anchorLocation[0], anchorLocation[1],
                            anchorLocation[0] + v.getWidth(), anchorLocation[1]
                            + v.getHeight());

                    // The layout is measured here because its width is needed to centre it before
                    // it is shown.
                    layout.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    int layoutHeight = layout.getMeasuredHeight();
                    int layoutWidth = layout.getMeasuredWidth();

                    // Centres the popup under the anchor: an anchor at x 100 with width 200 has
                    // centre 200, so a 300-wide layout starts at x 50, top at the anchor's bottom
                    // edge.
                    int center = anchorRect.centerX() - layoutWidth / 2;
                    int bottom = anchorRect.bottom;
                    pw.showAtLocation(v, Gravity.NO_GRAVITY, center + xOffset, bottom + yOffset);
                }
                break;
            case 2:
                Context ctx3 = (FragmentActivity) owner.activity;
                owner.hideKeyboard();
                ArrayList<View> hideViews2 = owner.hiddenViews;
                // Without a later marker the section runs to the end of the list.
                int lastIndex2 = hideViews2.size() - 1;
                int counter2 = 1;
                // If no section matches the clicked id, this stays 0 and the whole list is
                // toggled.
                int startIndex3 = 0;
                // Find the range of hidden views that belongs to the clicked section
                for (int i = 0; i < hideViews2.size(); i++) {
                    // A view whose order label is "4. " or " .4" starts a section; counter2
                    // numbers these starts from 1.
                    if (((TextView) hideViews2.get(i).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) hideViews2.get(i).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                        // The clicked row's view id is the 1-based number of the section it
                        // controls.
                        if (counter2 == view.getId()) {
                            startIndex3 = i;
                            // The section ends just before the next start marker or at the last
                            // view. Example: markers at 0, 3 and 5 in seven views with id 2 give
                            // the range 3 to 4.
                            for (int k = i + 1; k < hideViews2.size(); k++) {
                                if (((TextView) hideViews2.get(k).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) hideViews2.get(k).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                                    lastIndex2 = k - 1;
                                    break;
                                } else if (k == hideViews2.size() - 1) {
                                    lastIndex2 = k;
                                    break;
                                }
                            }
                            break;
                        }
                        counter2++;
                    }
                }
                // The first view's visibility decides the direction for the whole range, so mixed
                // states end up uniform. An empty hiddenViews list throws here.
                if (hideViews2.get(startIndex3).getVisibility() == View.GONE) {
                    for (int l = startIndex3; l <= lastIndex2; l++) {
                        hideViews2.get(l).setVisibility(View.VISIBLE);
                        ((TextView) view.findViewById(R.id.more)).setText(ctx3.getString(R.string.less));
                    }
                } else {
                    for (int l = startIndex3; l <= lastIndex2; l++) {
                        hideViews2.get(l).setVisibility(View.GONE);
                        ((TextView) view.findViewById(R.id.more)).setText(ctx3.getString(R.string.more));
                    }
                }
                break;
            // Same section toggle as mode 2, with its own locals.
            default:
                Context ctx = (FragmentActivity) owner.activity;
                owner.hideKeyboard();
                ArrayList<View> hideViews = owner.hiddenViews;
                int lastIndex = hideViews.size() - 1;
                int counter = 1;
                int startIndex2 = 0;
                // Find the range of hidden views that belongs to the clicked section
                for (int i = 0; i < hideViews.size(); i++) {
                    if (((TextView) hideViews.get(i).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) hideViews.get(i).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                        // Same id-to-section match as mode 2; an unmatched id leaves the range at
                        // the whole list.
                        if (counter == view.getId()) {
                            startIndex2 = i;
                            for (int k = i + 1; k < hideViews.size(); k++) {
                                if (((TextView) hideViews.get(k).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) hideViews.get(k).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                                    lastIndex = k - 1;
                                    break;
                                } else if (k == hideViews.size() - 1) {
                                    lastIndex = k;
                                    break;
                                }
                            }
                            break;
                        }
                        counter++;
                    }
                }
                // The whole range follows the first view's state, as in mode 2.
                if (hideViews.get(startIndex2).getVisibility() == View.GONE) {
                    for (int l = startIndex2; l <= lastIndex; l++) {
                        hideViews.get(l).setVisibility(View.VISIBLE);
                        ((TextView) view.findViewById(R.id.more)).setText(ctx.getString(R.string.less));
                    }
                } else {
                    for (int l = startIndex2; l <= lastIndex; l++) {
                        hideViews.get(l).setVisibility(View.GONE);
                        ((TextView) view.findViewById(R.id.more)).setText(ctx.getString(R.string.more));
                    }
                }
                break;
        }
    }
}
