// Stand-in for the image cropper library com.theartofdev.edmodo.cropper (not served by the
// registry): the builder that starts CropImageActivity and reads its result, as the app calls them.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result of CropImageActivity, or null when the intent is null. */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)) : null;
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) {
            this.source = source;
            options.putInt("aspectX", 1);
            options.putInt("aspectY", 1);
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putString("shape", cropShape.name());
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putBoolean("allowRotation", allowRotation);
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            options.putBoolean("allowCounterRotation", allowCounterRotation);
            return this;
        }

        /** Flipping is not offered by this stand-in; callers turn it off. */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putCharSequence("cropTitle", title);
            return this;
        }

        /** The crop window here is the largest one of the aspect ratio, so it only falls below this on a smaller image. */
        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            return this;
        }

        /** The result is scaled down to fit inside this size, never up. */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            options.putInt("reqWidth", reqWidth);
            options.putInt("reqHeight", reqHeight);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt("aspectX", aspectRatioX);
            options.putInt("aspectY", aspectRatioY);
            return this;
        }

        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.setData(source);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
