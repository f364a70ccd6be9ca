/*
 * Paints an avatar as a solid background color, with an optional inner drawable centered on top.
 * The color is chosen once, in the constructor, by hashing the display name into one of twelve
 * color resources. If no application context exists, the built-in default color stays.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

public class LetterAvatarDrawable extends Drawable {

    /**
     * Palette indexed by pickAvatarColor. Its length is the modulus, so adding or reordering
     * entries changes which color each name gets.
     */
    @androidx.annotation.ColorRes
    private static final int[] AVATAR_BG_COLORS = new int[]{
            R.color.zm_abbr_avatar_bg_1,
            R.color.zm_abbr_avatar_bg_2,
            R.color.zm_abbr_avatar_bg_3,
            R.color.zm_abbr_avatar_bg_4,
            R.color.zm_abbr_avatar_bg_5,
            R.color.zm_abbr_avatar_bg_6,
            R.color.zm_abbr_avatar_bg_7,
            R.color.zm_abbr_avatar_bg_8,
            R.color.zm_abbr_avatar_bg_9,
            R.color.zm_abbr_avatar_bg_10,
            R.color.zm_abbr_avatar_bg_11,
            R.color.zm_abbr_avatar_bg_12
    };

    private int backgroundColor = 0xff4a4c2e; //default background color
    @Nullable
    private Drawable innerDrawable;
    private int alpha = -1;
    @Nullable
    private ColorFilter colorFilter;

    public LetterAvatarDrawable(@Nullable Drawable innerDrawable,
                                String displayName) {
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            this.backgroundColor = pickAvatarColor(context, displayName);
        }
        this.innerDrawable = innerDrawable;
    }

    /**
     * Sums the character codes modulo the palette size, reducing at each step so the value stays
     * within 0 to 11. For "AB": (0+65)%12 = 5, then (5+66)%12 = 11, which picks
     * zm_abbr_avatar_bg_12. A null or empty name gives index 0.
     */
    private int pickAvatarColor(@NonNull Context context, @Nullable String initials) {
        int hash = 0;
        if (initials != null) {
            for (int i = 0; i < initials.length(); ++i) {
                hash = (hash + initials.charAt(i)) % AVATAR_BG_COLORS.length;
            }
        }
        int colorResId = AVATAR_BG_COLORS[hash];
        return context.getResources().getColor(colorResId);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int width = bounds.width();
        // drawColor fills the canvas's whole clip, not only this drawable's bounds.
        canvas.drawColor(this.backgroundColor);
        // The inner drawable is a square three fifths of the width, centered using the width for
        // both axes. For a width of 100 it spans 20 to 80, measured from left and from top. The
        // height is never read.
        int dstSize = width * 3 / 5;
        if (this.innerDrawable != null) {
            int tmpDST1 = (width - dstSize) / 2;
            int tmpDST2 = (width + dstSize) / 2;
            this.innerDrawable.setBounds(left + tmpDST1, top + tmpDST1, left + tmpDST2, top + tmpDST2);
            this.innerDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
