package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.scene.ZmGalleryPageInfo;

/**
 * The gallery's page layout: how many tiles a page holds, and the grid of 16:9 tiles a page with a
 * given number of videos gets (grown a row or a column at a time, centered, the last row too).
 */
public class GalleryLayoutManager {
    private static final int UNIT_WIDTH_BASE = 16;
    private static final int UNIT_HEIGHT_BASE = 9;

    private static final GalleryLayoutManager INSTANCE = new GalleryLayoutManager();

    @NonNull
    public static GalleryLayoutManager getInstance() {
        return INSTANCE;
    }

    /** The tiles a gallery page holds. */
    public int getUnitCount() {
        return ZmConfProxy.getGalleryItemsPerPage();
    }

    /** Works out the page's grid from its view size, margins, gaps and video count. */
    public void updatePageInfo(@NonNull ZmGalleryPageInfo info) {
        int count = info.videoCountInCurrentPage;
        if (count <= 0) {
            info.rows = 0;
            info.columns = 0;
            return;
        }
        boolean portrait = info.viewHeight > info.viewWidth;
        int rows = 0;
        int columns = 0;
        for (int index = 0; index < count; index++) {
            if (index >= rows * columns) {
                if (rows == 0) {
                    rows = 1;
                    columns = 1;
                } else if (portrait ? rows <= columns : columns <= rows) {
                    if (portrait) {
                        rows++;
                    } else {
                        columns++;
                    }
                } else if (portrait) {
                    columns++;
                } else {
                    rows++;
                }
            }
        }
        info.rows = rows;
        info.columns = columns;
        int maxUnitWidth = (info.viewWidth - info.marginLeft - info.marginRight
                - (columns - 1) * info.minGapHorizontal) / columns;
        int maxUnitHeight = (info.viewHeight - info.marginTop - info.marginBottom
                - (rows - 1) * info.minGapVertical) / rows;
        info.unitWidth = Math.max(0, Math.min(maxUnitWidth, maxUnitHeight * UNIT_WIDTH_BASE / UNIT_HEIGHT_BASE));
        info.unitHeight = Math.max(0, Math.min(maxUnitWidth * UNIT_HEIGHT_BASE / UNIT_WIDTH_BASE, maxUnitHeight));
        int contentWidth = columns * info.unitWidth + (columns - 1) * info.minGapHorizontal;
        int contentHeight = rows * info.unitHeight + (rows - 1) * info.minGapVertical;
        info.startX = info.marginLeft
                + (info.viewWidth - info.marginLeft - info.marginRight - contentWidth) / 2;
        info.startY = info.marginTop
                + (info.viewHeight - info.marginTop - info.marginBottom - contentHeight) / 2;
        int lastRowCount = count - (rows - 1) * columns;
        info.startXForLast = lastRowCount >= columns ? info.startX
                : info.startX + (columns - lastRowCount) * (info.unitWidth + info.minGapHorizontal) / 2;
    }
}
