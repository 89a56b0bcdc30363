/*
 * Holds one collection's title, drawable resource id, type string and list of PhraseItem entries;
 * the fields are final, but the list they point to can still change.
 */
package app.flashcard2;

import java.util.ArrayList;

public final class CollectionItem {
    public final int iconRes;
    public final String title;
    public final String type;

    public final ArrayList words;

    public CollectionItem(String title, int iconRes, String type, ArrayList words) {
        this.title = title;
        this.type = type;
        this.iconRes = iconRes;
        this.words = words;
    }

}
