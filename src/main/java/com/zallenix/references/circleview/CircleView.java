/*
 * Custom View that draws a partial arc over a full circular track, plus an optional solid disc and
 * a small rounded square at the centre. init must be called first: it builds the paints and
 * bounding rectangles that onDraw reads. The animate methods start ObjectAnimators whose update
 * listeners write sweepAngle and fromAngle and then invalidate, so onDraw repaints from those two
 * fields on every frame. animateArc2 runs a repeating spinner: a growing phase (anim) and a
 * shrinking phase (anim2) hand off to each other, while a RotateAnimation turns the whole view.
 * stopAnim cancels all of these and hides the view.
 */
package com.zallenix.references.circleview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zallenix.ecdict.R;

/**
* CircleView draws an arc and/or a circle.
*/
public class CircleView extends View {
    /**
     * mPaint draws the moving arc, mPaint2 the full track circle, mPaint3 the centre rounded
     * square and mPaint_fill the solid disc; all stay null until init runs.
     */
    Paint mPaint, mPaint2, mPaint3, mPaint_fill;
    Canvas mCanvas;
    /**
     * oval, oval2 and oval_fill get the same bounds, inset by the arc stroke width, while oval3 is
     * the smaller centre rectangle.
     */
    RectF oval, oval_fill, oval2, oval3;
    Context mContext;
    /**
     * Degrees drawn clockwise from fromAngle; drawArc paints the whole oval once this reaches 360
     * or more.
     */
    public float sweepAngle = 0;
    public float fromAngle = 270;
    public float result_from_angle = 270;
    /**
     * Stored by init and later used as the pivot of the spinner rotation, at half of each.
     */
    int w = 0, h = 0;
    boolean showSquare = true;
    boolean fill = false;
    boolean fill2 = true;
    /**
     * Each holds an ObjectAnimator and is cast at every use: anim drives the growing phase and
     * anim2 the shrinking phase of the spinner.
     */
    Object anim, anim2;
    RotateAnimation ra;

    /**
     * This constructor and the next do not call init, so init must run before the first draw;
     * otherwise onDraw passes null rectangles and paints.
     */
    public CircleView(Context context, AttributeSet attr) {
        super(context, attr);
        mContext = context;
    }

    public CircleView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * @param ctx          Calling context
     * @param w            width parameter
     * @param h            height parameter
     * @param strokeWidth  width of the arc.
     * @param strokeWidth2 width of the circle.
     * @param color        color of the arc
     * @param color2       color of the circle
     * @param fromAngle    start angle
     * @param toAngle      initial sweep angle of the arc
     */
    public CircleView(Context ctx, int w, int h, int strokeWidth, int strokeWidth2, int color, int color2, float fromAngle, float toAngle) {
        super(ctx);
        mContext = ctx;
        init(w, h, strokeWidth, strokeWidth2, color, color2, fromAngle, toAngle);
    }

    /**
     * Passes color for both the arc and the circle, so the track is drawn as a faint copy of the
     * arc colour.
     */
    public void init(int w, int h, int strokeWidth, int strokeWidth2, int color, float fromAngle, float toAngle) {
        init(w, h, strokeWidth, strokeWidth2, color, color, fromAngle, toAngle);
    }

    public void init(int w, int h, int strokeWidth, int strokeWidth2, int color, int color2, float fromAngle, float toAngle) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.w = w;
        this.h = h;
        mCanvas = new Canvas(bitmap);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Colour arguments are resource ids; Context.getColor exists only from API 23, so on older
        // runtimes the NoSuchMethodError falls back to Resources.getColor.
        try {
            mPaint.setColor(mContext.getColor(color));
        } catch (NoSuchMethodError e) {
            mPaint.setColor(mContext.getResources().getColor(color));
        }
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setAlpha(0xFF);
        oval = new RectF();
        mPaint.setStyle(Paint.Style.STROKE);
        // The rectangle is inset by strokeWidth on every side so the stroke stays inside the view,
        // e.g. w=100 and strokeWidth=4 give 4..96.
        oval.set((float) (0 + strokeWidth), (float) (0 + strokeWidth), (float) (w - strokeWidth), (float) (h - strokeWidth));

