package us.zoom.module.api.presentmode.viewer.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;

/**
 * Only createRenderer must be implemented; each render session getter returns null by default, so
 * callers must check for null before using a session type.
 */
public interface PresentModeProvider {

    /**
     * Create a Renderer for the PresentMode.
     *
     * @param listener Listener for the PresentMode.
     * @return a {@link Renderer} instance.
     */
    @NonNull
    Renderer createRenderer(@NonNull PresentControlListener listener, @NonNull Context context);

    /**
     * @return The area render session instance.
     */
    @Nullable
    default AreaRenderSession getAreaRenderSession() {
        // A null session means this provider does not support area rendering.
        return null;
    }

    /**
     * @return The text render session instance.
     */
    @Nullable
    default TextRenderSession getTextRenderSession() {
        return null;
    }

    /**
     * @return The timed render session instance.
     */
    @Nullable
    default TimedRenderSession getTimedRenderSession() {
        return null;
    }

    /**
     * @return The passive render session instance.
     */
    @Nullable
    default PassiveRenderSession getPassiveRenderSession() {
        return null;
    }

    /**
     * Listener for changes of the renderer's surface.
     */
    interface PresentControlListener {
        /**
         * Set the position of the surface.
         *
         * @param x x-coordinate of new surface
         * @param y y-coordinate of new surface
         */
        void setPosition(int x, int y);

        /**
         * Set the size of the surface.
         *
         * @param width  width of new surface
         * @param height height of new surface
         */
        void setSize(int width, int height);

        /**
         * Set visibility of the surface.
         *
         * @param visible whether this surface is visible
         */
        void setVisible(boolean visible);

        /**
         * Start rendering.
         */
        void startRendering();

        /**
         * Pause rendering.
         */
        void pauseRendering();

        /**
         * Reset the canvas.
         */
        void resetRendering();
    }

    /**
     * Base render session for the PresentMode.
     */
    interface RenderSessionBase {

        /**
         * Update the state of the session.
         *
         * @param shareId         Identifier of the current share session.
         * @param index           Sequence number of the current frame.
         * @param isScheduledAuto Whether this update was scheduled automatically.
         */
        void updateState(int shareId, long index, boolean isScheduledAuto);

        /**
         * Release the session.
         */
        void release();

        /**
         * Render the buffer with specified metadata.
         *
         * @param buffer          The buffer to be rendered.
         * @param index           The index of the buffer.
         * @param rotationFlag    The rotation flag of the buffer.
         * @param frameFlag       An additional flag of the buffer.
         * @param isScreenCap     Whether the buffer is a screen capture.
         * @param shareAreaFlag   The share area.
         * @param mergeAreaFlag   The merge area on dest.
         * @param displayAreaFlag The display area on dest.
         * @return The render result.
         */
        @NonNull
        Object renderFrame(@Nullable Object buffer, int index, int rotationFlag, int frameFlag, boolean isScreenCap, Pair<Integer, Integer> shareAreaFlag, Pair<Integer, Integer> mergeAreaFlag, Pair<Integer, Integer> displayAreaFlag);

        /**
         * Update the share area, merge area on dest and display area on dest.
         *
         * @param shareAreaFlag       The share area.
         * @param mergeAreaFlag       The merge area on dest.
         * @param displayAreaFlag     The display area on dest.
         * @param updateLaserPosition Whether to update the laser position.
         */
        void updateAreas(Pair<Integer, Integer> shareAreaFlag,
                         Pair<Integer, Integer> mergeAreaFlag,
                         Pair<Integer, Integer> displayAreaFlag,
                         boolean updateLaserPosition);

        /**
         * @param isPresent Whether the current client is switching to the presenter side.
         */
        void stopRunning(boolean isPresent);
    }

    /**
     * Passive render session for the PresentMode.
     */
    interface PassiveRenderSession extends RenderSessionBase {
    }

    /**
     * Timed render session for the PresentMode.
     */
    interface TimedRenderSession extends RenderSessionBase {
        /**
         * Recover from pause rendering.
         */
        void start();
        
        /**
         * Seek to specified position.
         */
        void seekTo(long seekXy);
    }

    /**
     * Text render session for the PresentMode.
     */
    interface TextRenderSession extends RenderSessionBase {
        /**
         * Update the text to be rendered.
         */
        void setText(@NonNull String content);
    }

    /**
     * Area render session for the PresentMode.
     */
    interface AreaRenderSession extends RenderSessionBase {
        /**
         * Update the dest area.
         */
        void changeDestArea(int width, int height, int left, int top);
    }

    /**
     * Base renderer for the PresentMode.
     */
    interface Renderer {
        /**
         * Start the renderer.
         */
        void start();

        /**
         * Pause the renderer.
         */
        void pause();

        /**
         * Stop running the renderer.
         *
         * @param isPresent Whether the current client is presenter.
         */
        void stopRunning(boolean isPresent);

        /**
         * Release resources used by this renderer.
         */
        void release();

        /**
         * Get the view.
         */
        @NonNull
        Object getView();
    }
}
