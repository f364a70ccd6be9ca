// Stand-in for the image cropper library com.theartofdev.edmodo.cropper (not served by the
// registry): loads the image (turned upright from its EXIF orientation), lets the user rotate it,
// and on the crop button writes the cropped JPEG to the cache folder and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's activity, this one puts the cropped image's file Uri itself under
 * CROP_IMAGE_EXTRA_RESULT, where the library puts its ActivityResult parcelable that
 * CropImage.getActivityResult reads. When the image cannot be loaded or the crop cannot be saved,
 * it finishes without setting a result, so Android hands the caller RESULT_CANCELED, where the
 * library reports an error result code.
 */
public class CropImageActivity extends Activity {
    private static final String TAG = "CropImageActivity";
    private static final int MENU_CROP = 1;
    private static final int MENU_ROTATE = 2;
    private static final int MENU_COUNTER_ROTATE = 3;
    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;
    private Bundle options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        cropImageView = new CropImageView(this);
        String shape = options.getString("shape");
        cropImageView.setOptions(shape != null ? CropImageView.CropShape.valueOf(shape) : CropImageView.CropShape.RECTANGLE,
                options.getInt("aspectX"), options.getInt("aspectY"));
        setContentView(cropImageView);
        try {
            cropImageView.setImageBitmap(load(getIntent().getData()));
        } catch (IOException e) {
            Log.e(TAG, "Failed to load image", e);
            finish();
        }
    }

    /** Decodes the image at most about MAX_SIDE pixels a side and turns it upright. */
    private Bitmap load(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int orientation;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (options.getBoolean("allowCounterRotation")) {
            menu.add(Menu.NONE, MENU_COUNTER_ROTATE, Menu.NONE, "-90°").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        if (options.getBoolean("allowRotation", true)) {
            menu.add(Menu.NONE, MENU_ROTATE, Menu.NONE, "+90°").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        CharSequence title = options.getCharSequence("cropTitle");
        menu.add(Menu.NONE, MENU_CROP, Menu.NONE, title != null ? title : getString(android.R.string.ok))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ROTATE) {
            cropImageView.rotateImage(90);
        } else if (item.getItemId() == MENU_COUNTER_ROTATE) {
            cropImageView.rotateImage(-90);
        } else if (item.getItemId() == MENU_CROP) {
            crop();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void crop() {
        Bitmap cropped = cropImageView.getCroppedImage(options.getInt("reqWidth"), options.getInt("reqHeight"));
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(file)));
        } catch (IOException e) {
            Log.e(TAG, "Failed to save cropped image", e);
        }
        finish();
    }
}
