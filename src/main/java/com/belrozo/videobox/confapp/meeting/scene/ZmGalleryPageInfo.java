package com.belrozo.videobox.confapp.meeting.scene;

import androidx.annotation.NonNull;

import us.zoom.common.render.units.RenderUnitArea;

/**
 * One gallery page's layout: the view size, margins, gaps and video count the view sets, and the
 * grid (rows, columns, tile size, start points) the gallery layout manager works out from them.
 */
public class ZmGalleryPageInfo {
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int minGapHorizontal;
    public int minGapVertical;
    public int viewWidth;
    public int viewHeight;
    public int videoCountInCurrentPage;

    public int rows;
    public int columns;
    public int unitWidth;
    public int unitHeight;
    public int startX;
    public int startY;
    public int startXForLast;

    /** The tile of the given slot; a partly filled last row starts at startXForLast so it stays centered. */
    @NonNull
    public RenderUnitArea getRenderUnitAreaForIndex(int index) {
        if (columns <= 0 || rows <= 0) {
            return new RenderUnitArea(0, 0, 0, 0);
        }
        int column = index % columns;
        int row = index / columns;
        int left = (row < rows - 1 ? startX : startXForLast) + column * (unitWidth + minGapHorizontal);
        int top = startY + row * (unitHeight + minGapVertical);
        return new RenderUnitArea(left, top, unitWidth, unitHeight);
    }
}
