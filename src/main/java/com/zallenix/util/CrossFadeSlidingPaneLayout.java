/*
 * Hosts a two-part side menu inside a sliding pane. After inflation it finds a full menu view and
 * a partial view inside the first child, and wires each full-menu item to switch pages or open
 * other screens. It then installs a slide listener that hides the partial view while the pane is
 * open. The static flag TextHandle.wasOpened is the shared state: the slide callbacks set it on
 * open and clear it on close, and every menu click and the touch interception read it, so menu
 * taps only act while the pane is open. Callers' own slide listeners are wrapped so the hiding
 * logic keeps running. Horizontal drags are only offered to the pane near the left edge or while
 * it is open, and scrollable children such as view pagers keep their own swipes.
 */
package com.zallenix.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.about.AboutActivity;
import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;
import com.zallenix.ecdict.R;
import com.zallenix.setting.SettingsActivity;

/**
 * This custom layout hides the partial view while the pane is open and shows
 * it again when the pane is closed.
 * <p/>
 * If a listener is provided via SlidingPaneLayout#setPanelSlideListener(), it
 * will be chained so that the listener provided here still gets called and
 * passed through to the outside caller.
 */
public class CrossFadeSlidingPaneLayout extends SlidingPaneLayout {
    /**
     * Second child of the first child, shown only while the pane is closed; stays null when the
     * expected child structure is not found, which turns off all visibility handling.
     */
    private View partialView = null;
    /**
     * First child of the first child, holding the clickable menu items; also null when the
     * structure check in onFinishInflate fails.
     */
    private View fullView = null;
    /**
     * Set only by the two-argument constructor; select reads it to resolve theme attributes.
     */
    Context context;
    /**
     * Set only by the two-argument constructor; every click handler starts activities or reads
     * preferences through it.
     */
    Activity activity;
    /**
     * System edge slop in pixels for this display; five times this value is the width of the left
     * strip where drags are always offered to the pane.
     */
    float mEdgeSlop;

