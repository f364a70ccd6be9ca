package us.zoom.common.render.units;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where a render unit draws inside its GL view: left/top offset and size, in pixels.
 */
public class RenderUnitArea {
    private int left;
    private int top;
    private int width;
    private int height;

    public RenderUnitArea(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isValid() {
        return width > 0 && height > 0;
    }

    /** The point (x, y) lies in this area. */
    public boolean contains(int x, int y) {
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    /** A new area moved by dLeft/dTop and grown by dWidth/dHeight; this one is left as it is. */
    @NonNull
    public RenderUnitArea adjust(int dLeft, int dTop, int dWidth, int dHeight) {
        return new RenderUnitArea(left + dLeft, top + dTop, width + dWidth, height + dHeight);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenderUnitArea)) {
            return false;
        }
        RenderUnitArea other = (RenderUnitArea) o;
        return left == other.left && top == other.top && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + width) * 31 + height;
    }

    @NonNull
    @Override
    public String toString() {
        return "RenderUnitArea{left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + "}";
    }
}
