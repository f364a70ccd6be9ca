/*
 * Receives status updates, each with a failure reason, for calls to the user's own phone and for
 * call-out invitations.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface PhoneHelperListener extends FeatureMarker {
	void onCallMeStatus(PhoneHelper.PhoneStatus status, PhoneHelper.PhoneFailedReason reason);
	void onInviteCallOutUserStatus(PhoneHelper.PhoneStatus status, PhoneHelper.PhoneFailedReason reason);
}
