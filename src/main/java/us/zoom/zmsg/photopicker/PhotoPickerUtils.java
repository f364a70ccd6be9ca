package us.zoom.zmsg.photopicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Helpers of the photo picker.
 */
public final class PhotoPickerUtils {

    private PhotoPickerUtils() {
    }

    /** Launches the given picker class from a fragment, for a result under the request code. */
    public interface PhotoPickStarter {
        void start(@NonNull Fragment fragment, int requestCode, @NonNull Class<?> pickerClass);
    }
}
