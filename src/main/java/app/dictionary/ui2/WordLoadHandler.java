/*
 * Receives the results of background word lookups on the given Looper and updates the owner's
 * popup view. In modes 0 and 1, a message whose "status" string is "DONE" hides the loading
 * indicators, reveals the detail and speaker controls, renders definitions into the content layout
 * and refreshes ads; mode 0 also shows the owner's dialog. Any other mode handles translation
 * messages. A message with what 0 that carries a "translate" string renders that text. A message
 * with a nonzero what that carries an "error" string shows an error panel with a retry button.
 */
package app.dictionary.ui2;

import app.ui.ClickDispatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public final class WordLoadHandler extends Handler {
    public final WordLookupSpan owner;
    // 0: simple definitions, 1: full definitions, otherwise: translation result
    public final int mode;

    /**
     * Because handleMessage changes the owner's views, which Android allows only on the thread
     * that created them, the looper is expected to belong to that thread.
     */
    public WordLoadHandler(WordLookupSpan owner, Looper looper, int i) {
        super(looper);
        mode = i;
        this.owner = owner;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0:
                try {
                    super.handleMessage(message);
                    // getString returns null when the bundle has no "status" key; the resulting
                    // NullPointerException is caught below and the message is dropped, as is any
                    // status other than "DONE".
                    if (message.getData().getString("status").equals("DONE")) {
                        this.owner.popupView.findViewById(R.id.loading).setVisibility(8);
                        this.owner.popupView.findViewById(R.id.new_activity).setVisibility(0);
                        this.owner.popupView.findViewById(R.id.speaker).setVisibility(0);
                        this.owner.popupView.findViewById(R.id.progress_bar).setVisibility(8);
                        this.owner.showSimpleDefinitions((LinearLayout) this.owner.popupView.findViewById(R.id.content));
                        WordLookupSpan.refreshAds(this.owner);
                        this.owner.popupView.invalidate();
                        // Mode 1 differs only in rendering full definitions and in never calling
                        // show on the dialog.
                        this.owner.dialog.show();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 1:
                try {
                    super.handleMessage(message);
                    if (message.getData().getString("status").equals("DONE")) {
                        this.owner.popupView.findViewById(R.id.loading).setVisibility(8);
                        this.owner.popupView.findViewById(R.id.new_activity).setVisibility(0);
                        this.owner.popupView.findViewById(R.id.speaker).setVisibility(0);
                        this.owner.popupView.findViewById(R.id.progress_bar).setVisibility(8);
                        this.owner.showFullDefinitions((LinearLayout) this.owner.popupView.findViewById(R.id.content));
                        WordLookupSpan.refreshAds(this.owner);
                        this.owner.popupView.invalidate();
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                return;
            default:
                try {
                    super.handleMessage(message);
                } catch (Exception exception22) {
                    exception22.printStackTrace();
                    return;
                }
                try {
                    // A what of 0 is the success path, and a message with what 0 but no
                    // "translate" string is ignored.
                    if (message.what == 0) {
                        if (message.getData().getString("translate") != null) {
                            this.owner.popupView.findViewById(R.id.loading).setVisibility(8);
                            this.owner.popupView.findViewById(R.id.new_activity).setVisibility(0);
                            this.owner.popupView.findViewById(R.id.speaker).setVisibility(0);
                            this.owner.popupView.findViewById(R.id.progress_bar).setVisibility(8);
                            this.owner.popupView.findViewById(R.id.translate_error).setVisibility(8);
                            this.owner.showDefinitionBlock(message.getData().getString("translate"), (LinearLayout) this.owner.popupView.findViewById(R.id.content));
                            this.owner.popupView.invalidate();
                            WordLookupSpan.refreshAds(this.owner);
                        }
                        return;
                    }
                    // Any other what without an "error" string is ignored, so only messages that
                    // carry an error reach the error panel.
                    if (message.getData().getString("error") == null) {
                        return;
                    }
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                    return;
                }
                try {
                    this.owner.popupView.findViewById(R.id.loading).setVisibility(8);
                    this.owner.popupView.findViewById(R.id.progress_bar).setVisibility(8);
                    this.owner.popupView.findViewById(R.id.translate_error).setVisibility(0);
                    // This exact text is replaced by the localized no-internet string; any other
                    // error text is shown as received.
                    if (message.getData().getString("error").equals("Internet connection is required")) {
                        ((TextView) this.owner.popupView.findViewById(R.id.translate_error_text)).setText(this.owner.activity.getString(R.string.no_word_no_internet));
                    } else {
                        ((TextView) this.owner.popupView.findViewById(R.id.translate_error_text)).setText(message.getData().getString("error"));
                    }
                    // Retry is set to a ClickDispatcher holding this handler with code 13,
                    // replacing any listener set by an earlier error.
                    this.owner.popupView.findViewById(R.id.retry).setOnClickListener(new ClickDispatcher(this, 13));
                    this.owner.popupView.invalidate();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
