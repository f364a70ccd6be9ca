package us.zoom.zmsg.markdown;

/**
 * Told when a drawable inside rendered text (an emoji or an inline image) has loaded, so the view
 * showing the text redraws.
 */
public interface DrawableUpdateCallback {
    void onUpdate();
}
