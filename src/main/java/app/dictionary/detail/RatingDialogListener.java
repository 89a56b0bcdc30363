/*
 * Opens a second dialog when a button of an earlier dialog on a WordPage is pressed. Each click
 * builds a com.facebook.appevents.o_2 on the page, casts its x field to DialogParams to set title
 * and message, and passes its i and j calls a label plus a listener before calling m. Modes 0 and
 * 2 use the feedback strings and modes 1 and other values the rating strings, and each mode gives
 * its listeners distinct numeric codes, so later clicks can tell which path led there.
 */
package app.dictionary.detail;

import android.content.DialogInterface;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;

import dialog.DialogParams;
import app.settings.SettingsDialogListener;
import app.speech.DialogClickListener;

public final class RatingDialogListener implements DialogInterface.OnClickListener {

    /**
     * Picks strings and listener codes: 0 gives codes 9 and 5, 1 gives 10 and 6, 2 gives 11 and 7,
     * any other value 12 and 8.
     */
    public final int mode;
    public final WordPage page;

    public RatingDialogListener(WordPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are not read, so any button wired to this listener opens
        // the same follow-up.
        switch (mode) {
            case 0:
                com.facebook.appevents.o_2 builder1 = new com.facebook.appevents.o_2(page);
                String title1 = page.getString(R.string.feedback_title);
                DialogParams params1 = (DialogParams) builder1.x;
                params1.title = title1;
                params1.message = page.getString(R.string.feedback_msg);
                builder1.i(page.getString(R.string.feedback_no), new DialogClickListener(9));
                // The SettingsDialogListener receives this listener, not the page, together with
                // its code.
                builder1.j(page.getString(R.string.feedback_yes), new SettingsDialogListener(this, 5));
                builder1.m();
                break;
            case 1:
                com.facebook.appevents.o_2 builder = new com.facebook.appevents.o_2(page);
                String title = page.getString(R.string.rate_title);
                DialogParams params = (DialogParams) builder.x;
                params.title = title;
                // getText returns a CharSequence, so any styling in the rate_msg resource is kept,
                // unlike the getString calls used for the other texts.
                params.message = params.context.getText(R.string.rate_msg);
                builder.i(page.getString(R.string.rate_no), new DialogClickListener(10));
                builder.j(page.getString(R.string.rate_yes), new SettingsDialogListener(this, 6));
                builder.m();
                break;
            case 2:
                com.facebook.appevents.o_2 builder3 = new com.facebook.appevents.o_2(page);
                String title3 = page.getString(R.string.feedback_title);
                DialogParams params3 = (DialogParams) builder3.x;
                params3.title = title3;
                params3.message = page.getString(R.string.feedback_msg);
                // Same feedback dialog as mode 0, with codes 11 and 7 so the path stays distinct.
                builder3.i(page.getString(R.string.feedback_no), new DialogClickListener(11));
                builder3.j(page.getString(R.string.feedback_yes), new SettingsDialogListener(this, 7));
                builder3.m();
                break;
            default:
                com.facebook.appevents.o_2 rateDialog = new com.facebook.appevents.o_2(page);
                String rateTitle = page.getString(R.string.rate_title);
                DialogParams rateParams = (DialogParams) rateDialog.x;
                rateParams.title = rateTitle;
                rateParams.message = rateParams.context.getText(R.string.rate_msg);
                // Same rating dialog as mode 1, with codes 12 and 8.
                rateDialog.i(page.getString(R.string.rate_no), new DialogClickListener(12));
                rateDialog.j(page.getString(R.string.rate_yes), new SettingsDialogListener(this, 8));
                rateDialog.m();
                break;
        }
    }
}
