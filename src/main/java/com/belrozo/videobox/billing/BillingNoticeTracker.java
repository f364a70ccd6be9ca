/*
 * Static helpers that report subscription and notice events to a main service looked up through
 * ServiceLocator, holding no state between calls. Each public method fetches the service through
 * getMainService, does nothing when it is null, and otherwise calls trackingNoticeInteract or
 * trackingManageSubscriptionInteract with mostly fixed numbers plus the caller's values. Many
 * notice methods first return unless BusinessAppManager reports the PT app ready.
 * trackExpiryNotice, trackReactivationEvent, trackOfferClick, and all methods from
 * trackManageSubscriptionStart onward skip that check. Tab events turn a tab name into two numeric
 * ids through two private switch lookups.
 */
package com.belrozo.videobox.billing;

import androidx.annotation.NonNull;

import us.zoom.module.api.IMainService;
import us.zoom.business.common.BusinessAppManager;
import com.belrozo.videobox.ServiceLocator;

/**
 * 订阅相关的埋点上报
 */
public class BillingNoticeTracker {

    public static final String FROM_DEEPLINK_KEY = "IS_FROM_DEEPLINK";

    public static final String LOCATION_KEY = "FROM_LOCATION_KEY";

    public static final String REACTIVATION_EVENT_KEY = "REACTIVATION_EVENT";

    public static final String SWITCH_TO_ANNUAL_EVENT_KEY = "SWITCH_TO_ANNUAL_EVENT";

    /**
     * Sent in the seventh position of every trackingNoticeInteract call here except
     * trackPlanNotice, which passes its caller's string there instead.
     */
    public static final String NOT_FOUND_CODE = "404";
    public static final int NOTICE_CODE = 41;

    public static final String NO_FREE_TRIAL = "no_free_trail";
    public static final String FREE_TRIAL = "free_trial";

    /**
     * KIND_ONE and KIND_TWO are the display types that the upgrade, switch-annual and plan-change
     * methods pick from their from argument.
     */
    public static final int KIND_NONE = 0;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public interface NoticeExtraKeys {
        String SOURCE_KEY = "source";
        String MARKETING_NOTICE_SOURCE = "marketing_notice"; // 来源为营销通知
    }

    /**
     * Can return null; every caller checks for null before use, so an absent service silently
     * drops the event.
     */
    private static IMainService getMainService() {
        IMainService serviceBySelf = (IMainService) ServiceLocator.getService(IMainService.class);
        return serviceBySelf;
    }
    /**
     * 用户在首页选中标签页
     */
    public static void trackTabNotice(String tabId, String extraValue, String extraKey) {
        // Until the PT app reports ready, the tab event is dropped rather than queued.
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService service = getMainService();
        if (service != null) {
            // The tab name is mapped twice: getTabTrackingId fills the second argument and
            // getTabAnalyticsId the eighth. For example, "Chats" sends 17 and 9, while an unknown
            // name sends 0 and 185.
            service.trackingNoticeInteract(2, getTabTrackingId(tabId), 79, 1, 29, "", NOT_FOUND_CODE, getTabAnalyticsId(tabId),"",2,extraKey,extraValue);
        }
    }

