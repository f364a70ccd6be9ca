package com.belrozo.videobox.confapp.meeting.immersive;

/**
 * Receives the requests a {@link BackPressLatestHelper} lets through.
 */
public interface IRequestHandler<T> {
    void handler(T data);
}
