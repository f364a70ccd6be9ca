/*
 * Picks one image source per show call in a fixed order and rounds it as the options and corner
 * ratio ask. AvatarOptions is a chained builder whose setters only store values, and setName,
 * showDefault, setAvatar and loadAvatar all funnel into show.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.util.Locale;

/**
 * A user's avatar: the picture at a path, else a drawable, else the name's initial on a
 * colour taken from the user's id; round unless the options say otherwise.
 */
public class AvatarView extends AppCompatImageView {

    /**
     * Palette for the initial fallback; initialBitmap picks an entry from the id's (or name's)
     * hash, so the same key keeps its colour across calls.
     */
    private static final int[] COLORS = {0xFF4A90E2, 0xFF50B86C, 0xFFF5A623, 0xFFD0021B, 0xFF9013FE, 0xFF417505};
    /**
     * Initial avatars are drawn at this fixed size in pixels whatever the view's size; the
     * ImageView's scale type decides how the bitmap fits.
     */
    private static final int INITIAL_SIZE_PX = 128;

    private boolean isExternalUser;
    private float cornerRadiusRatio;

    /** What an avatar shows. */
    public static class AvatarOptions {
        private final int type;
        private final boolean circle;
        @DrawableRes
        private int resId;
        @Nullable
        private String path;
        @Nullable
        private String name;
        @Nullable
        private String id;

        public AvatarOptions(int type, boolean circle) {
            this.type = type;
            this.circle = circle;
        }

        public AvatarOptions setResource(@DrawableRes int resId, @Nullable String id) {
            this.resId = resId;
            this.id = id;
            return this;
        }

        public AvatarOptions setDrawable(@DrawableRes int resId, @Nullable String id) {
            return setResource(resId, id);
        }

        public AvatarOptions setPath(@Nullable String path) {
            this.path = path;
            return this;
        }

        public AvatarOptions setAvatarPath(@Nullable String path) {
            return setPath(path);
        }

        public AvatarOptions setName(@Nullable String name, @Nullable String id) {
            this.name = name;
            this.id = id;
            return this;
        }

        public AvatarOptions setNameAndId(@Nullable String name, @Nullable String id) {
            return setName(name, id);
        }
    }

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsExternalUser(boolean isExternalUser) {
        this.isExternalUser = isExternalUser;
    }

    public void show(@Nullable AvatarOptions options) {
        if (options == null) {
            setImageDrawable(null);
            return;
        }
        Bitmap bitmap = null;
        // A path that is empty or not a regular file skips decoding; a file that decodes to null
        // falls through to the resource, as if no path were given.
        if (options.path != null && options.path.length() > 0 && new File(options.path).isFile()) {
            bitmap = BitmapFactory.decodeFile(options.path);
        }
        if (bitmap == null && options.resId != 0) {
            // A resource returns early, so it is shown as is, without circle or corner rounding.
            setImageResource(options.resId);
            return;
        }
        // Blank names (only spaces) produce nothing, so an avatar with no usable source ends with
        // an empty image below.
        if (bitmap == null && options.name != null && options.name.trim().length() > 0) {
            bitmap = initialBitmap(options.name.trim(), options.id);
        }
        if (bitmap == null) {
            setImageDrawable(null);
            return;
        }
        if (options.circle) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            drawable.setCircular(true);
            setImageDrawable(drawable);
        } else if (cornerRadiusRatio > 0) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            // Radius scales with the shorter side: a ratio of 0.1 on a 128 px initial bitmap gives
            // 12.8 px.
            drawable.setCornerRadius(cornerRadiusRatio * Math.min(bitmap.getWidth(), bitmap.getHeight()));
            setImageDrawable(drawable);
        } else {
            setImageBitmap(bitmap);
        }
    }

    /** Rounds the corners of a non-circular avatar by this fraction of its size (0 for square). */
    public void setCornerRadiusRatio(float ratio) {
        cornerRadiusRatio = ratio;
    }

    public void setAvatar(@Nullable AvatarOptions options) {
        show(options);
    }

    public void loadAvatar(@Nullable AvatarOptions options) {
        show(options);
    }

    @NonNull
    private static Bitmap initialBitmap(@NonNull String name, @Nullable String id) {
        String key = id != null ? id : name;
        // Masking the sign bit keeps the index in 0..5 even for negative hashes; for example key
        // "ab" hashes to 3105, and 3105 % 6 picks COLORS[3].
        int color = COLORS[(key.hashCode() & 0x7fffffff) % COLORS.length];
        Bitmap bitmap = Bitmap.createBitmap(INITIAL_SIZE_PX, INITIAL_SIZE_PX, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(INITIAL_SIZE_PX * 0.45f);
        // Takes the first code point, not the first char, so a name starting with a surrogate pair
        // keeps both halves.
        String initial = name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
        Rect bounds = new Rect();
        paint.getTextBounds(initial, 0, initial.length(), bounds);
        // Centres the glyph's bounding box rather than its advance: subtracting bounds.left and
        // bounds.bottom shifts the origin so the visible ink sits in the middle of the 128 px
        // square.
        canvas.drawText(initial, (INITIAL_SIZE_PX - bounds.width()) / 2f - bounds.left,
                (INITIAL_SIZE_PX + bounds.height()) / 2f - bounds.bottom, paint);
        return bitmap;
    }

    /** Shows the initial of the name on a round avatar. */
    public void setName(@Nullable String name) {
        show(new AvatarOptions(0, true).setName(name, null));
    }

    /** Shows the default avatar of the given type (no picture, name or resource). */
    public void showDefault(int type, boolean circle) {
        // With no path, resource or name set, show always clears the image, so this leaves the
        // view empty whatever type is.
        show(new AvatarOptions(type, circle));
    }
}