    /**
     * The label goes in the sixth position and the caller's action in the fourth. The extra value
     * is always sent empty, so only extraKey reaches the event.
     */
    public static void trackNoticeWithLabel(int noticeId, int action, int code, String label,String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, noticeId, 79, action, code, label, NOT_FOUND_CODE, 33, "",1,extraKey,"");
        }
    }

    /**
     * The argument order differs from trackNoticeWithLabel: action goes to the fifth position,
     * code to the eighth, and the fourth is fixed at 1, so swapping action and code at a call site
     * records different fields.
     */
    public static void trackNoticeWithParams(int noticeId, int noticeType, int action, int code,String extraValue,String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, noticeId, noticeType, 1, action, "", NOT_FOUND_CODE, code, "", 2,extraKey,extraValue);
        }
    }

    /**
     * Only the code in the fifth position and the extras vary; the notice id 16 and the other
     * fields are fixed.
     */
    public static void trackCodeNotice(int code,String extraValue,String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 16, 79, 2, code, "", NOT_FOUND_CODE, 5, "", 2,extraKey,extraValue);
        }
    }

    /**
     * The source string fills the sixth position, which other methods use for a label; both extras
     * are sent empty.
     */
    public static void trackInteractionWithCode(int code,String source) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 34, 82, 2, code, source, NOT_FOUND_CODE, 37, "", 8,"","");
        }
    }

    /**
     * The view type becomes the second argument, the same position the other methods use for a
     * fixed notice id.
     */
    public static void trackNoticeCode(int inAppNoticeViewType) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, inAppNoticeViewType, 82, 1, 94, "", NOT_FOUND_CODE, 37, "", 8,"","");
        }
    }

    /**
     * from fills the fifth position; everything else except the extras is fixed.
     */
    public static void trackCancelNotice(int from, String extraValue, String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 31, 79, 2, from, "", NOT_FOUND_CODE, 43, "", 2,extraKey,extraValue);
        }
    }

    /**
     * No readiness check here, so the event is sent whenever the service exists, even before the
     * PT app is ready.
     */
    public static void trackExpiryNotice(int from,String extraValue,String extraKey) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 32, 81, 2, from, "", NOT_FOUND_CODE, 42, "", 2,extraKey,extraValue);
        }
    }

    public static void trackUpgradeNotice(int from, String extraValue, String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            int displayType = from == 1?KIND_ONE:KIND_TWO;
            // from selects both fields. For example, 1 gives KIND_ONE with 270, 0 gives KIND_TWO
            // with 271, and any other value such as 5 gives KIND_TWO with 272.
            int action = from == 1? 270 :(from == 0? 271: 272);
            iMainService.trackingNoticeInteract(2, 64, 79, displayType, action, "", NOT_FOUND_CODE, 79, "", 2,extraKey,extraValue);
        }
    }

    public static void trackSwitchAnnual(int from,String extraValue,String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            int displayType = from == 1?KIND_ONE:KIND_TWO;
            // Same mapping as trackUpgradeNotice but with 273/274/275, and 80 instead of 79 in the
            // eighth position.
            int action = from == 1 ? 273 :(from == 0? 274: 275);
            iMainService.trackingNoticeInteract(2, 64, 79, displayType, action, "", NOT_FOUND_CODE, 80, "", 2,extraKey,extraValue);
        }
    }

    public static void trackPlanChange(int from) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            int displayType = from == 1?KIND_ONE:KIND_TWO;
            // from 1 sends 267, 0 sends 268, and anything else sends 269. Unlike the upgrade and
            // switch-annual methods, both extras are sent empty.
            int action = from == 1?267:(from == 0 ? 268 : 269);
            iMainService.trackingNoticeInteract(2,54, 97, displayType, action, "", NOT_FOUND_CODE, 78,"",8, "","");
        }
    }

    public static void trackPlanNotice(int from, String extaKeyNoticeType, String extraKeyNoticeTypeValue) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // The two strings fill the sixth and seventh positions, so this is the only notice
            // call in the class that does not send NOT_FOUND_CODE in the seventh slot.
            iMainService.trackingNoticeInteract(2, 34, 82, 2, from, extaKeyNoticeType, extraKeyNoticeTypeValue, 37, "", 8,"","");
        }
    }

    /**
     * No readiness check, unlike trackDeactivationEvent below.
     */
    public static void trackReactivationEvent(int from,String extraValue,String extraKey) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 26, 80, 2, from, "", NOT_FOUND_CODE, 23, "", 2,extraKey,extraValue);
        }
    }

    public static void trackDeactivationEvent(int from, String extraValue, String extraKey) {
        if (!BusinessAppManager.getInstance().isPTAppReady()) {
            return;
        }
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 29, 79, 2, from, "", NOT_FOUND_CODE, 41, "", 2,extraKey,extraValue);
        }
    }

    public static void trackOfferClick(String reason,String extraKey) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // The reason travels as the extra value paired with extraKey, and the action is fixed
            // at 161.
            iMainService.trackingNoticeInteract(2, 21, 80, 1,161, "", NOT_FOUND_CODE, 22, "",2,extraKey,reason);
        }
    }

    /**
     * The manage-subscription events use a separate five-int service call. Start and
     * trackManageSubscriptionAlt share 85 and 105 in the first and last positions. End, detail and
     * the A/B/C variants share 84 and 104, and differ only in the third and fourth values.
     */
    public static void trackManageSubscriptionStart() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(85, 108, 1, 379, 105);
        }
    }

    public static void trackManageSubscriptionEnd() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(84, 108, 1, 374, 104);
        }
    }

    public static void trackManageSubscriptionDetail() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(84, 108, 2, 378, 104);
        }
    }

    public static void trackManageSubscriptionA() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(84, 108, 1, 376, 104);
        }
    }

    public static void trackManageSubscriptionB() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(84, 108, 2, 377, 104);
        }
    }

    public static void trackManageSubscriptionC() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(84, 108, 2, 375, 104);
        }
    }

    public static void trackManageSubscriptionToggle(boolean isAutoRenew) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // The flag picks only the first argument (82 when true, 35 when false); the rest
            // matches trackManageSubscriptionSource except the third and fourth values.
            iMainService.trackingManageSubscriptionInteract(isAutoRenew ? 82 : 35 , 108, 1, 372, 103);
        }
    }

    public static void trackManageSubscriptionAlt() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingManageSubscriptionInteract(85, 108, 2, 380, 105);
        }
    }

    public static void trackManageSubscriptionSource(boolean fromPlanNotice) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // Same 82/35 choice as the toggle, but sends 2 and 373 where the toggle sends 1 and
            // 372.
            iMainService.trackingManageSubscriptionInteract(fromPlanNotice ? 82 : 35, 108, 2, 373, 103);
        }
    }

    public static void trackRenewalNotice() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // Goes through trackingNoticeInteract rather than the manage-subscription call, with
            // empty extras.
            iMainService.trackingNoticeInteract(2, 85, 108, 1, 376, "", NOT_FOUND_CODE, 104, "",8,"","");
        }
    }


    public static void trackFreeTrialNotice() {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, 90, 108, 2, 412, "", NOT_FOUND_CODE, 107, "",8,"","");
        }
    }


    public static void trackFreeTrialChoice(boolean isChange) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // isChange picks the fifth value: 411 when true, 410 when false.
            iMainService.trackingNoticeInteract(2, 90, 108, 2, isChange ? 411 : 410, "", NOT_FOUND_CODE, 107, "",8,"","");
        }
    }

    public static void trackRenewalOptionShow(boolean isChange) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // The flag picks the notice id (89 or 88) while the action stays 407;
            // trackRenewalOption makes the same choice with 406.
            iMainService.trackingNoticeInteract(2, isChange ? 89 : 88, 82, 1, 407, "", NOT_FOUND_CODE, 37, "",8,"","");
        }
    }

    public static void trackRenewalOption(boolean hasOption) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            iMainService.trackingNoticeInteract(2, hasOption ? 89 : 88, 82, 2, 406, "", NOT_FOUND_CODE, 37, "",8,"","");
        }
    }

    public static void trackRenewalChoice(boolean isChange) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // Both the notice id and the action follow the flag: true sends 89 with 409, and false
            // sends 88 with 408.
            iMainService.trackingNoticeInteract(2, isChange ? 89 : 88, 82, 2,isChange ? 409 : 408, "", NOT_FOUND_CODE, 37, "",8,"","");
        }
    }

    public static void trackNoticeDisplay(int type, boolean isShow) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // The caller's type becomes the notice id, and isShow picks 405 or 404.
            iMainService.trackingNoticeInteract(2, type, 82, 1, isShow?405:404, "", NOT_FOUND_CODE, 37, "",8,"","");
        }
    }

    public static void trackNoticeDisplayWithSource(int type, boolean isShow, @NonNull String source) {
        IMainService iMainService = getMainService();
        if (iMainService != null) {
            // Same as trackNoticeDisplay, but the source fills the sixth position instead of an
            // empty string.
            iMainService.trackingNoticeInteract(2, type, 82, 1, isShow?405:404, source, NOT_FOUND_CODE, 37, "",8,"","");
        }
    }

    /**
     * Phone and tablet tab names map to the same value, and any unlisted name keeps the default
     * 185. A null tabId makes the String switch throw NullPointerException, so trackTabNotice
     * needs a non-null name.
     */
    private static int getTabAnalyticsId(String tabId){
        int ret = 185;
        switch (tabId){
            case "Chats":
            case "TabletTabChats":
                ret = 9;
                break;
            case "AddressBook":
            case "TabletTabContacts":
                ret = 11;
                break;
            case "Meetings":case "TabletTabMeetings":
                ret = 29;
                break;
            case "Settings":
            case "TabletTabSettings":
                ret = 33;
                break;
            case "Mail":
            case "TabletTabMail":
                ret = 26;
                break;
            case "Calendar":
            case "TabletTabCalendar":
                ret = 3;
                break;
            case "Docs":
            case "TabletTabDocs":
                ret = 155;
                break;

        }
        return ret;
    }

    /**
     * Unlisted names return 0. "Docs" has no case here, so it sends 0 as the tracking id even
     * though getTabAnalyticsId maps it to 155.
     */
    private static int getTabTrackingId(String tabId){
        int ret = 0;
        switch (tabId){
            case "Chats":
            case "TabletTabChats":
                ret = 17;
                break;
            case "AddressBook":
            case "TabletTabContacts":
                ret = 5;
                break;
            case "Calendar":
            case "TabletTabCalendar":
                ret = 40;
                break;
            case "Meetings":case "TabletTabMeetings":
                ret = 19;
                break;
            case "Settings":
            case "TabletTabSettings":
                ret = 35;
                break;
            case "Mail":
            case "TabletTabMail":
                ret = 33;
                break;
        }
        return ret;
    }
}
