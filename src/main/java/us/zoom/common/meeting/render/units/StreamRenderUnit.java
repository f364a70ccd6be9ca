package us.zoom.common.meeting.render.units;

/**
 * Conference render unit that draws one stream of one user.
 */
public interface StreamRenderUnit extends ConfRenderUnit {
    /**
     * Start rendering with stream id and user id.
     */
    boolean startRunning(int confinstType, long streamId, long userId);

    /**
     * ID of rendered stream.
     */
    long getStreamId();

    /**
     * ID of rendered user.
     */
    long getUserId();
}