    /**
     * Base listener that keeps the partial view in step with the pane; onFinishInflate installs it
     * alone, and setPanelSlideListener wraps it.
     */
    private SimplePanelSlideListener crossFadeListener =
            new SimplePanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                    super.onPanelSlide(panel, slideOffset);
                    if (partialView != null && fullView != null) {
                        // Before Honeycomb the partial view is moved by re-laying it out instead
                        // of changing its visibility. The flag checks make that happen once per
                        // crossing rather than on every slide step: an offset reaching 1 while the
                        // flag is false moves the view off screen and sets the flag, and any
                        // offset below 1 afterwards moves it back.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                            if (slideOffset == 1 && !TextHandle.wasOpened) {
                                updatePartialViewVisibilityPreHoneycomb(true);
                                TextHandle.wasOpened = true;
                            } else if (slideOffset < 1 && TextHandle.wasOpened) {
                                updatePartialViewVisibilityPreHoneycomb(false);
                                TextHandle.wasOpened = false;
                            }
                        } else {
                            // The partial view is GONE whenever isOpen() reports the pane as open,
                            // and VISIBLE otherwise.
                            partialView.setVisibility(isOpen() ? View.GONE : View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPanelOpened(View v) {
                    // Only the flag changes here; visibility is handled in onPanelSlide and
                    // onLayout.
                    TextHandle.wasOpened = true;
                }

                @Override
                public void onPanelClosed(View v) {
                    TextHandle.wasOpened = false;
                }
            };

    public CrossFadeSlidingPaneLayout(Context context) {
        super(context);
    }

    public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Precondition: the inflating context must be an Activity, otherwise this cast throws
        // ClassCastException during inflation.
        this.activity = (Activity) context;
        mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();

    }

    public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        boolean result = false;
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                /* ignore MOVE events if should not be intercepted */
                if (ev.getX() < mEdgeSlop * 5) {
                    result = super.onInterceptTouchEvent(ev);
                } else {
                    if (TextHandle.wasOpened) {
                        result = super.onInterceptTouchEvent(ev);
                    } else {
                        // While the pane is closed, a move past the strip reaches super as a
                        // CANCEL copy. SlidingPaneLayout then drops its drag tracking and the
                        // gesture stays with the child views.
                        final MotionEvent cancelEv = MotionEvent.obtain(ev);
                        cancelEv.setAction(MotionEvent.ACTION_CANCEL);
                        result = super.onInterceptTouchEvent(cancelEv);
                        cancelEv.recycle();
                    }
                }
                break;
            default:
                // DOWN, UP and all other actions always reach the base class, so its touch state
                // stays consistent.
                result = super.onInterceptTouchEvent(ev);
                break;
        }
        return result;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        // The first child of this view is expected to hold exactly two
        // children: the full view (first) and the partial view (second).
        if (getChildCount() < 1) {
            // First child does not exist.
            return;
        }

        View childOne = getChildAt(0);

        if (!(childOne instanceof ViewGroup)) {
            return;
        }

        // Each menu id looked up below must exist inside fullView, or findViewById returns null
        // and inflation fails with a NullPointerException.
        ViewGroup childOneGroup = (ViewGroup) childOne;

        // If this check or either earlier one fails, both view fields stay null and
        // crossFadeListener is never installed. Apart from touch interception, the layout then
        // behaves like a plain SlidingPaneLayout.
        if (childOneGroup.getChildCount() != 2) {
            return;
        }

        // The full view is the first child of this one.
        fullView = childOneGroup.getChildAt(0);

        // slide dictionary
        fullView.findViewById(R.id.slide_dictionary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A closed pane leaves wasOpened false, so taps on menu items are ignored until
                // the pane is open.
                if (TextHandle.wasOpened) {
                    // select resets the item backgrounds. pageName is a static field that this
                    // class only writes, never reads.
                    select("dictionary");
                    TextHandle.pageName = "dictionary";
                }
            }
        });

        // slide translator
        fullView.findViewById(R.id.slide_translator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    select("translator");
                    TextHandle.pageName = "translator";
                }
            }
        });

        // slide phrasebook
        fullView.findViewById(R.id.slide_phrasebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    select("phrasebook");
                    TextHandle.pageName = "phrasebook";
                }
            }
        });

        // slide flashcard
        fullView.findViewById(R.id.slide_flashcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    select("flashcard");
                    TextHandle.pageName = "flashcard";
                }
            }
        });

        // slide word of the day
        fullView.findViewById(R.id.slide_word_of_the_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    select("wordoftheday");
                    TextHandle.pageName = "wordoftheday";
                }
            }
        });

        // slide bookmark
        fullView.findViewById(R.id.slide_bookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    // The popup is anchored on the tapped bookmark item.
                    PopupMenu popup = new PopupMenu(activity, view);
                    popup.getMenuInflater().inflate(R.menu.bookmark_popup_menu, popup.getMenu());
                    SharedPreferences note = activity.getSharedPreferences("note", Context.MODE_PRIVATE);
                    SharedPreferences pref = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
                    // With no "database" setting stored, the key becomes "english_bookmark".
                    String bookmark_database = pref.getString("database", "english") + "_bookmark";
                    // A bookmark category is disabled when its stored string is empty or missing,
                    // because the default passed is also "".
                    if (note.getString(bookmark_database, "").equals("")) popup.getMenu().findItem(R.id.dictionary).setEnabled(false);
                    if (note.getString("flashcard_bookmark", "").equals("")) popup.getMenu().findItem(R.id.flashcard).setEnabled(false);
                    if (note.getString("phrasebook_bookmark", "").equals("")) popup.getMenu().findItem(R.id.phrasebook).setEnabled(false);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Unknown ids fall through, and true is still returned, so every menu
                            // click counts as handled.
                            switch (item.getItemId()) {
                                case R.id.dictionary:
                                    select("bookmark_dictionary");
                                    TextHandle.pageName = "bookmark_dictionary";
                                    break;
                                case R.id.flashcard:
                                    select("bookmark_flashcard");
                                    TextHandle.pageName = "bookmark_flashcard";
                                    break;
                                case R.id.phrasebook:
                                    select("bookmark_phrasebook");
                                    TextHandle.pageName = "bookmark_phrasebook";
                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();
                }
            }
        });

        // slide settings
        fullView.findViewById(R.id.slide_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextHandle.wasOpened) {
                    Intent intent = new Intent(activity, SettingsActivity.class);
                    // Request code 2 is also used by the database picker below, so the result
                    // handler receives the same code for both screens.
                    activity.startActivityForResult(intent, 2);
                }
            }
        });

        // slide history
        fullView.findViewById(R.id.slide_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    select("history");
                    TextHandle.pageName = "history";
                }
            }
        });

        // slide share
        fullView.findViewById(R.id.slide_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    String shareBody = activity.getString(R.string.message);
                    String sharSub = activity.getString(R.string.heading);
                    shareBody = String.format(activity.getString(R.string.google_link)+"\n\n");
                    // Sends plain text with a subject through a chooser whose title is the second
                    // entry of R.array.about, so that array needs at least two items.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, sharSub);
                    sharingIntent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(sharingIntent, getResources().getStringArray(R.array.about)[1]));
                }
            }
        });

        // rate to app
        fullView.findViewById(R.id.slide_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    try {
                        // The URI is the string resource followed by this app's package name. If
                        // no app can handle it, ActivityNotFoundException leads to the second
                        // resource below.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.market_link) + activity.getPackageName()));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.market_url_link) + activity.getPackageName()));
                            activity.startActivity(intent);
                        } catch (Exception networkError) {
                            Toast.makeText(activity, "Unknow error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // about
        fullView.findViewById(R.id.slide_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    Intent intent = new Intent(activity, AboutActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

        // database
        fullView.findViewById(R.id.slide_database).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextHandle.wasOpened) {
                    Intent intent = new Intent(activity,SelectDatabaseActivity.class);
                    // The extra "type" is set to "database", and the result comes back with
                    // request code 2.
                    intent.putExtra("type","database");
                    activity.startActivityForResult(intent,2);
                }
            }
        });

        // The partial view is the second child of this one.
        partialView = childOneGroup.getChildAt(1);

        // Set the listener that toggles the partial view while sliding.
        super.setPanelSlideListener(crossFadeListener);
    }

    /**
     * Resets seven menu items to the theme's selectableItemBackground. Each item gets its own
     * drawable from a fresh TypedArray, so one Drawable instance is never attached to several
     * views, and each array is recycled right after reading. Any exception is swallowed, so items
     * reset before the failure keep the new background and later ones stay unchanged.
     */
    public void select(String page) {
        try {
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            Drawable backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_dictionary).setBackgroundDrawable(backgroundDrawable);
            typedArray = context.obtainStyledAttributes(attrs);
            backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_phrasebook).setBackgroundDrawable(backgroundDrawable);
            typedArray = context.obtainStyledAttributes(attrs);
            backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_flashcard).setBackgroundDrawable(backgroundDrawable);
            typedArray = context.obtainStyledAttributes(attrs);
            backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_word_of_the_day).setBackgroundDrawable(backgroundDrawable);
            typedArray = context.obtainStyledAttributes(attrs);
            backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_bookmark).setBackgroundDrawable(backgroundDrawable);
            typedArray = context.obtainStyledAttributes(attrs);
            backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_history).setBackgroundDrawable(backgroundDrawable);
            typedArray = context.obtainStyledAttributes(attrs);
            backgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            fullView.findViewById(R.id.slide_translator).setBackgroundDrawable(backgroundDrawable);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Set a listener that will be called along with the visibility listener
     * provided while opening and closing the pane.
     */
    @Override
    public void setPanelSlideListener(final PanelSlideListener listener) {
        if (listener == null) {
            // In case the user wants to remove it.
            super.setPanelSlideListener(crossFadeListener);
            return;
        }
        // Call this after inflation: onFinishInflate installs crossFadeListener directly and would
        // replace any wrapper set earlier. The wrapper runs the cross-fade slide logic before the
        // caller's.
        super.setPanelSlideListener(new PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                crossFadeListener.onPanelSlide(panel, slideOffset);
                listener.onPanelSlide(panel, slideOffset);
            }

            @Override
            public void onPanelOpened(View panel) {
                // The caller's callback runs before the flag changes, so inside it wasOpened still
                // holds the previous state.
                listener.onPanelOpened(panel);
                TextHandle.wasOpened = true;
            }

            @Override
            public void onPanelClosed(View panel) {
                listener.onPanelClosed(panel);
                TextHandle.wasOpened = false;
            }

        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout positions children afresh, which would undo the pre-Honeycomb off-screen
        // shift. Reapplying it here also gives the partial view the right state when a layout
        // happens with the pane already open.
        super.onLayout(changed, l, t, r, b);
        if (partialView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                updatePartialViewVisibilityPreHoneycomb(isOpen());
            } else {
                partialView.setVisibility(isOpen() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * true places partialView one width to the left (left is -width, right is 0), and false places
     * it at the origin. The width and height come from the last layout, so this needs at least one
     * prior layout pass.
     */
    private void updatePartialViewVisibilityPreHoneycomb(boolean showPartial) {
        if (showPartial) {
            // Pane is open: shift the partial view off screen to the left.
            partialView.layout(-partialView.getWidth(), 0,
                    0, partialView.getHeight());
        } else {
            partialView.layout(0, 0,
                    partialView.getWidth(), partialView.getHeight());
        }
    }

    // The following are helpers to check if things can scroll left or right.

    @Override
    protected boolean canScroll(View v, boolean checkV,
                                int dx, int x, int y) {
        // This lets us be the thing that calls canScroll() on view pagers.
        // Note that we treat left as positive.
        if (checkV && (ViewCompat.canScrollHorizontally(v, -dx) ||
                (v instanceof ViewPager &&
                        canViewPagerScrollHorizontally((ViewPager) v, -dx)))) {
            return true;
        }
        // Reached when checkV is false or v cannot move that way; descendants of v are not walked
        // here.
        return false;
    }

    /**
     * Checks whether the view pager can be scrolled in the given direction.
     *
     * @param viewPager The pager to check
     * @param dx        Negative values will check for scrolling left (content
     *                  moves right).
     * @return True if the view pager can be scrolled in the specified
     * direction.
     */
    boolean canViewPagerScrollHorizontally(ViewPager viewPager, int dx) {
        // With a three-page adapter on item 2, dx 1 gives 3 - 1 <= 2 and returns false; dx -1 on
        // item 0 also returns false; dx 0 always returns true. The adapter must be non-null when
        // dx is positive.
        if (dx < 0 &&
                viewPager.getCurrentItem() <= 0) {
            return false;
        }
        if (dx > 0 &&
                viewPager.getAdapter().getCount() - 1 <= viewPager.getCurrentItem()) {
            return false;
        }
        return true;
    }

}
