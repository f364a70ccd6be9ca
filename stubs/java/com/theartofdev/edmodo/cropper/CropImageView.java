// Stand-in for the image cropper library com.theartofdev.edmodo.cropper (not served by the
// registry): shows the image fitted in the view with the crop area (the largest centred rectangle
// of the aspect ratio) outlined as a rectangle or an oval, and crops the bitmap to that rectangle.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Unlike the library's view, this one handles no touch. The crop area is always the largest
 * centred rectangle of the aspect ratio, worked out again from the bitmap's size on every draw and
 * every crop, so the user can never move or resize the crop window and a crop always keeps that
 * centred region.
 */
public class CropImageView extends View {
    public enum CropShape { RECTANGLE, OVAL }

    private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectX = 1;
    private int aspectY = 1;

    public CropImageView(Context context) {
        super(context);
        dim.setColor(Color.argb(170, 0, 0, 0));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    void setOptions(CropShape cropShape, int aspectX, int aspectY) {
        this.cropShape = cropShape;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        invalidate();
    }

    void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The crop rectangle cut out of the bitmap, scaled down to fit inside reqWidth x reqHeight (0: no limit). */
    Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Rect rect = cropRect(bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        float scale = 1f;
        if (reqWidth > 0 && reqHeight > 0) {
            scale = Math.min(1f, Math.min(reqWidth / (float) rect.width(), reqHeight / (float) rect.height()));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(rect.width() * scale)),
                    Math.max(1, Math.round(rect.height() * scale)), true);
        }
        return cropped;
    }

    private Rect cropRect(int width, int height) {
        int w = width;
        int h = (int) ((long) width * aspectY / aspectX);
        if (h > height) {
            h = height;
            w = (int) ((long) height * aspectX / aspectY);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        canvas.drawBitmap(bitmap, matrix, null);

        RectF area = new RectF(cropRect(bitmap.getWidth(), bitmap.getHeight()));
        matrix.mapRect(area);
        Path outline = new Path();
        if (cropShape == CropShape.OVAL) {
            outline.addOval(area, Path.Direction.CW);
        } else {
            outline.addRect(area, Path.Direction.CW);
        }
        Path outside = new Path(outline);
        outside.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(outside, dim);
        canvas.drawPath(outline, border);
    }
}
