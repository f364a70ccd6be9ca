package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * A change of the archiving (CMA) state of one archiving region: the region and its status
 * (0: none, 1: archiving in progress, 2: archiving stopped).
 */
public class CmaRegionChangeEvent {
    @NonNull
    private final String region;
    private final int status;

    public CmaRegionChangeEvent(@NonNull String region, int status) {
        this.region = region;
        this.status = status;
    }

    @NonNull
    public String getRegion() {
        return region;
    }

    public int getStatus() {
        return status;
    }
}
