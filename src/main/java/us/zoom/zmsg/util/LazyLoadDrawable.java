/*
 * A drawable that reads only an image file's dimensions when it is built, and decodes the full
 * bitmap on the first draw or after the bitmap was recycled. draw then scales the bitmap into the
 * bounds, applying any alpha and color filter that were set. The sample size, set in the
 * constructor or by setSampleSize, picks which BitmapLoader overload loads the bitmap. When
 * drawing throws, draw reloads the file under a byte cap that halves after each failure, until the
 * cap reaches 1 or the OS check fails.
 */
package us.zoom.zmsg.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.BitmapLoader;
import us.zoom.libtools.utils.ZmOsUtils;

public class LazyLoadDrawable extends Drawable {
    private final String logTag = "LazyLoadDrawable";
    private int width;
    private int height;
    @Nullable
    private String imagePath;
    @Nullable
    private Bitmap bitmap;
    private int sampleSize;
    /**
     * -1 means no alpha was set; draw applies only values from 0 to 255.
     */
    private int alpha = -1;
    @Nullable
    private ColorFilter colorFilter;
    private boolean imageValid = false;
    /**
     * This is the starting byte cap for reloads after a failed draw: 2*1024*1024*5 = 10,485,760
     * bytes.
     */
    private int maxBytes = 2 * 1024 * 1024 * 5;

    public LazyLoadDrawable(@Nullable String imagePath) {
        this(imagePath, 0);
    }

    public LazyLoadDrawable(@Nullable String imagePath, int reqWidth) {
        // A null path leaves every field at its default, so isImageValid returns false.
        if (imagePath == null) {
            return;
        }
        this.imagePath = imagePath;
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. An unreadable
        // or non-image file leaves them non-positive, so imageValid stays false.
        mOptions.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(this.imagePath, mOptions);
        } catch (Exception e) {
            LogHelper.e(logTag,e, "decode image bounds exception. mImagePath=%s", imagePath);
            return;
        }
        this.width = mOptions.outWidth;
        this.height = mOptions.outHeight;
        imageValid = width > 0 && height > 0;
        // reqWidth is stored as the sample size; 0, the one-argument default, makes draw use the
        // loadBitmap(path, false) overload.
        sampleSize = reqWidth;
    }

    public boolean isImageValid() {
        return imageValid;
    }

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (null == bitmap || bitmap.isRecycled()) {
            if (sampleSize <= 0) {
                bitmap = BitmapLoader.loadBitmap(imagePath, false);
            } else {
                bitmap = BitmapLoader.loadBitmap(imagePath, sampleSize);
            }
        }

        // If loading returns null, nothing is drawn and the next draw tries to load again.
        if (null == bitmap) {
            return;
        }

        final Rect bounds = getBounds();
        final Paint paint = new Paint();
        if (alpha >= 0 && alpha <= 255) {
            paint.setAlpha(alpha);
        }
        if (null != colorFilter) {
            paint.setColorFilter(colorFilter);
        }
        while (true) {
            try {
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        bounds, paint);
                break;
            } catch (Exception e) {
                // Retries stop once the cap is used up, or when the OS check fails;
                // getAllocationByteCount, used just below, exists only from API 19.
                if (maxBytes <= 1 || !ZmOsUtils.isAtLeastKLP()) {
                    break;
                }
                // When the bitmap is already smaller than the cap, the cap becomes half the
                // bitmap's size. Example: a 4,000,000-byte bitmap under a 10,485,760 cap sets the
                // cap to 2,000,000, reloads under it, and then halves the cap to 1,000,000 for the
                // next failure.
                if (bitmap != null && bitmap.getAllocationByteCount() < maxBytes) {
                    maxBytes = bitmap.getAllocationByteCount() / 2;
                }
                // If this returns null, the next drawBitmap call throws, is caught, and the cap
                // keeps halving, so the loop still ends.
                bitmap = BitmapLoader.loadBitmap(imagePath, maxBytes);
                // reload with half allocation byte every time drawing fails
                maxBytes /= 2;
            }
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

    @Override
    public int getIntrinsicWidth() {
        // Before the first draw, the size comes from the bounds decode; afterwards it comes from
        // the decoded, possibly sampled, bitmap, which can be smaller.
        if (null != bitmap) {
            return bitmap.getWidth();
        }
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        if (null != bitmap) {
            return bitmap.getHeight();
        }
        return height;
    }
}
