/*
 * Decodes an image file on the calling thread and puts it into the image view held in the params.
 * loadImage shows the placeholder and decodes at a power-of-two sample size. When decoding gives
 * nothing it falls back to a resource, and otherwise it can round the corners.
 */
package us.zoom.proguard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** Loads avatar files into image views, sampled down to the view's size and with rounded corners. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    @NonNull
    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadAvatar(@NonNull AvatarImageParams params, int placeholderResId, boolean applyCorners, int errorResId) {
        loadImage(params, placeholderResId, applyCorners, errorResId);
    }

    /**
     * Shows the file at params.path; without one (or when it can't be read) the params' default image, else the error
     * image. The placeholder (0 for none) shows while decoding.
     */
    public void loadImage(@NonNull AvatarImageParams params, int placeholderResId, boolean applyCorners, int errorResId) {
        ImageView imageView = params.imageView;
        if (imageView == null) {
            return;
        }
        // The placeholder is set before the synchronous decode, so it stays only until one of the
        // later setImage calls replaces it.
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
        Bitmap bitmap = null;
        if (params.path != null && !params.path.isEmpty()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(params.path, bounds);
            int sample = 1;
            // Doubles the sample while the image, halved once more, would still cover the target.
            // A 2000x1600 file for a 400x400 view goes to 2 (1000x800), then 4 (500x400), and
            // stops because 250x200 is too small. Without a positive target size, the file decodes
            // in full.
            while (params.width > 0 && params.height > 0 && bounds.outWidth / (sample * 2) >= params.width
                    && bounds.outHeight / (sample * 2) >= params.height) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(params.path, options);
        }
        if (bitmap == null) {
            // A zero default id means none is set, so the error image is used.
            imageView.setImageResource(params.defaultResId != 0 ? params.defaultResId : errorResId);
            return;
        }
        AvatarImageParams.CornerRadiusParams corners = params.cornerParams;
        if (applyCorners && corners != null && corners.isRound) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
            // The radius is a fraction of the shorter side: ratio 0.5 on a 200x120 bitmap gives
            // 60, half the height.
            drawable.setCornerRadius(corners.radiusRatio * Math.min(bitmap.getWidth(), bitmap.getHeight()));
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
