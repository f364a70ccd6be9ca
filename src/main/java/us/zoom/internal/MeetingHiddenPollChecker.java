/*
 * Implements HiddenPollProvider: hidden polls count as enabled only when GRMgr reports isInGR()
 * false and the "sdk_meeting_hidden_poll" preference is true, with false when the preference is
 * unset.
 */
package us.zoom.internal;

import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.sdk.HiddenPollProvider;

import us.zoom.libtools.storage.PreferenceUtil;

public class MeetingHiddenPollChecker implements HiddenPollProvider {
    @Override
    public boolean isMeetingHiddenPollEnabled() {
        return !GRMgr.getInstance().isInGR() && PreferenceUtil.readBooleanValue(
            "sdk_meeting_hidden_poll", false
        );
    }
}
