/*
 * Opens the SpecificScenario screen for bookmarks on click by building an intent with type
 * "bookmark" and the localized bookmark title, then starting it from the adapter's activity.
 */
package app.flashcard2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * No value changes the result, because case 0 and the default branch build the same intent.
     */
    public final int action;
    public final CollectionAdapter adapter;

    public BookmarkClickListener(CollectionAdapter adapter,int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.adapter.activity, SpecificScenario.class);
                intent.putExtra("type", "bookmark");
                // The title comes from a string resource, so it follows the device's language
                // settings.
                intent.putExtra("title", this.adapter.activity.getString(R.string.bookmark));
                this.adapter.activity.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent(this.adapter.activity, SpecificScenario.class);
                intent2.putExtra("type", "bookmark");
                intent2.putExtra("title", this.adapter.activity.getString(R.string.bookmark));
                this.adapter.activity.startActivity(intent2);
                break;
        }
    }

}
