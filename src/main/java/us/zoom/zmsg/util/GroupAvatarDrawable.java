/*
 * Draws a fixed group avatar image, stretched to whatever bounds this drawable has at draw time;
 * the image is loaded once, in the constructor, from the application context's resources. The
 * sessionId argument is never read, so every instance looks the same. Construction throws
 * NullPointerException when no application context exists.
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

/**
 * A {@link Drawable} that renders the group avatar icon.
 */
public class GroupAvatarDrawable extends Drawable {
    @NonNull
    private final Drawable avatarDrawable;

    public GroupAvatarDrawable(@Nullable String sessionId) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            throw new NullPointerException("GroupAvatarDrawable_v2, context is null");
        }
        avatarDrawable = context.getResources().getDrawable(R.drawable.zm_ic_avatar_group);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The bounds are copied on each draw, so the inner image follows any later setBounds call
        // on this drawable.
        Rect rect = this.getBounds();
        avatarDrawable.setBounds(rect);
        avatarDrawable.draw(canvas);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }
}
