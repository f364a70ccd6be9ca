/*
 * Handles a request to enable AI Companion questions. enableQuery first rejects a disallowed
 * state. isForRequest then chooses the route: if the local user cannot enable directly, a native
 * enable request is sent when permitted; otherwise a questions-mode action handler is passed to
 * the callback, where the user confirms or cancels.
 */
package us.zoom.internal.impl;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKEnableQueryHandler;

public class AiCompanionEnableQueryHandler implements ZoomSDKEnableQueryHandler {

    /**
     * Only used on the direct-enable path, so it must be non-null whenever isForRequest returns
     * false.
     */
    private AICompanionQueryHelperImpl callback;

    public AiCompanionEnableQueryHandler(AICompanionQueryHelperImpl callback) {
        this.callback = callback;
    }

    @Override
    public MobileRTCSDKError enableQuery() {
        // Checked first, so a disallowed state returns SDKERR_WRONG_USAGE whichever route would
        // apply.
        if (ZoomMeetingSDKAICompanionHelper.getInstance().isEnableQueryDisallowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (isForRequest()) {
            if (ZoomMeetingSDKAICompanionHelper.getInstance().canRequestEnableMeetingQuery()) {
                int enableState = ZoomMeetingSDKAICompanionHelper.getInstance().requestEnableMeetingQuery();
                return SdkErrorHelper.toSdkError(enableState);
            } else {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
        } else {
            // userId 0 is never read, because questionsMode is true. SDKERR_SUCCESS below means
            // only that the handler was delivered; the actual enable happens on a later confirm.
            AiCompanionEnableActionHandler actionHandler = new AiCompanionEnableActionHandler(true, 0);
            // 交给回调，由用户确认或取消开启
            callback.onEnableQueryAction(actionHandler);
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
    }

    @Override
    public boolean isForRequest() {
        return !ZoomMeetingSDKAICompanionHelper.getInstance().canEnableMeetingQuery();
    }
}
