/*
 * Wraps one AI Companion enable action so the SDK user can confirm or cancel it. The questionsMode
 * flag, fixed at construction, picks between the local questions-enable flow (questionsMode true)
 * and answering another user's request identified by userId. confirm either opens a web page, when
 * enabling must happen in a browser, or confirms through the native helper. cancel declines only
 * in request mode. getTipTitle and getTipString supply the text for the prompt.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKEnableQueryActionHandler;
import us.zoom.videomeetings.R;

public class AiCompanionEnableActionHandler implements ZoomSDKEnableQueryActionHandler {

    /**
     * When true, cancel makes no native call and the title does not use userId.
     */
    private boolean questionsMode;
    /**
     * Only read when questionsMode is false: to decline the request and to look up the requester's
     * display name.
     */
    private long userId;

    public AiCompanionEnableActionHandler(boolean questionsMode, long userId) {
        this.questionsMode = questionsMode;
        this.userId = userId;
    }

    @Override
    public MobileRTCSDKError cancel() {
        // Only request mode calls the native decline; questions mode returns success without
        // touching native state.
        if (!questionsMode) {
            ZoomMeetingSDKAICompanionHelper.getInstance().declineEnableRequest(userId);
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError confirm() {
        // 需要在网页中开启时，打开对应链接
        if (ZoomMeetingSDKAICompanionHelper.getInstance().isEnableInWeb()) {
            String url = ZoomMeetingSDKAICompanionHelper.getInstance().getEnableWebUrl();
            // A null or empty URL fails with SDKERR_OTHER_ERROR before any attempt to open it.
            if (TextUtils.isEmpty(url)) {
                return MobileRTCSDKError.SDKERR_OTHER_ERROR;
            }

            // On this path the native confirm is never called, so success means only that the URL
            // could be opened.
            boolean result = UiUtils.openUrl(VideoBoxApplication.getNonNullInstance(), url);
            return result ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        // Non-web path: the native integer result is mapped to an SDK error.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKAICompanionHelper.getInstance().confirmEnableQuery());
    }

    @Override
    public String getTipString() {
        // Value 1 selects the single-feature info text and 2 the questions-in-web text. Any other
        // value gives an empty string, so callers must accept an empty tip.
        int strategy = ZoomMeetingSDKAICompanionHelper.getInstance().getEnableTipType();
        if (strategy == 1) {
            return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_aic_plus_enable_single_feature_info_806694);
        } else if (strategy == 2) {
            return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_aic_plus_enable_questions_in_web_info_806694);
        } else {
            return "";
        }
    }

    @Override
    public String getTipTitle() {
        if (questionsMode) {
            return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_aic_plus_enable_questions_title_806694);
        }
        // Stays empty when the in-meeting service or the user info is unavailable, so the title is
        // still formatted, just without a name.
        String userName = "";
        if (ZoomSDK.getInstance().getInMeetingService() != null) {
            InMeetingUserInfo userInfoById = ZoomSDK.getInstance().getInMeetingService().getUserInfoById(this.userId);
            if (userInfoById != null) {
                userName = userInfoById.getUserName();
            }
        }
        return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_aic_plus_receive_meeting_questions_title_806694, userName);
    }
}
