/*
 * Lets each status holder be reset through one method, release.
 */
package com.belrozo.videobox.conference.module.status;

public interface StatusReleasable {
    void release();
}