        mPaint3 = new Paint();
        mPaint3.setAntiAlias(true);
        try {
            mPaint3.setColor(mContext.getColor(color));
        } catch (NoSuchMethodError e) {
            mPaint3.setColor(mContext.getResources().getColor(color));
        }
        mPaint3.setAlpha(0xFF);
        oval3 = new RectF();
        // The square is inset by 30% on each side, e.g. w=h=100 gives 30..70, a 40-pixel square;
        // mPaint3 keeps Paint's default FILL style.
        oval3.set((int) (w * 0.3), (int) (h * 0.3), w - (int) (w * 0.3), h - (int) (h * 0.3));

        this.fromAngle = fromAngle;
        sweepAngle = toAngle;

        //Write guard to prevent if fromAngle and toAngle are the same, there's nothing to draw.
        if (this.fromAngle == this.sweepAngle) this.sweepAngle = this.fromAngle + 360;


        //Draw circle.
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        try {
            mPaint2.setColor(mContext.getColor(color2));
        } catch (NoSuchMethodError e) {
            mPaint2.setColor(mContext.getResources().getColor(color2));
        }
        // When both colours match, the track is drawn at 0x40 alpha (about a quarter), so the
        // full-opacity arc stands out against it.
        if (color2 == color) mPaint2.setAlpha(0x40);
        mPaint2.setStrokeWidth(strokeWidth2);
        oval2 = new RectF();
        mPaint2.setStyle(Paint.Style.STROKE);
        oval2.set((float) (0 + strokeWidth), (float) (0 + strokeWidth), (float) (w - strokeWidth), (float) (h - strokeWidth));

        //Draw fill circle.
        mPaint_fill = new Paint();
        mPaint_fill.setAntiAlias(true);
        try {
            // The disc colour is always SkyBlue, whatever colours are passed in.
            mPaint_fill.setColor(mContext.getColor(R.color.SkyBlue));
        } catch (NoSuchMethodError e) {
            mPaint_fill.setColor(mContext.getResources().getColor(R.color.SkyBlue));
        }
        mPaint_fill.setAlpha(0xFF);
        oval_fill = new RectF();
        mPaint_fill.setStyle(Paint.Style.FILL);
        oval_fill.set((float) (0 + strokeWidth), (float) (0 + strokeWidth), (float) (w - strokeWidth), (float) (h - strokeWidth));

