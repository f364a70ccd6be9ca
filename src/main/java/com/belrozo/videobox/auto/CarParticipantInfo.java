/*
 * Supplies call info for the car: the video session id, passed through StringUtils.safeString to
 * keep the non-null contract, and the first entry of ConfHelper.getUserCounts as the participant
 * count.
 */
package com.belrozo.videobox.auto;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.zauto.api.AutoInfoCallback;

import us.zoom.libtools.utils.StringUtils;

public class CarParticipantInfo implements AutoInfoCallback {

  @Override
  @NonNull
  public String getVideoSessionId() {
    return StringUtils.safeString(ZmVideoMultiInstHelper.getVideoSessionId());
  }

  @Override
  public int getParticipantCount() {
    return ConfHelper.getUserCounts()[0];
  }
}
