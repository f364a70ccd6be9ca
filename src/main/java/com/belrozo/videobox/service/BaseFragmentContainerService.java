package com.belrozo.videobox.service;

/**
 * The ids of the four containers (top, bottom, left, right) a base fragment host lays its
 * fragments into; the host registers it with the bridge.
 */
public interface BaseFragmentContainerService {
    int getTopContainerID();

    int getBottomContainerID();

    int getLeftContainerID();

    int getRightContainerID();
}
