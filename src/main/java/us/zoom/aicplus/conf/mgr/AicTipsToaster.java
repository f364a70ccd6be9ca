/*
 * Singleton that shows short toast messages about AI companion requests, access results and host
 * limits, each picked as a string resource. Public methods choose a resource, sometimes from a
 * state code, the webinar flag or a user role, and each displays through showToast, which resolves
 * the text against the current front activity. Two methods, showTipIfAllowed and showAiHostTips,
 * first require the current conference instance type to be 1 and the meeting not to be restricted.
 * Codes with no matching branch show nothing.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils2;
import us.zoom.videomeetings.R;

public final class AicTipsToaster {
    @NonNull
    public static AicTipsToaster getInstance() {
        return AicTipsToaster.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final AicTipsToaster INSTANCE = new AicTipsToaster();

        private InstanceHolder() {
        }

        public static AicTipsToaster getInstance() {
            return INSTANCE;
        }
    }

    private AicTipsToaster() { /* NO-OP */ }

    public void showRequestQuestionsTips() {
        showToast(R.string.zm_aic_plus_request_questions_tips_806694);
    }

    public void showSummaryRequestTips() {
        showToast(R.string.zm_aic_plus_request_summary_tips_806694);
    }

    public void showSummaryReceiveTips() {
        showToast(R.string.zm_aic_plus_start_summary_request_receive_tips_806694);
    }

    public void showEnableEmailTips() {
        showToast(R.string.zm_aic_plus_send_enable_email_806694);
    }

    /**
     * Zero is treated as no message and returns before any SDK lookup.
     */
    public void showTipIfAllowed(@StringRes int resId) {
        if (resId == 0) {
            return;
        }

        // Only conference instances of type 1 get the tip; any other type drops it silently.
        if (1 != MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst()
                .getCurrentConfInstInfo().getConfInstType()) {
            return;
        }

        if (ConfMeetingUtil.isRestricted()) {
            return;
        }

        showToast(resId);
    }

    /**
     * Role 1 gives the cannot-turn-off text and role 2 the cannot-turn-on text; other roles show
     * nothing. The same instance-type and restriction checks as showTipIfAllowed run first.
     */
    public void showAiHostTips(int userRole) {
        if (1 != MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst()
                .getCurrentConfInstInfo().getConfInstType()) {
            return;
        }

        if (ConfMeetingUtil.isRestricted()) {
            return;
        }

        @StringRes int resId = 0;
        if (userRole == 1) {
            resId = R.string.zm_ai_companion_host_cannot_turnoff_647125;
        } else if (userRole == 2) {
            resId = R.string.zm_ai_companion_host_cannot_turnon_680643;
        }

        if (resId != 0) {
            showToast(resId);
        }
    }

    public void showRequestAccessTips() {
        showToast(R.string.zm_aic_plus_request_access_tips_806694);
    }

    /**
     * State 2 maps to the request-access text, which command 15 in AicConfUniteManager uses, and
     * state 1 to the request-stop text; any other value shows nothing.
     */
    public void showRequestTips(int queryState) {
        @StringRes int resId = 0;
        if (queryState == 2) {
            resId = R.string.zm_aic_plus_request_access_tips_806694;
        } else if (queryState == 1) {
            resId = R.string.zm_aic_plus_request_stop_tips_806694;
        }

        if (resId == 0) {
            return;
        }

        showToast(resId);
    }

    /**
     * Uses the same state codes as showRequestTips: 2 gives the access-declined text, 1 the
     * turn-off-declined text, and any other value nothing.
     */
    public void showDeclineTips(int queryState) {
        @StringRes int resId = 0;
        if (queryState == 2) {
            resId = R.string.zm_aic_plus_request_access_decline_806694;
        } else if (queryState == 1) {
            resId = R.string.zm_aic_plus_turn_off_request_decline_806694;
        }

        if (resId == 0) {
            return;
        }

        showToast(resId);
    }

    public void showAccessDeniedTips() {
        int resId = ConfHelper.isWebinar() ?
                R.string.zm_aic_plus_webinar_access_deny_info_793510 :
                R.string.zm_aic_plus_access_deny_info_806694;
        showToast(resId);
    }

    /**
     * The negative branch shows the same text as showAccessDeniedTips; the positive branch uses a
     * webinar-specific host-granted message or the query-success message.
     */
    public void showAccessResult(boolean isNegative) {
        @StringRes int resId;
        if (isNegative) {
            resId = ConfHelper.isWebinar() ?
                    R.string.zm_aic_plus_webinar_access_deny_info_793510 :
                    R.string.zm_aic_plus_access_deny_info_806694;
        } else {
            resId = ConfHelper.isWebinar() ?
                    R.string.zm_aic_plus_webinar_host_given_access_793510 :
                    R.string.zm_aic_plus_access_query_success_info_806694;
        }
        showToast(resId);
    }

    /**
     * With no front activity the toast is dropped without error; the text is resolved from that
     * activity's resources, so it follows the activity's current configuration.
     */
    private void showToast(@StringRes int resId) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }

        final String text = activity.getResources().getString(resId);
        ToastUtils2.INSTANCE.show(activity, text, 1);
    }

    /**
     * Same front-activity check and string lookup as showToast, but also passes a drawable
     * resource to show beside the text.
     */
    private void showToastWithIcon(@StringRes int resId, @DrawableRes int icon) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }

        final String text = activity.getResources().getString(resId);
        ToastUtils2.INSTANCE.showWithIcon(activity, text, 1, icon);
    }
}
