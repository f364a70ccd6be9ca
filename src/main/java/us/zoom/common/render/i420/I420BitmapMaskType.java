/*
 * Lists the mask shapes, each with a fixed integer index: NONE is 0, OVAL is 1.
 */
package us.zoom.common.render.i420;

public enum I420BitmapMaskType {
    NONE(0),
    OVAL(1);

    int index;

    I420BitmapMaskType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
