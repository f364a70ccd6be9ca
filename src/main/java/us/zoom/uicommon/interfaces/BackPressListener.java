package us.zoom.uicommon.interfaces;

/**
 * A page that handles the back key itself; true when it consumed the press.
 */
public interface BackPressListener {

    boolean onbackpressed();
}
