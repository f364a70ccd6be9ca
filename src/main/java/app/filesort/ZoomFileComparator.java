/*
 * Orders file objects for sorting by passing each pair to TextMessageItemBuilder.compareFiles and
 * returning its result unchanged; neither constructor keeps state.
 */
package app.filesort;

import java.util.Comparator;

import us.zoom.zmsg.message.model.TextMessageItemBuilder;
import us.zoom.zmsg.model.MMZoomFile;

public final class ZoomFileComparator implements Comparator<MMZoomFile> {
    public ZoomFileComparator() {
    }

    public ZoomFileComparator(int i) {
    }

    @Override
    public final int compare(MMZoomFile file1, MMZoomFile file2) {
        return TextMessageItemBuilder.compareFiles(file1, file2);
    }
}
