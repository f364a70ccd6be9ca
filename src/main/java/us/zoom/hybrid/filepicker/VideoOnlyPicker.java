/*
 * Media picker limited to videos through the VideoOnly visual media type; launching and results
 * are inherited.
 */
package us.zoom.hybrid.filepicker;

import androidx.activity.result.contract.ActivityResultContracts;

public class VideoOnlyPicker extends MediaContentPicker {
    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType getVisualMediaType() {
        return ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
    }
}