        invalidate();
    }

    public void setSquare(boolean show) {
        showSquare = show;
    }

    /**
     * fill alone draws nothing; onDraw paints the disc only when fill and fill2 are both true.
     */
    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public void setFill2(boolean fill) {
        this.fill2 = fill;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    /**
     * This setter is the one ObjectAnimator calls for the "sweepAngle" property.
     */
    public void setSweepAngle(float aSweepAngle) {
        sweepAngle = aSweepAngle;
    }

    /**
     * Grows the arc from 0 to the angular distance between the two angles, starting at fromAngle.
     */
    public void animateArc(float fromAngle, float newAngle, long duration) {
        stopAnim();
        // The drawable background is used only in outline mode, where fill is off and fill2 is on.
        if ((!fill) && (fill2)) {
            setBackgroundResource(R.drawable.bg_term_selected);
        }
        setVisibility(View.VISIBLE);

        this.fromAngle = fromAngle;

        sweepAngle = 0;

        // Equal angles are turned into a full turn, so the animation below runs 0 to 360 and does
        // not end at a sweep of zero.
        if (newAngle == fromAngle) newAngle = fromAngle + 360;

        invalidate();

        //Animate arc
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            // Math.abs makes the sweep always positive, e.g. fromAngle 270 and newAngle 90 both
            // give a sweep from 0 to 180.
            anim = ObjectAnimator.ofFloat(CircleView.this, "sweepAngle", 0, Math.abs(newAngle - fromAngle));
            ((ObjectAnimator) anim).setDuration(duration);
            ((ObjectAnimator) anim).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    sweepAngle = (float) animation.getAnimatedValue("sweepAngle");
                    invalidate();
                }
            });
            ((ObjectAnimator) anim).start();
        } else {
            // Without ObjectAnimator the arc is shown at once as a full ring.
            this.sweepAngle = 360;
            invalidate();
        }
    }

    //Animate at the centre
    public void animateArc2(float fromAngle, long duration) {
        stopAnim();
        if ((!fill) && (fill2)) {
            setBackgroundResource(R.drawable.bg_term_selected);
        }
        setVisibility(View.VISIBLE);

        this.fromAngle = fromAngle;
        sweepAngle = 0;

        invalidate();

        //Animate arc
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            float angle = this.fromAngle;
            // Phase one of the spinner grows the sweep from 5 to 270 in a quarter of duration,
            // with deceleration; its update listener copies only sweepAngle, so fromAngle stays
            // where it was.
            anim = ObjectAnimator.ofPropertyValuesHolder(CircleView.this, PropertyValuesHolder.ofFloat("fromAngle", angle, angle),
                    PropertyValuesHolder.ofFloat("sweepAngle", 5, 270));
            ((ObjectAnimator) anim).setDuration(duration / 4);
            ((ObjectAnimator) anim).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    sweepAngle = (float) animation.getAnimatedValue("sweepAngle");
                    invalidate();
                }
            });
            ((ObjectAnimator) anim).addListener(new Animator.AnimatorListener() {
                boolean cancelled = false;

                public void onAnimationEnd(Animator animation) {
                    if (cancelled) return;
                    // The shrink phase is given the same length as this growth phase, duration/4.
                    startNextAnimation2((animation.getDuration()));
                }

                public void onAnimationStart(Animator animation) {
                    cancelled = false;
                }

                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            ((ObjectAnimator) anim).setInterpolator(new DecelerateInterpolator());
            ((ObjectAnimator) anim).start();

            //Set up rotation
            ra = new RotateAnimation(
                    0.0f,

                    360.0f,
                    Animation.ABSOLUTE, w * 0.5f,
                    Animation.ABSOLUTE, h * 0.5f);
            // The whole view turns once every duration about its centre (w/2, h/2), repeating
            // without end, so the arc also travels around the ring while it grows and shrinks.
            ra.setStartOffset(0);
            ra.setDuration(duration);
            ra.setRepeatCount(Animation.INFINITE);
            ra.setInterpolator(new LinearInterpolator());
            startAnimation(ra);
        } else {
            this.sweepAngle = 360;
            invalidate();
        }
    }

    private void startNextAnimation(long duration) {
        if (anim != null) try {
            if ((((ObjectAnimator) anim).isRunning()) || (((ObjectAnimator) anim).isStarted())) {
                ((ObjectAnimator) anim).cancel();
            }
        } catch (Exception ex) {
        } catch (NoSuchMethodError ne) {
        }
        if (getVisibility() == View.VISIBLE) {
            anim = ObjectAnimator.ofPropertyValuesHolder(CircleView.this, PropertyValuesHolder.ofFloat("fromAngle", fromAngle, fromAngle + 90),
                    PropertyValuesHolder.ofFloat("sweepAngle", 5, 270));
            ((ObjectAnimator) anim).setDuration(duration);
            ((ObjectAnimator) anim).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    sweepAngle = (float) animation.getAnimatedValue("sweepAngle");
                    fromAngle = (float) animation.getAnimatedValue("fromAngle");
                    if (fromAngle >= 360) fromAngle -= 360;
                    invalidate();
                }
            });
            ((ObjectAnimator) anim).addListener(new Animator.AnimatorListener() {
                public void onAnimationEnd(Animator animation) {
                    startNextAnimation2((animation.getDuration()));
                }

                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            ((ObjectAnimator) anim).start();
        }
    }

    /**
     * Shrink phase of the spinner: the sweep falls from 270 to 5 while the start angle moves
     * forward by 265, so the tail catches up with the head; when it ends, the growth phase anim
     * runs again.
     */
    private void startNextAnimation2(long duration) {
        // Any earlier shrink animator is cancelled first so two animators never write the angles
        // at the same time.
        if (anim2 != null) try {
            if ((((ObjectAnimator) anim2).isRunning()) || (((ObjectAnimator) anim2).isStarted())) {
                ((ObjectAnimator) anim2).cancel();
            }
        } catch (Exception ex) {
        } catch (NoSuchMethodError ne) {
        }
        // The grow/shrink chain carries on only while the view is VISIBLE.
        if (getVisibility() == View.VISIBLE) {
            // Example: fromAngle 270 moves towards 535; once the value passes 360 it is stored as
            // value minus 360, so the phase ends at 175, and the next cycle starts from there.
            anim2 = ObjectAnimator.ofPropertyValuesHolder(CircleView.this, PropertyValuesHolder.ofFloat("fromAngle", fromAngle, fromAngle + 265),
                    PropertyValuesHolder.ofFloat("sweepAngle", 270, 5));
            ((ObjectAnimator) anim2).setDuration(duration);
            ((ObjectAnimator) anim2).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    sweepAngle = (float) animation.getAnimatedValue("sweepAngle");
                    fromAngle = (float) animation.getAnimatedValue("fromAngle");
                    // Keeps fromAngle inside 0..359 for values below 720, which covers the +265
                    // range here.
                    if (fromAngle >= 360) fromAngle -= 360;
                    invalidate();
                }
            });
            ((ObjectAnimator) anim2).addListener(new Animator.AnimatorListener() {
                boolean cancelled = false;

                public void onAnimationEnd(Animator animation) {
                    if (cancelled) return;
                    // anim is paused if it is still marked running before start is called, so
                    // restarting it begins the growth phase again from its first value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        if (anim != null) try {
                            if ((((ObjectAnimator) anim).isRunning()) || (((ObjectAnimator) anim).isStarted()))
                                ((ObjectAnimator) anim).pause();
                        } catch (Exception e) {
                        }
                    }
                    if ((anim != null) && (getVisibility() == View.VISIBLE)) {
                        ((ObjectAnimator) anim).start();
                    }
                }

                public void onAnimationStart(Animator animation) {
                    cancelled = false;
                }

                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            ((ObjectAnimator) anim2).setInterpolator(new DecelerateInterpolator());
            ((ObjectAnimator) anim2).start();
        }
    }

    /**
     * Animates from the current sweep to newAngle, keeping fromAngle unchanged, so repeated calls
     * extend or shrink the arc from where it is now.
     */
    public void animateArc(float newAngle, long duration) {
        stopAnim();
        if ((!fill) && (fill2)) {
            setBackgroundResource(R.drawable.bg_term_selected);
        }
        setVisibility(View.VISIBLE);

        //Animate arc
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            float anglePlus = 0;
            // A target of 0 is replaced by 5 so a short arc stays visible rather than vanishing.
            if (newAngle != 0) {
                anglePlus = newAngle;
            } else anglePlus = 5;
            anim = ObjectAnimator.ofFloat(CircleView.this, "sweepAngle", sweepAngle, anglePlus);
            ((ObjectAnimator) anim).setDuration(duration);
            ((ObjectAnimator) anim).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    sweepAngle = (float) animation.getAnimatedValue("sweepAngle");
                    invalidate();
                }
            });
            ((ObjectAnimator) anim).start();
        } else {
            sweepAngle = 360;
            invalidate();
        }
    }

    /**
     * Stops every animation, then shows the view again with no arc, leaving only the track, disc
     * and square.
     */
    public void clearArc() {
        stopAnim();
        setVisibility(View.VISIBLE);

        sweepAngle = 0;

        invalidate();
    }

    /**
     * Cancels only animators that are running or started; the catch blocks swallow failures from
     * the casts or from runtimes missing these methods.
     */
    public void stopAnim() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (anim != null) try {
                if ((((ObjectAnimator) anim).isRunning()) || (((ObjectAnimator) anim).isStarted()))
                    ((ObjectAnimator) anim).cancel();
            } catch (Exception ex) {
            } catch (NoSuchMethodError ne) {
            }
            if (anim2 != null) try {
                if ((((ObjectAnimator) anim2).isRunning()) || (((ObjectAnimator) anim2).isStarted()))
                    ((ObjectAnimator) anim2).cancel();
            } catch (Exception ex) {
            } catch (NoSuchMethodError ne) {
            }
        }

        // Removes the view animation (the rotation) from the view; the cancel below also stops ra
        // itself.
        clearAnimation();

        if (ra != null) {
            ra.cancel();
        }

        // INVISIBLE hides the view but keeps its layout space.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Paints in layer order: the disc, then the full track circle, then the moving arc, then the
     * centre square on top.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if ((fill) && (fill2)) {
            // The disc and track always start at 270 (top) with a 360 sweep, so only the arc
            // depends on fromAngle.
            canvas.drawArc(oval_fill, 270, 360, false, mPaint_fill);
        }
        canvas.drawArc(oval2, 270, 360, false, mPaint2);
        // fromAngle is measured clockwise from the right-hand side of the oval, so the default 270
        // starts the arc at the top.
        canvas.drawArc(oval, fromAngle, sweepAngle, false, mPaint);
        // The square is drawn with corner radius 10 whenever showSquare is true, which is its
        // default.
        if (showSquare)
            canvas.drawRoundRect(oval3, 10, 10, mPaint3);

    }
}
