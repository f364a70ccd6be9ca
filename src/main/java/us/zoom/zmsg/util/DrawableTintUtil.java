/*
 * Returns tinted drawables from either a drawable resource id or an existing Drawable, using
 * either one color (from a color resource or a raw color int) or a ColorStateList. The resource-id
 * methods load the drawable through ContextCompat and pass it to the matching Drawable method, so
 * every path ends in DrawableCompat.wrap, then mutate, then setTint or setTintList.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtil {

    @NonNull
    public static Drawable tintDrawableRes(@NonNull Context context, @DrawableRes int drawableRes,
                                           @ColorRes int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        return tintDrawableWithColorRes(context, drawable, colorRes);
    }

    @NonNull
    public static Drawable tintDrawableResWithStateList(@NonNull Context context, @DrawableRes int drawableRes,
                                                        @ColorRes int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        return tintDrawableWithStateList(context, drawable, colorRes);
    }

    @NonNull
    public static Drawable tintDrawableWithColorRes(@NonNull Context context, @NonNull Drawable drawable,
                                           @ColorRes int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource; callers should use the returned drawable rather
        // than the one they passed in.
        Drawable outDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(outDrawable, color);
        return outDrawable;
    }

    @NonNull
    public static Drawable tintDrawableWithStateList(@NonNull Context context, @NonNull Drawable drawable,
                                                        @ColorRes int colorRes) {
        // A ColorStateList lets the tint follow the drawable's state, such as pressed or disabled,
        // instead of staying one fixed color.
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, colorRes);
        Drawable outDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(outDrawable, colorStateList);
        return outDrawable;
    }

    @NonNull
    public static Drawable tintDrawableWithColor(@NonNull Drawable drawable, @ColorInt int color) {
        Drawable outDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(outDrawable, color);
        return outDrawable;
    }

    @NonNull
    public static Drawable tintDrawableWithColorStateList(@NonNull Drawable drawable, @NonNull ColorStateList color) {
        Drawable outDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(outDrawable, color);
        return outDrawable;
    }
}
