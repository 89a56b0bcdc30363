/*
 * Routes taps from the dictionary fragment's views to one action, picked by the integer given at
 * construction. The actions are: show the in-app purchase dialog, open search, speak the displayed
 * word, fade out the word and its description, or submit the hidden word with the shown text as a
 * query. Each branch reaches the host activity through owner.c() and casts it to the activity type
 * it needs.
 */
package ads2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AppUtils;
import app.flashcard.AnimationCallback;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final DictionaryFragment owner;

    public ActionClickListener(final DictionaryFragment dictionaryFragment, final int i) {
        action = i;
        owner = dictionaryFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 0 to 3 pick fixed actions. Any other code, such as 4, falls to the default branch,
        // which submits a query.
        switch (action) {
            case 0:
                ((ActivityClass) owner.c()).showIAPDialog();
                return;
            case 1:
                // Search opens only when AppUtils.userCountry holds exactly "installed". Otherwise
                // a dictionary_required toast is shown and nothing else happens.
                if (!AppUtils.userCountry.equals("installed")) {
                    Toast.makeText(owner.c(), owner.i(R.string.dictionary_required), 0).show();
                    return;
                }
                ((HomePage) owner.c()).openSearchView(0);
                return;
            case 2:
                ((HomePage) owner.c()).setPlayLoadingImage(owner.rootView.findViewById(R.id.speaker_image),
                        owner.rootView.findViewById(R.id.loading_speaker));
                ((HomePage) owner.c()).playTTS(((TextView) owner.rootView.findViewById(R.id.text)).getText().toString(),
                        AppUtils.languageTag);
                return;
            case 3:
                // One animation object drives both the text and desc views, so they fade together.
                final Animation animation = AnimationUtils.loadAnimation(owner.c(), R.anim.fade_out);
                owner.rootView.findViewById(R.id.text).startAnimation(animation);
                owner.rootView.findViewById(R.id.desc).startAnimation(animation);
                // The listener is attached after both animations have started. It hands
                // AnimationCallback this listener and code 5.
                animation.setAnimationListener(new AnimationCallback(this, 5));
                return;
            default:
                ((HomePage) owner.c()).submitQuery(
                        ((TextView) owner.rootView.findViewById(R.id.hidden_word_id)).getText().toString(),
                        ((TextView) owner.rootView.findViewById(R.id.text)).getText().toString(), "0");
        }
    }
}
