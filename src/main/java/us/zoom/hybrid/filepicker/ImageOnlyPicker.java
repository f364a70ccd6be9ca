/*
 * Media picker limited to images through the ImageOnly visual media type; launching and results
 * are inherited.
 */
package us.zoom.hybrid.filepicker;

import androidx.activity.result.contract.ActivityResultContracts;

public class ImageOnlyPicker extends MediaContentPicker {
    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType getVisualMediaType() {
        return ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
    }
}
