/*
 * Maps an integer pick type to a picker and caches it, so each type reuses one instance along with
 * its stored callback, limits and launchers.
 */
package us.zoom.hybrid.filepicker;

import java.util.HashMap;

public class PickerFactory {

    private final HashMap<Integer, ContentPicker> pickers = new HashMap<>();

    public ContentPicker getPicker(int pickType) {
        ContentPicker picker = pickers.get(pickType);
        if (picker == null) {
            // Types 1 to 6 map to the camera, image, video, any-file, generic and image-plus-video
            // pickers; any other value returns null.
            switch (pickType) {
                case 1: { // camera
                    picker = new CameraContentPicker();
                    break;
                }
                case 2: { // image
                    picker = new ImageOnlyPicker();
                    break;
                }
                case 3: { // video
                    picker = new VideoOnlyPicker();
                    break;
                }
                case 4: { // any file
                    picker = new AnyTypeDocumentPicker();
                    break;
                }
                case 5: { // generic
                    picker = new GenericDocumentPicker();
                    break;
                }
                case 6: { // image and video
                    picker = new ImageAndVideoPicker();
                    break;
                }
            }
            // Unknown types are not cached, so they return null again on each call.
            if (picker != null) {
                pickers.put(pickType, picker); // cache for further use
            }
        }
        return picker;
    }

}
