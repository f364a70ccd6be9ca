package us.zoom.videomeetings.richtext.popup;

/**
 * Receives the color picked in the color popup: isTextColor tells the text color palette from the
 * background (highlight) one; -1 is no color.
 */
public interface ColorPickListener {
    void onColorPicked(int color, boolean isTextColor);
}
