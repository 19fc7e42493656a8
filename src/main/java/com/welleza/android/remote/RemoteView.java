/*
 * Custom-drawn remote-control keypad whose keys are laid out in screen-width units. setKeys scales
 * each Key to pixels and computes the view height. A touch on a key sends its down codes when the
 * finger goes down and its up codes when it lifts, both through the RemoteListener. keyIndex is
 * shared between touch handling and onDraw, so the pressed key is drawn in the accent colour until
 * release or cancel.
 */
package com.welleza.android.remote;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class RemoteView extends View {

    private final Paint paint;
    /**
     * One unit equals the screen width in pixels, so a key coordinate of 0.5 is half the screen
     * across.
     */
    private final float unit;
    private final int w;

    /**
     * Static so that Key's field initializer can read colorKey. Keys built before any RemoteView
     * exists get colour 0.
     */
    private static int colorAccent;
    private static int colorKey;
    private RemoteListener remoteListener;
    private Key[] keys;
    private int keyIndex;
    private int h;

    public RemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        w = displayMetrics.widthPixels;
        h = 0;
        unit = w;
        colorAccent = getResources().getColor(R.color.accent);
        colorKey = getResources().getColor(R.color.primary_light);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        keys = new Key[0];
        // -1 means no key is pressed; touch and draw code both check for it.
        keyIndex = -1;
    }

    void setRemoteListener(RemoteListener remoteListener) {
        this.remoteListener = remoteListener;
    }

    /**
     * Scales each key to pixels and loads its drawable when the id is above 0. h is measured anew
     * on each call: the lowest key bottom plus a quarter unit. With a 1080 px width and a lowest
     * key bottom of 1.2 units: 1296 + 270 = 1566 px.
     */
    void setKeys(Key... keys) {
        this.keys = keys;
        h = 0;
        for (Key key : keys) {
            key.scale(unit);
            if (key.drawableId > 0) {
                key.drawable = getResources().getDrawable(key.drawableId);
            }
            h = Math.max(h, (int) key.rect.bottom);
        }
        h += 0.25f * unit;
        invalidate();
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                keyIndex = -1;
                for (int i = 0; i < keys.length; i++) {
                    // Only keys with a down or up sequence can be hit, and the first match in
                    // array order wins where keys overlap. Touch coordinates are truncated to
                    // whole pixels.
                    if ((keys[i].down.length > 0 || keys[i].up.length > 0) && keys[i].rect.contains((int) event.getX(), (int) event.getY())) {
                        keyIndex = i;
                        break;
                    }
                }
                if (keyIndex != -1) {
                    if (remoteListener != null && keys[keyIndex].down.length > 0) {
                        remoteListener.onRemoteKey(keys[keyIndex].name, keys[keyIndex].down);
                    }
                    invalidate();
                    // Returning true on down is what makes Android deliver the later up or cancel
                    // to this view.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Up codes are sent wherever the finger lifts, as long as the press started on a
                // key. Without a listener or up codes, only the highlight is cleared.
                if (keyIndex != -1 && remoteListener != null && keys[keyIndex].up.length > 0) {
                    remoteListener.onRemoteKey(keys[keyIndex].name, keys[keyIndex].up);
                    keyIndex = -1;
                    invalidate();
                    return true;
                } else {
                    keyIndex = -1;
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                keyIndex = -1;
                invalidate();
                break;
            }
        }
        // Events that no key consumed fall through to View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints: width is always the screen width, and height is
        // whatever setKeys last computed (0 before any keys are set).
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < keys.length; i++) {
            Key key = keys[i];
            // The pressed key is drawn in the accent colour, and every other key in its own
            // colour.
            paint.setColor(keyIndex == i ? colorAccent : key.color);
            if (key.circle) {
                // Circle keys use half the rect height as radius. Their rect is square because
                // both half-extents are equal.
                canvas.drawCircle(key.rect.centerX(), key.rect.centerY(), key.rect.height() * 0.5f, paint);
            } else {
                // Corner radius scales with the unit. At 1080 px width it is 27 px.
                canvas.drawRoundRect(key.rect, 0.025f * unit, 0.025f * unit, paint);
            }
            if (key.drawable != null) {
                // The icon is a square 70% of the key's shorter side, centred on the key. A
                // 200x100 px key gives size 35 and a 70x70 icon.
                int size = (int) (0.35f * Math.min(key.rect.width(), key.rect.height()));
                key.drawable.setBounds((int) key.rect.centerX() - size, (int) key.rect.centerY() - size, (int) key.rect.centerX() + size, (int) key.rect.centerY() + size);
                key.drawable.draw(canvas);
            }
        }
    }

    /**
     * Fluent builder for one key. x and y are the centre and w and h are half-extents, all in
     * width units. The pixel rect is rebuilt whenever scale is called.
     */
    static class Key {
        private String name;
        private boolean circle;
        private Drawable drawable;
        private int drawableId;
        private RectF rect = new RectF();
        private int color = colorKey;
        private int[] down = new int[0];
        private int[] up = new int[0];
        private float x, y, w, h;

        Key(float x, float y, float w, float h) {
            this.circle = false;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            // Until setKeys rescales it, the rect is in raw units, since the scale factor here is
            // 1.
            scale(1f);
        }

        Key(float x, float y, float wh) {
            this(x, y, wh, wh);
            this.circle = true;
        }

        void scale(float unit) {
            // For x=0.5, y=0.3, w=h=0.1 and unit 1080, the rect is (432, 216, 648, 432).
            rect.set((x - w) * unit, (y - h) * unit, (x + w) * unit, (y + h) * unit);
        }

        Key name(String name) {
            this.name = name;
            return this;
        }

        Key color(int color) {
            this.color = color;
            return this;
        }

        Key drawable(int drawable) {
            this.drawableId = drawable;
            return this;
        }

        /**
         * The varargs array is stored as given, so later changes to that array show up in the key.
         */
        Key down(int... keycodes) {
            this.down = keycodes;
            return this;
        }

        Key up(int... keycodes) {
            this.up = keycodes;
            return this;
        }
    }
}
