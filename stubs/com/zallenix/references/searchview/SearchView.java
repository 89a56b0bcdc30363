// Stand-in for SearchView, part of the search-view library that the project bundles under com.zallenix.references (served by no registry).
/*
 * The search box with its suggestion list: a navigation icon, the text field (SearchEditText), a paste
 * button and the rows of a SearchAdapter below. Text changes and submits go to the OnQueryTextListener;
 * the list shows while the field has the focus. Theme 3000 is light and 3001 dark; the version's
 * margins (2000 small, 2001 big, 2002 menu item) set the padding (the version itself, 1000 toolbar or 1001 menu item, changes nothing).
 */
package com.zallenix.references.searchview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;

import app.search.HideKeyboardOnScrollListener;

public class SearchView extends LinearLayout {
    public static final int THEME_LIGHT = 3000, THEME_DARK = 3001;
    private static int iconColor = Color.parseColor("#757575");

    public final SearchEditText editText;
    private final ImageView navigationIcon, pasteIcon;
    private final RecyclerView recyclerView;
    private final LinearLayout bar;
    private final DividerItemDecoration divider;
    private OnQueryTextListener queryTextListener;
    private OnMenuClickListener menuClickListener;
    private int animationDuration = 300;

    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);

        boolean onQueryTextSubmit(String query);
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    /** Shows the suggestions while the field has the focus. */
    private final OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            recyclerView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) recyclerView.setAlpha(0f);
            if (hasFocus) recyclerView.animate().alpha(1f).setDuration(animationDuration).start();
        }
    };

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = dp(48);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        navigationIcon = new ImageView(context);
        navigationIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        navigationIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onMenuClick();
            }
        });
        bar.addView(navigationIcon, new LayoutParams(size, size));
        editText = new SearchEditText(context);
        editText.setId(R.id.searchEditText);
        bar.addView(editText, new LayoutParams(0, size, 1f));
        pasteIcon = new ImageView(context);
        pasteIcon.setImageResource(R.drawable.search_ic_paste_black_24dp);
        pasteIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pasteIcon.setVisibility(GONE);
        pasteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData clip = ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) setQuery(clip.getItemAt(0).coerceToText(getContext()).toString());
            }
        });
        bar.addView(pasteIcon, new LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setVisibility(GONE);
        recyclerView.addOnScrollListener(new HideKeyboardOnScrollListener(this));
        divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener(focusChangeListener);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) queryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return queryTextListener != null && queryTextListener.onQueryTextSubmit(editText.getText().toString());
            }
        });
        setTheme(THEME_LIGHT, true);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The colour of the icons of the current theme. */
    public static int getIconColor() {
        return iconColor;
    }

    public void setTheme(int theme, boolean background) {
        boolean dark = theme == THEME_DARK;
        iconColor = Color.parseColor(dark ? "#FFFFFF" : "#757575");
        if (background) bar.setBackgroundColor(Color.parseColor(dark ? "#303030" : "#FAFAFA"));
        recyclerView.setBackgroundColor(Color.parseColor(dark ? "#424242" : "#FFFFFF"));
        editText.setTextColor(Color.parseColor(dark ? "#FFFFFF" : "#212121"));
        editText.setHintTextColor(Color.parseColor(dark ? "#BDBDBD" : "#757575"));
        navigationIcon.setColorFilter(iconColor);
        pasteIcon.setColorFilter(iconColor);
    }

    public void setVersion(int version) {
    }

    public void setVersionMargins(int margins) {
        int side = margins == 2000 ? 0 : margins == 2001 ? dp(8) : dp(4);
        setPadding(side, side, side, side);
    }

    public void setNavigationIcon(int resource) {
        navigationIcon.setImageResource(resource);
    }

    public void setHint(int hint) {
        editText.setHint(hint);
    }

    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setDivider(boolean show) {
        recyclerView.removeItemDecoration(divider);
        if (show) recyclerView.addItemDecoration(divider);
    }

    /** There is no voice input here: the view shows no voice button. */
    public void setVoice(boolean voice) {
    }

    public void setPaste(boolean paste) {
        pasteIcon.setVisibility(paste ? VISIBLE : GONE);
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void setShadowColor(int color) {
        setBackgroundColor(color);
    }

    public void setFloatingSearchViewEditTextListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    /** The view's own focus listener, which shows and hides the suggestions. */
    public OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setQuery(CharSequence query) {
        editText.setText(query);
        editText.setSelection(editText.length());
    }

    /** Focuses the field, which shows the suggestions. */
    public void open() {
        setVisibility(VISIBLE);
        editText.requestFocus();
    }
}
