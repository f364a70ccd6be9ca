/*
 * A single-method interface for objects that release their conference resources on request.
 */
package com.belrozo.videobox.conference.module;

public interface ConfResourceReleasable {
    void releaseConfResource();
}
