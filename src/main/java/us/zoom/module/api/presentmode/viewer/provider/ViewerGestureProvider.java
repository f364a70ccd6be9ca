package us.zoom.module.api.presentmode.viewer.provider;

import androidx.annotation.Nullable;

/**
 * Implementations may return null from getGestureListener, in which case the viewer gets no
 * gesture callbacks from this provider.
 */
public interface ViewerGestureProvider {
    /**
     * @return the GestureListener instance, or null.
     */
    @Nullable
    GestureListener getGestureListener();

    /**
     * Every callback has a default that returns false, so an implementation overrides only the
     * gestures it handles and returns true to mark one as consumed.
     */
    interface GestureListener {
        /**
         * Called when a tap occurs.
         *
         * @param x x coordinate of the tap.
         * @param y y coordinate of the tap.
         */
        default boolean onTap(float x, float y) {
            return false;
        }

        /**
         * Called when a scroll occurs.
         *
         * @param dx x distance of the scroll.
         * @param dy y distance of the scroll.
         * @param x x coordinate of the scroll.
         * @param y y coordinate of the scroll.
         */
        default boolean onScroll(float dx, float dy, float x, float y) {
            return false;
        }

        /**
         * Called when a double tap occurs.
         *
         * @param x x coordinate of the double tap.
         * @param y y coordinate of the double tap.
         */
        default boolean onDoubleTap(float x, float y) {
            return false;
        }

        /**
         * Called when a long press occurs.
         *
         * @param x x coordinate of the long press.
         * @param y y coordinate of the long press.
         */
        default boolean onLongPress(float x, float y) {
            return false;
        }

        /** A single click; true when consumed. */
        default boolean interceptSingleClick(float x, float y) {
            return false;
        }

        /** A double click; true when consumed. */
        default boolean interceptDoubleClick(float x, float y) {
            return false;
        }

        /** A long press; true when consumed. */
        default boolean interceptLongPress(float x, float y) {
            return false;
        }

        /**
         * A two-finger drag: offsets from where it began and from the last event; true when
         * consumed.
         */
        default boolean interceptDoubleDragging(float dxFromBegin, float dyFromBegin, float dxFromLast, float dyFromLast) {
            return false;
        }
    }
}
