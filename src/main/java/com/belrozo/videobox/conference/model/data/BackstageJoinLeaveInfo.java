package com.belrozo.videobox.conference.model.data;

import com.belrozo.videobox.confapp.feature.ZmBaseBeginJoinOrLeaveInfo;

/**
 * The start of a move into or out of the backstage.
 */
public class BackstageJoinLeaveInfo extends ZmBaseBeginJoinOrLeaveInfo {

    public BackstageJoinLeaveInfo(int joinOrLeaveType, int oldFeatureType, int newFeatureType, int reason) {
        super(joinOrLeaveType, oldFeatureType, newFeatureType, reason);
    }
}
