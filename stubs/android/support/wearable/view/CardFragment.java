/*
 * Stand-in for android.support.wearable.view.CardFragment (Wearable Support Library, not served): a page that shows
 * a title, a text and an icon as one card.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CardFragment extends Fragment {

    private int gravity;

    public static CardFragment create(CharSequence title, CharSequence text, int iconRes) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("text", text);
        args.putInt("icon", iconRes);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCardGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setExpansionEnabled(boolean enabled) {
    }

    public void setExpansionDirection(int direction) {
    }

    public void setExpansionFactor(float factor) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView card = new TextView(getActivity());
        card.setText(getArguments().getCharSequence("title") + "\n" + getArguments().getCharSequence("text"));
        card.setCompoundDrawablesWithIntrinsicBounds(0, getArguments().getInt("icon"), 0, 0);
        card.setGravity(gravity);
        return card;
    }
}
