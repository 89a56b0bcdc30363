/*
 * Plain holder for one collection row's text views, icon and two layouts; it has no behaviour, and
 * code outside it fills and reads the fields.
 */
package app.collection.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CardViewHolder {
    public TextView topText;

    public TextView bottomText;

    public TextView wordText;

    public TextView phoneticText;

    public ImageView icon;

    public RelativeLayout contentLayout;

    public RelativeLayout actionLayout;
}
