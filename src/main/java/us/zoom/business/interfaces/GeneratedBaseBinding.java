package us.zoom.business.interfaces;

import androidx.annotation.NonNull;

/**
 * A view that takes part in a permission request it started: it gets the result and says whether
 * the request code was its own.
 */
public interface GeneratedBaseBinding {
    boolean handleRequestPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
