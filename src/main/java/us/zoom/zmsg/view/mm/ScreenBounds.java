package us.zoom.zmsg.view.mm;

/**
 * Where a chat's message list lies on screen: its left edge, its bottom and the offset of its top
 * (the space above the list that a menu must not cover).
 */
public class ScreenBounds {
    public final int left;
    public final int bottom;
    public final int topOffset;

    public ScreenBounds(int left, int bottom, int topOffset) {
        this.left = left;
        this.bottom = bottom;
        this.topOffset = topOffset;
    }
}
