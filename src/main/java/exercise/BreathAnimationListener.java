/*
 * Drives two Android view animations: a repeating pulse and a flashcard turn. In modes 0 and 1 the
 * target is a ScaleAnimation, and when the listened animation ends the other one starts on the
 * same view, so a grow/shrink pair wired together by MultipleChoiceFragment keeps alternating. In
 * any other mode the target is a PhrasebookActionListener. Its holder supplies the item list, the
 * pager and the slide-out animation. When the animation ends, the card's views are switched
 * between the word side and the result side, and the slide-out animation is started on the card.
 */
package exercise;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import app.ads.AppUtils;
import app.collection.ui.PhrasebookActionListener;
import app.flashcard2.PhraseItem;

import com.zallenix.ecdict.R;

/**
 * Each instance is bound to one animation and acts only when that animation ends; the start and
 * repeat callbacks read the mode and do nothing else.
 */
public final class BreathAnimationListener implements AnimationListener {
    /**
     * 0 or 1 selects the pulse behaviour; every other value, including the 2 set by the second
     * constructor, selects the flashcard turn.
     */
    public final int  mode;
    public final View view;
    /**
     * Holds the next ScaleAnimation in modes 0 and 1 and a PhrasebookActionListener otherwise; the
     * cast in onAnimationEnd only succeeds when the mode matches what was stored here.
     */
    public final Object target;

    /**
     * Pulse constructor: animation is the one to start next on view when the listened animation
     * ends, not the one being listened to.
     */
    public BreathAnimationListener(View view, ScaleAnimation animation, int mode) {
        this.mode = mode;
        this.view = view;
        this.target = animation;
    }
    private final void onGrowStart(Animation animation) {}
    private final void onGrowRepeat(Animation animation) {}
    private final void onShrinkStart(Animation animation) {}
    private final void onShrinkRepeat(Animation animation) {}
    private final void onFlipStart(Animation animation) {}
    private final void onFlipRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {

            // The grow animation has ended, so the shrink animation is put on the view and
            // started. Its own listener (mode 1) then starts grow again, giving a 1200 ms cycle
            // made of two 600 ms halves.
            case 0:
            {
                Animation shrink = (ScaleAnimation) target;
                view.setAnimation(shrink);
                shrink.start();
            }
            break;

            // Mirror of case 0. The two cases together have no stop condition, so the pulse keeps
            // running while these listeners stay attached.
            case 1:
            {
                Animation grow = (ScaleAnimation) target;
                view.setAnimation(grow);
                grow.start();
            }

            break;

            default:
            {
                // turns the flashcard between its word side and its result side
                PhrasebookActionListener listener = (PhrasebookActionListener) target;
                // All views below are looked up under this card root. The copy button's tag is the
                // only record of which side is showing, and toString is called on it, so the tag
                // must be set before the first turn.
                View root = view;

                // The result side is showing: the action buttons and the reading are hidden and
                // the item's word is shown.
                if (root.findViewById(R.id.copy_flashcard).getTag().toString()
                        .equals("result")) {
                    root.findViewById(R.id.copy_flashcard).setVisibility(View.GONE);
                    root.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
                    root
                        .findViewById(R.id.favourite_flashcard)
                        .setVisibility(View.GONE);
                    // Item index: with both AppUtils flags false the pager position is used
                    // directly; otherwise the list is read in reverse, so with 10 views and
                    // position 2 the item at index 7 is shown.
                    if (!AppUtils.showHints && !AppUtils.hasUpdate)
                        ((TextView) root.findViewById(R.id.top_text))
                            .setText(
                                ((PhraseItem)
                                         listener.holder.items.get(
                                                 listener.holder.pager.getCurrentItem()))
                                    .word);
                    else
                        ((TextView) root.findViewById(R.id.top_text))
                            .setText(
                                ((PhraseItem)
                                         listener.holder.items.get(
                                                 listener.holder.views.size()
                                                 - 1
                                                 - listener.holder.pager.getCurrentItem()))
                                    .word);
                    root.findViewById(R.id.flashcard_reading).setVisibility(View.GONE);
                    // Only the copy and play tags are switched, and the next turn reads the copy
                    // tag alone to choose a branch.
                    root.findViewById(R.id.copy_flashcard).setTag("title");
                    root.findViewById(R.id.play_flashcard).setTag("title");
                } else if (root.findViewById(R.id.copy_flashcard).getTag().toString().equals("title")) {
                    root.findViewById(R.id.copy_flashcard).setVisibility(View.VISIBLE);
                    root.findViewById(R.id.play_flashcard).setVisibility(View.VISIBLE);
                    root
                        .findViewById(R.id.favourite_flashcard)
                        .setVisibility(View.VISIBLE);
                    if (!AppUtils.showHints && !AppUtils.hasUpdate)
                        ((TextView) root.findViewById(R.id.top_text))
                            .setText(
                                ((PhraseItem)
                                         listener.holder.items.get(
                                                 listener.holder.pager.getCurrentItem()))
                                    .spokenText);
                    else
                        ((TextView) root.findViewById(R.id.top_text))
                            .setText(
                                ((PhraseItem)
                                         listener.holder.items.get(
                                                 listener.holder.views.size()
                                                 - 1
                                                 - listener.holder.pager.getCurrentItem()))
                                    .spokenText);
                    // This check picks the item index the same way as the text below, so both
                    // refer to the same item.
                    if (!((PhraseItem)
                                   listener.holder.items.get(
                                           (!AppUtils.showHints && !AppUtils.hasUpdate)
                                               ? listener.holder.pager.getCurrentItem()
                                               : listener.holder.views.size()
                                                 - 1
                                                 - listener.holder.pager.getCurrentItem()))
                             .type
                             .equals("-1")) {
                        // A type of "-1" leaves the reading GONE, as the result branch left it;
                        // any other type is shown as the reading text.
                        if (!AppUtils.showHints && !AppUtils.hasUpdate)
                            ((TextView) root.findViewById(R.id.flashcard_reading))
                                .setText(
                                    ((PhraseItem)
                                             listener.holder.items.get(
                                                     listener.holder.pager.getCurrentItem()))
                                        .type);
                        else
                            ((TextView) root.findViewById(R.id.flashcard_reading))
                                .setText(
                                    ((PhraseItem)
                                             listener.holder.items.get(
                                                     listener.holder.views.size()
                                                     - 1
                                                     - listener.holder.pager.getCurrentItem()))
                                        .type);
                        root.findViewById(R.id.flashcard_reading)
                            .setVisibility(View.VISIBLE);
                    }
                    // Marks the card as showing the result side, so the next turn takes the first
                    // branch.
                    root.findViewById(R.id.copy_flashcard).setTag("result");
                    root.findViewById(R.id.play_flashcard).setTag("result");
                }
                // Clearing first drops any animation still attached to the root before the
                // holder's slide-out animation is set and started on it.
                root.clearAnimation();
                root.setAnimation(listener.holder.slideOutAnimation);
                root.startAnimation(listener.holder.slideOutAnimation);
            }

            break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int mode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int mode = this.mode;
    }

    /**
     * Flashcard constructor: it fixes mode 2, so onAnimationEnd takes the default branch and casts
     * target to PhrasebookActionListener.
     */
    public BreathAnimationListener(PhrasebookActionListener target, View view) {
        this.mode = 2;
        this.target = target;
        this.view = view;
    }
}
