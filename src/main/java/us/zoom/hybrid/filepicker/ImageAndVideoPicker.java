/*
 * Media picker limited to images and videos through the ImageAndVideo visual media type; launching
 * and results are inherited.
 */
package us.zoom.hybrid.filepicker;

import androidx.activity.result.contract.ActivityResultContracts;

public class ImageAndVideoPicker extends MediaContentPicker {
    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType getVisualMediaType() {
        return ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
    }
}
