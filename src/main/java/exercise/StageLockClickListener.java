/*
 * Reacts to taps on grammar stage items. Mode 0 shows a short toast with the need_to_unlock
 * string. Every other mode builds a message from the pass_the_stage string with an OK-labelled
 * button. These modes differ only in the code given to the button's DialogClickListener: 16 for
 * mode 1 up to 22 for mode 7, and 23 for any other value.
 */
package exercise;

import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.o_2;

import dialog.DialogParams;
import app.speech.DialogClickListener;

import com.zallenix.ecdict.R;

public final class StageLockClickListener implements View.OnClickListener {
    /**
     * Chooses the reaction in onClick; values above 7 or below 0 fall to the default branch.
     */
    public final int          mode;
    /**
     * Supplies the context and string resources for the toast and the messages.
     */
    public final GrammarTopicFragment fragment;

    public StageLockClickListener(GrammarTopicFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read; only mode decides what happens.
        switch (mode) {
            case 0:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        // Shown for Toast.LENGTH_SHORT. Its text comes from
                                        // fragment.i, while the other branches read their message
                                        // through h().getString.
                                        Toast.makeText(
                                                fragment.c(),
                                                fragment.i(R.string
                                                                .need_to_unlock),
                                                Toast.LENGTH_SHORT)
                                                .show();
            }
            break;

            case 1:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        // The message text is written straight into the
                                        // DialogParams held in the builder's x field before the
                                        // button is added.
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // The listener code is the mode plus 15, so mode 1 gives
                                        // 16.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(16));
                                        // The message and the button are both set before m is
                                        // called.
                                        builder.m();
            }
            break;

            case 2:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Mode 2 gives code 17; the rest of this branch matches
                                        // case 1.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(17));
                                        builder.m();
            }
            break;

            case 3:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Mode 3 gives code 18, following the same mode-plus-15
                                        // rule.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(18));
                                        builder.m();
            }
            break;

            case 4:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Mode 4 gives code 19.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(19));
                                        builder.m();
            }
            break;

            case 5:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Mode 5 gives code 20.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(20));
                                        builder.m();
            }
            break;

            case 6:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Mode 6 gives code 21.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(21));
                                        builder.m();
            }
            break;

            case 7:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(
                                                                R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Mode 7 gives code 22, the last value reached by the
                                        // mode-plus-15 rule.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(22));
                                        builder.m();
            }
            break;

            default:
            {
                GrammarTopicFragment fragment = this.fragment;
                                        o_2 builder = new o_2(fragment.c());
                                        String message = fragment.h().getString(R.string.pass_the_stage);
                                        ((DialogParams) builder.x).message = message;
                                        // Catch-all: 8, 100 or -1 all use 23, so a new mode needs
                                        // its own case above this one to get a different code.
                                        builder.i(
                                                        fragment.i(R.string.ok),
                                                        new DialogClickListener(23));
                                        builder.m();
            }

            break;
        }
    }
}
