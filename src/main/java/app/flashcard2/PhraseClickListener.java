/*
 * Handles clicks for the adapter's three kinds of card holder and picks the behaviour from the
 * action code given at construction. Depending on the code, it opens the SpecificScenario screen
 * for a card's collection, asks the HomePage activity to speak the card's current text, or moves
 * the card to another item and fades its text views out. Each branch casts holder to one concrete
 * type, so the code must match the holder: 0, 1, 2 and the default expect a ScenarioHolder, 3 and
 * 4 a PhraseHolder, and 5 to 8 a FirstScenarioHolder. A mismatch throws ClassCastException.
 */
package app.flashcard2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import app.flashcard.AnimationCallback;

public final class PhraseClickListener implements View.OnClickListener {
    public final int action;
    public final CollectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public PhraseClickListener(CollectionAdapter adapter, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // The scenario screen receives the collection's type and the title text currently
                // shown in the card header.
                Intent collectionIntent = new Intent(this.adapter.activity, SpecificScenario.class);
                collectionIntent.putExtra("type", ((ScenarioHolder) this.holder).collection.type);
                collectionIntent.putExtra("title", ((ScenarioHolder) this.holder).headerView.getText().toString());
                this.adapter.activity.startActivity(collectionIntent);
                break;
            case 1:
                // The card's speaker image switches to its loading view before HomePage is asked
                // to speak spokenText in speechLocale. The activity must be a HomePage or the cast
                // fails.
                Log.e("sound",((ScenarioHolder) this.holder).currentWord.speechLocale);
                ((HomePage) this.adapter.activity).setPlayLoadingImage(((ScenarioHolder) this.holder).speakerImageView, ((ScenarioHolder) this.holder).loadingView);
                ((HomePage) this.adapter.activity).playTTS(((ScenarioHolder) this.holder).currentWord.spokenText, ((ScenarioHolder) this.holder).currentWord.speechLocale);
                break;
            case 2:
                Context ctx = this.adapter.activity;
                ctx.getSharedPreferences("note", 0).getString("collection_bookmark", "");
                ((ScenarioHolder) this.holder).showNextWord(true);
                Animation fadeOut2 = AnimationUtils.loadAnimation(ctx, R.anim.fade_out);
                ((ScenarioHolder) this.holder).titleView.startAnimation(fadeOut2);
                ((ScenarioHolder) this.holder).contentView.startAnimation(fadeOut2);
                ((ScenarioHolder) this.holder).readingView.startAnimation(fadeOut2);
                // AnimationCallback receives this listener and the code 2; the one fade_out
                // animation drives all three views.
                fadeOut2.setAnimationListener(new AnimationCallback(this, 2));
                break;
            case 3:
                // Rereads the bookmark list from the "note" preferences, so pickPhrase sees
                // bookmarks added or removed since the holder was bound, then picks an unseen one
                // at random.
                Context ctx3 = this.adapter.activity;
                ((PhraseHolder) this.holder).bookmarkList = ctx3.getSharedPreferences("note", 0).getString("collection_bookmark", "");
                ((PhraseHolder) this.holder).pickPhrase(true);
                // pickPhrase replaces currentItem only when its lookup succeeds, so after a failed
                // lookup this records the previous phrase's key.
                this.adapter.lastExample = ((PhraseHolder) this.holder).currentItem.key;
                Animation fadeOut3 = AnimationUtils.loadAnimation(ctx3, R.anim.fade_out);
                ((PhraseHolder) this.holder).wordText.startAnimation(fadeOut3);
                ((PhraseHolder) this.holder).spokenText.startAnimation(fadeOut3);
                ((PhraseHolder) this.holder).meaningText.startAnimation(fadeOut3);
                fadeOut3.setAnimationListener(new AnimationCallback(this, 3));
                break;
            case 4:
                // Works like case 1, but reads the PhraseHolder's current item and its
                // loadingImage and loadingIndicator views.
                Log.e("sound",((PhraseHolder) this.holder).currentItem.speechLocale);
                ((HomePage) this.adapter.activity).setPlayLoadingImage(((PhraseHolder) this.holder).loadingImage, ((PhraseHolder) this.holder).loadingIndicator);
                ((HomePage) this.adapter.activity).playTTS(((PhraseHolder) this.holder).currentItem.spokenText, ((PhraseHolder) this.holder).currentItem.speechLocale);
                break;
            case 5:
                // Cases 5 and 6 are identical: both open the scenario screen for the
                // FirstScenarioHolder's collection.
                Intent basicIntent = new Intent(this.adapter.activity, SpecificScenario.class);
                basicIntent.putExtra("type", ((FirstScenarioHolder) this.holder).collection.type);
                basicIntent.putExtra("title", ((FirstScenarioHolder) this.holder).headerView.getText().toString());
                this.adapter.activity.startActivity(basicIntent);
                break;
            case 6:
                Intent basicIntent2 = new Intent(this.adapter.activity, SpecificScenario.class);
                basicIntent2.putExtra("type", ((FirstScenarioHolder) this.holder).collection.type);
                basicIntent2.putExtra("title", ((FirstScenarioHolder) this.holder).headerView.getText().toString());
                this.adapter.activity.startActivity(basicIntent2);
                break;
            case 7:
                Context ctx7 = this.adapter.activity;
                ctx7.getSharedPreferences("note", 0).getString("collection_bookmark", "");
                ((FirstScenarioHolder) this.holder).showNextWord(true);
                // Copies the key of the word now shown into the adapter's sourceLang field, read
                // after showNextWord has changed it.
                this.adapter.sourceLang = ((FirstScenarioHolder) this.holder).currentWord.key;
                Animation fadeOut = AnimationUtils.loadAnimation(ctx7, R.anim.fade_out);
                ((FirstScenarioHolder) this.holder).titleView.startAnimation(fadeOut);
                ((FirstScenarioHolder) this.holder).contentView.startAnimation(fadeOut);
                ((FirstScenarioHolder) this.holder).readingView.startAnimation(fadeOut);
                // Action 7 passes code 4 to AnimationCallback, while action 2, which runs the same
                // kind of fade, passes 2.
                fadeOut.setAnimationListener(new AnimationCallback(this, 4));
                break;
            case 8:
                Log.e("sound",((FirstScenarioHolder) this.holder).currentWord.speechLocale);
                ((HomePage) this.adapter.activity).setPlayLoadingImage(((FirstScenarioHolder) this.holder).speakerImageView, ((FirstScenarioHolder) this.holder).loadingView);
                ((HomePage) this.adapter.activity).playTTS(((FirstScenarioHolder) this.holder).currentWord.spokenText, ((FirstScenarioHolder) this.holder).currentWord.speechLocale);
                break;
            default:
                // Any other code behaves like case 0, so it also requires a ScenarioHolder.
                Intent clutterIntent = new Intent(this.adapter.activity, SpecificScenario.class);
                clutterIntent.putExtra("type", ((ScenarioHolder) this.holder).collection.type);
                clutterIntent.putExtra("title", ((ScenarioHolder) this.holder).headerView.getText().toString());
                this.adapter.activity.startActivity(clutterIntent);
                break;
        }
    }
}
