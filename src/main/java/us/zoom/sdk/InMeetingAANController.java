package us.zoom.sdk;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows or hides two panels; showing needs a FragmentActivity host, and hiding does not.
 */
public interface InMeetingAANController {
	MobileRTCSDKError hideAANPanel();
	MobileRTCSDKError hideDynamicNoticeForAICompanionPanel();
	MobileRTCSDKError showAANPanel(FragmentActivity fragmentActivity);
	MobileRTCSDKError showDynamicNoticeForAICompanionPanel(FragmentActivity fragmentActivity);
}
