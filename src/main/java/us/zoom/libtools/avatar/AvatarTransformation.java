/*
 * Scales the source so its shorter side fills a square, centers it, and paints it through a bitmap
 * shader as a circle on a pooled bitmap. When frameWidth is positive, it then strokes a frame just
 * inside the circle's edge. equals, hashCode and updateDiskCacheKey all rest on frameColor,
 * frameWidth and size, so Glide reuses a cached result only for the same three values.
 */
package us.zoom.libtools.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws an avatar as a circle of the given size with a frame of the given color and width
 * around it.
 */
public class AvatarTransformation extends BitmapTransformation {
    private static final String ID = "us.zoom.libtools.avatar.AvatarTransformation";

    private final int frameColor;
    private final float frameWidth;
    private final int size;

    public AvatarTransformation(int frameColor, float frameWidth, int size) {
        this.frameColor = frameColor;
        this.frameWidth = frameWidth;
        this.size = size;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A positive size fixes the output side; otherwise the smaller target side is used, so a
        // 200x120 target gives 120.
        int side = size > 0 ? size : Math.min(outWidth, outHeight);
        Bitmap result = pool.get(side, side, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        // Scales so the shorter source side fills the square: a 400x300 source with side 120 gives
        // scale 0.4, or 160x120.
        float scale = (float) side / Math.min(toTransform.getWidth(), toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centers the scaled image: 160x120 in a 120 square gives dx = (120 - 160) / 2 = -20 and
        // dy = 0, so equal strips are cut from the left and right.
        matrix.postTranslate((side - toTransform.getWidth() * scale) / 2f, (side - toTransform.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = side / 2f;
        // The circle is inscribed in the square, and setHasAlpha lets the corners outside it stay
        // transparent.
        canvas.drawCircle(radius, radius, radius, paint);
        if (frameWidth > 0) {
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setStyle(Paint.Style.STROKE);
            frame.setColor(frameColor);
            frame.setStrokeWidth(frameWidth);
            // A stroke is centered on its path, so a radius of half the width less keeps the frame
            // inside the bitmap: width 4 at side 120 draws at radius 58, covering 56 to 60.
            canvas.drawCircle(radius, radius, radius - frameWidth / 2f, frame);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AvatarTransformation)) {
            return false;
        }
        AvatarTransformation other = (AvatarTransformation) o;
        return other.frameColor == frameColor && other.frameWidth == frameWidth && other.size == size;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals, with the class ID as a base, so equal
        // transformations hash alike.
        return ID.hashCode() + 31 * (frameColor + 31 * (Float.floatToIntBits(frameWidth) + 31 * size));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key carries the class ID and all three fields, so a change in any of them stores a
        // separate disk-cache entry.
        messageDigest.update((ID + frameColor + ":" + frameWidth + ":" + size).getBytes(Charset.forName("UTF-8")));
    }
}
