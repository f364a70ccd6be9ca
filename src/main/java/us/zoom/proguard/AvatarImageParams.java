package us.zoom.proguard;

import android.widget.ImageView;

import androidx.annotation.Nullable;

/** What an avatar load needs: the target view and size, the default image, the file path, the user's name and id, and the corners. */
public class AvatarImageParams {
    @Nullable
    public final ImageView imageView;
    public final int width;
    public final int height;
    public final int defaultResId;
    @Nullable
    public final String path;
    @Nullable
    public final String name;
    @Nullable
    public final String id;
    @Nullable
    public final CornerRadiusParams cornerParams;

    public AvatarImageParams(@Nullable ImageView imageView, int width, int height, int defaultResId, @Nullable String path,
                             @Nullable String name, @Nullable String id, @Nullable CornerRadiusParams cornerParams) {
        this.imageView = imageView;
        this.width = width;
        this.height = height;
        this.defaultResId = defaultResId;
        this.path = path;
        this.name = name;
        this.id = id;
        this.cornerParams = cornerParams;
    }

    /** Rounded corners: the radius as a share of the shorter side, a border colour and width, and whether to round at all. */
    public static class CornerRadiusParams {
        public final float radiusRatio;
        public final int borderColor;
        public final boolean isRound;
        public final int borderWidth;

        public CornerRadiusParams(float radiusRatio, int borderColor, boolean isRound, int borderWidth) {
            this.radiusRatio = radiusRatio;
            this.borderColor = borderColor;
            this.isRound = isRound;
            this.borderWidth = borderWidth;
        }
    }
}
