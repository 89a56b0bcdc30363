/*
 * Colours an ImageView icon with colours from resources, either as a fixed tint or as a
 * favourite-style icon that switches between a normal and a pressed colour. From API 21 the colour
 * is set as a view colour filter, and favourite icons get touch listeners on the image and its
 * parent that swap the filter while a touch is in progress. Below API 21 the drawable is wrapped
 * with DrawableCompat and tinted directly, and the pressed colour then comes from the tintId
 * colour state list. The two overloads differ only in whether the drawable is loaded from a
 * resource id or passed in.
 */
package com.zallenix.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class Tint {
    /**
     * Loads resource as a new mutated drawable, so colouring it leaves other users of the same
     * resource untouched. The colour arguments are colour resource ids, not colour values.
     */
    public static void setTint(Context context, ImageView img, int resource, int tintId, int normal_color, int click_color, boolean isFavorite) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = ContextCompat.getDrawable(context, resource).getConstantState().newDrawable().mutate();
            img.setImageDrawable(drawable);

            if(isFavorite) {
                img.setColorFilter(context.getResources().getColor(normal_color), PorterDuff.Mode.SRC_IN);
                img.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Every action other than UP or CANCEL, such as DOWN or MOVE, shows
                        // click_color; returning false leaves the event unconsumed, so normal
                        // click handling still runs.
                        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            ((ImageView) v).clearColorFilter();
                            ((ImageView) v).setColorFilter(context.getResources().getColor(normal_color), PorterDuff.Mode.SRC_IN);
                        }else{
                            ((ImageView) v).clearColorFilter();
                            ((ImageView) v).setColorFilter(context.getResources().getColor(click_color), PorterDuff.Mode.SRC_IN);
                        }
                        return false;
                    }
                });
                ((View)img.getParent()).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Touches on the parent are forwarded to the image, so pressing anywhere
                        // on the parent recolours the icon; this replaces any touch listener the
                        // parent already had.
                        img.dispatchTouchEvent(event);
                        return false;
                    }
                });
            }else{
                img.clearColorFilter();
                // This overload of setColorFilter uses the default SRC_ATOP mode, unlike the
                // SRC_IN used for favourites.
                img.setColorFilter(context.getResources().getColor(normal_color));
            }

        } else {
            // Below API 21 the copy is wrapped so DrawableCompat can tint it, and for favourites
            // the tintId state list picks the colour from the drawable's state.
            Drawable drawable = (ContextCompat.getDrawable(context, resource)).getConstantState().newDrawable().mutate();
            drawable = (DrawableCompat.wrap(drawable));

            if (isFavorite) {

                DrawableCompat.setTintList(drawable, context.getResources().getColorStateList(tintId));

            } else {

                DrawableCompat.setTint(drawable, context.getResources().getColor(normal_color));

            }

            img.setImageDrawable(drawable);
        }
    }

    /**
     * Same as the resource overload, except that from API 21 the given drawable is shown as passed
     * rather than as a new copy; below API 21 it is copied and wrapped as before.
     */
    public static void setTint(Context context, ImageView img, Drawable drawable, int tintId, int normal_color, int click_color, boolean isFavorite) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            img.setImageDrawable(drawable);

            if(isFavorite) {
                img.setColorFilter(context.getResources().getColor(normal_color), PorterDuff.Mode.SRC_IN);
                img.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            ((ImageView) v).clearColorFilter();
                            ((ImageView) v).setColorFilter(context.getResources().getColor(normal_color), PorterDuff.Mode.SRC_IN);
                        }else{
                            ((ImageView) v).clearColorFilter();
                            ((ImageView) v).setColorFilter(context.getResources().getColor(click_color), PorterDuff.Mode.SRC_IN);
                        }
                        return false;
                    }
                });
                ((View)img.getParent()).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        img.dispatchTouchEvent(event);
                        return false;
                    }
                });
            }else{
                img.clearColorFilter();
                img.setColorFilter(context.getResources().getColor(normal_color));
            }

        } else {
            drawable = (drawable.getConstantState().newDrawable().mutate());
            drawable = (DrawableCompat.wrap(drawable));

            if (isFavorite) {

                DrawableCompat.setTintList(drawable, context.getResources().getColorStateList(tintId));

            } else {

                DrawableCompat.setTint(drawable, context.getResources().getColor(normal_color));

            }

            img.setImageDrawable(drawable);
        }
    }
}
