/*
 * Keeps in-app subscription state in PreferenceUtil keys plus one in-memory flag, and builds the
 * billing dialogs. Billing pushes set the purchased and cancelled flags. saveBillingState records
 * availability and the first sign-in time, which shouldShowPrompt uses to space out prompts. The
 * milestone timestamps (monthly 25/85 days, cancel 30/90 days) are armed by their setters and
 * latched to -1 by the matching check once it fires, so each check returns true at most once. The
 * dialog builders record tracking events and open SubscriptionActivity from their buttons. reset()
 * puts the stored state back to defaults.
 */
package com.belrozo.videobox.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.billing.enums.EventFromLocation;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.ptapp.MonitorLogService;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.util.AppUtils;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.VendorUtils;

import java.util.HashMap;

import us.zoom.bridge.BridgeHolder;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

public class SubscriptionUtil {
    private static final String TAG = "SubscriptionUtil";
    public static final int CYCLE_MONTHLY = 1;
    public static final int MONTHS_PER_YEAR = 12;
    public static final int NO_VALUE = -1;
    public static final int STATUS_ACTIVE = 0;
    public static final int STATUS_CANCELLED = 1;
    /**
     * The push-type, status and provisioning constants are compared against the fields of
     * InAppBillingPush in onBillingPush and the isSubscription* checks.
     */
    public static final int PUSH_TYPE_PROVISIONING = 1;
    public static final int PUSH_TYPE_SUBSCRIPTION = 2;
    public static final int PROVISIONING_FAILED = -1;
    public static final int PROVISIONING_PENDING = 0;
    public static final int CYCLE_ANNUAL = 1;
    public static final int CYCLE_QUARTERLY = 2;
    public static final int BILLING_NONE = 0;
    public static final int BILLING_ACTIVE = 1;
    public static final int BILLING_CANCELLED = 2;

    /**
     * Held only in memory, so it is false after a process restart and after reset().
     * NoticeOnBillingExpiredTask reads it and clears it.
     */
    private static boolean expiredNoticeShown = false;

    public static void setExpiredNoticeShown(boolean expiredNoticeShown) {
        SubscriptionUtil.expiredNoticeShown = expiredNoticeShown;
    }

    /**
     * The tag is never stored and only acts as a guard: a null or empty tag leaves the country
     * code as it is. clearMonthlyId and clearAnnualId follow the same pattern.
     */
    public static void clearCountryCode(String tag) {
        if (!StringUtils.isEmptyOrNull(tag)) {
            PreferenceUtil.saveStringValue("COUNTRY_CODE", "");
        }
    }

    public static void clearMonthlyId(String tag) {
        if (!StringUtils.isEmptyOrNull(tag)) {
            PreferenceUtil.saveStringValue("IN_APP_SUBSCRIPTION_MONTHLY_ID", "");
        }
    }

    /**
     * Each milestone key is written only if its current value is >= 0, so a key already latched to
     * -1 by isMonthly25DaysExpired or isMonthly85DaysExpired keeps -1. Example: with the 25-day
     * key at -1 and the 85-day key at 0, only the 85-day key gets timeStamp. reset() passes 0
     * through here, so latched keys stay -1 after a reset as well.
     */
    public static void setMonthlySubscribedTime(long timeStamp) {
        if (PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_25_DAYS", 0) >= 0) {
            PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_25_DAYS", timeStamp);
        }
        if (PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_85_DAYS", 0) >= 0) {
            PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_85_DAYS", timeStamp);
        }
    }

    public static void clearAnnualId(String tag) {
        if (!StringUtils.isEmptyOrNull(tag)) {
            PreferenceUtil.saveStringValue("IN_APP_SUBSCRIPTION_ANNUAL_ID", "");
        }
    }

    public static void setCancelled(boolean isCancelled) {
        PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", isCancelled);
    }

    /**
     * Same guard as setMonthlySubscribedTime: only the cancel keys not latched to -1 by
     * isCancel30DaysExpired or isCancel90DaysExpired take the new timestamp.
     */
    public static void setCancelTime(long timeStamp) {
        if (PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_30_DAYS", 0) >= 0) {
            PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_30_DAYS", timeStamp);
        }
        if (PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_90_DAYS", 0) >= 0) {
            PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_90_DAYS", timeStamp);
        }
    }

    /**
     * saveBillingState runs first and may stamp the sign-in time with the current time when it is
     * 0. The explicit write of 0 below comes after it, so the sign-in time always ends at 0. The
     * last two calls skip any milestone key already latched at -1.
     */
    public static void reset() {
        saveBillingState(false, false);
        PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
        PreferenceUtil.saveIntValue("ZM_MEETING_SCHEDULE_COUNT", 0);
        expiredNoticeShown = false;
        PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_SIGN_IN_TIME", 0);
        PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_PROMPT_TIME", 0);
        setMonthlySubscribedTime(0);
        setCancelTime(0);
    }

    public static void setMeetingScheduleCount(int meetingScheduleCount) {
        PreferenceUtil.saveIntValue("ZM_MEETING_SCHEDULE_COUNT", meetingScheduleCount);
    }

    public static void setSignInTime(long signInTime) {
        PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_SIGN_IN_TIME", signInTime);
    }

    /**
     * The webview flag comes from the URL length: an empty string turns it off and any non-empty
     * URL turns it on. A null url fails at length().
     */
    public static void setPurchaseWebviewUrl(@NonNull String url) {
        PreferenceUtil.saveBooleanValue("IN_APP_SUBSCRIPTION_USE_PURCHASE_WEBVIEW", url.length() > 0);
        PreferenceUtil.saveStringValue("IN_APP_SUBSCRIPTION_PURCHASE_WEBVIEW_URL", url);
    }

    /**
     * A null push gives false. Otherwise the result is true only for subscription-type pushes with
     * status 2, the same status onBillingPush handles by clearing the purchase.
     */
    public static boolean isSubscriptionExpired(@Nullable PTAppProtos.InAppBillingPush appBillingPush) {
        if (appBillingPush == null) {
            return false;
        }
        LogHelper.e(TAG, "isSubscriptionExpired:");
        return appBillingPush.getNotificationType() == PUSH_TYPE_SUBSCRIPTION &&
                appBillingPush.getSubscriptionStatus() == 2;
    }

    /**
     * Dispatches on the notification type. Subscription pushes update the purchased and cancelled
     * flags by status. Provisioning pushes only clear purchased on failure. Any other type or
     * status leaves the preferences unchanged.
     */
    public static void onBillingPush(@Nullable PTAppProtos.InAppBillingPush appBillingPush) {
        if (appBillingPush == null) {
            return;
        }
        LogHelper.e(TAG, "appBillingPush:" + appBillingPush.toString());
        if (appBillingPush.getNotificationType() == PUSH_TYPE_SUBSCRIPTION) {
            int status = appBillingPush.getSubscriptionStatus();
            // Marks the subscription purchased and not cancelled, then asks the sign-in service's
            // login app to refresh. The refresh is skipped if the service or app is missing or a
            // refresh is already running, so two refreshes never overlap.
            if (status == STATUS_ACTIVE) {
                PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", true);
                PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
                BridgeHolder.getInstance();
                IZmSignService signService = BridgeHolder.getInstance().getService(IZmSignService.class);
                if (signService != null && signService.getLoginApp() != null && !signService.getLoginApp().isRefreshing()) {
                    signService.getLoginApp().refresh();
                }
            } else if (status == 2) {
                PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", false);
                PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
                BridgeHolder.getInstance();
                IZmSignService signService = BridgeHolder.getInstance().getService(IZmSignService.class);
                if (signService != null && signService.getLoginApp() != null && !signService.getLoginApp().isRefreshing()) {
                    signService.getLoginApp().refresh();
                }
            } else if (status == STATUS_CANCELLED) {
                PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", true);
            }
        } else if (appBillingPush.getNotificationType() == PUSH_TYPE_PROVISIONING) {
            // A pending status or any other provisioning status changes nothing.
            if (appBillingPush.getProvisioningStatus() == PROVISIONING_FAILED) {
                PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", false);
            }
        }
    }

    /**
     * Each tracking helper sends the same shape: a map with key 74 holding the stored country code
     * (an empty string if none was saved) and fixed codes passed to eventTrack. They differ only
     * in those codes.
     */
    public static void trackUpgradeDialogEvent() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                21,
                118, 4000, props);
    }

    public static void trackDismissEvent() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                21,
                119, 4000, props);
    }

    /**
     * Besides the two flags, the sign-in time is stamped only when it is still 0. Repeated calls
     * therefore keep the earliest stamp, which shouldShowPrompt measures its first 3-day wait
     * from.
     */
    public static void saveBillingState(boolean isAvailable, boolean isPurchased) {
        PreferenceUtil.saveBooleanValue("IS_IN_APP_BILLING_AVAILABE", isAvailable);
        PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", isPurchased);
        if (PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_SIGN_IN_TIME", 0) == 0) {
            PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_SIGN_IN_TIME", System.currentTimeMillis());
        }
    }

    public static void setBillingCycle(int billingCycle) {
        PreferenceUtil.saveIntValue("IN_APP_SUBSCRIPTION_BILLING_CYCLE", billingCycle);
    }

    /**
     * Only shouldShowPrompt sets this, each time it returns true. reset() puts it back to 0.
     */
    private static void setPromptTime(long promptTime) {
        PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_PROMPT_TIME", promptTime);
    }

    public static boolean isSubscriptionCancelled(@Nullable PTAppProtos.InAppBillingPush appBillingPush) {
        if (appBillingPush == null) {
            return false;
        }
        LogHelper.e(TAG, "isSubscriptionCancelled:");
        return appBillingPush.getNotificationType() == PUSH_TYPE_SUBSCRIPTION &&
                appBillingPush.getSubscriptionStatus() == STATUS_CANCELLED;
    }

    /**
     * Uses built-in strings when the info is null or its title or description is empty, and logs
     * each fallback separately. It then records an offer click with the final texts and returns a
     * non-free upgrade builder that is not yet built.
     */
    @NonNull
    public static ZMAlertDialog.Builder createUnlimitedMeetingDialog(@NonNull Activity activity, int mode,
                                                                     @Nullable ConfAppProtos.UnLimitedMeetingNoticeInfo unLimitedMeetingNoticeInfo) {
        String title = "";
        String messages = "";
        if (unLimitedMeetingNoticeInfo != null) {
            title = unLimitedMeetingNoticeInfo.getTitle();
            messages = unLimitedMeetingNoticeInfo.getDescription();
        }
        if (StringUtils.isEmptyOrNull(title)) {
            LogHelper.e(TAG, "unLimitedMeetingNoticeInfo title== null");
            title = activity.getString(R.string.zm_inapp_subscription_upgrade_third_time_30_minutes_title_287870);
        }
        if (StringUtils.isEmptyOrNull(messages)) {
            LogHelper.e(TAG, "unLimitedMeetingNoticeInfo messages== null");
            messages = activity.getString(R.string.zm_meeting_limit_host_30mins_msg_378649);
        }

        // The click event is recorded when the builder is made, not when the dialog is shown or
        // tapped.
        BillingNoticeTracker.trackOfferClick(title, messages);

        return buildUpgradeDialog(activity, title, messages, mode, false);
    }



    public static void trackUnlimitedDialogEvent() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                24,
                122, 4000, props);
    }

    @NonNull
    public static ZMAlertDialog.Builder createFreeMeetingDialog(@NonNull Activity activity, int mode) {
        String title = "";
        String messages = "";
        // Only modes 1 and 2 get texts. Any other mode gives a dialog with an empty title and
        // message, and the tracking below still runs with those empty strings.
        if (mode == 1 || mode == 2) {
            title = activity.getString(R.string.zm_inapp_subscription_upgrade_free_meeting_title_287870);
            messages = activity.getString(R.string.zm_meeting_limit_host_30mins_msg_378649);
        }

        // Tracking
        int code = 27;
        int offerName = 81;
        int offerType = 167;
        int actionFrom = 29;
        BillingNoticeTracker.trackNoticeWithParams(code, offerName, offerType, actionFrom, title, messages);
        // End Tracking
        return buildUpgradeDialog(activity, title, messages, mode, true);
    }

    /**
     * Mode 0 counts as in-meeting and every other mode as post-meeting, which selects the tracking
     * codes and the source location. The free-meeting flag only adds a divider and auto-dismiss.
     * The builder is returned unbuilt so callers can still change it.
     */
    private static ZMAlertDialog.Builder buildUpgradeDialog(@NonNull Activity activity,
                                                            @NonNull String title,
                                                            @NonNull String message,
                                                            int mode,
                                                            boolean isFreeMeeeting) {

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setInteractable(false);
        if (isFreeMeeeting) {
            builder.setShowDivider(true);
            builder.setAutoDismiss();
        }
        builder.setNegativeButton(R.string.zm_subscription_dialog_btn_not_now_287238, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "Not now" only records tracking, with a code chosen by mode, and opens nothing.
                if (mode == 0) {
                    // In-meeting
                    BillingNoticeTracker.trackReactivationEvent(163, title, message);
                } else {
                    // Post-meeting
                    BillingNoticeTracker.trackExpiryNotice(169, title, message);
                }

            }
        });
        builder.setPositiveButton(R.string.zm_title_time_limit_meeting_right_237290, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // subscribe
                EventFromLocation fromLocation;
                // The in-meeting path sends trackEvent121Dismiss and the post-meeting path sends
                // trackEvent121. Both send the same third event code with different second codes.
                // Either way SubscriptionActivity opens with true and the location matching the
                // mode.
                if (mode == 0) {
                    SubscriptionUtil.trackEvent121Dismiss();
                    fromLocation = EventFromLocation.INMEETING_DIALOG;
                    BillingNoticeTracker.trackReactivationEvent(162, title, message);
                    BillingNoticeTracker.trackNoticeCode(26);
                } else {
                    SubscriptionUtil.trackEvent121();
                    fromLocation = EventFromLocation.POSTMEETING_DIALOG;
                    BillingNoticeTracker.trackExpiryNotice(168, title, message);
                    BillingNoticeTracker.trackNoticeCode(32);
                }

                SubscriptionActivity.Companion.show(true, fromLocation);
            }
        });
        return builder;
    }

    /**
     * Unlike the upgrade builders, this returns a built dialog that the caller only has to show.
     * OK just dismisses. Renew opens SubscriptionActivity with false and an unknown source
     * location.
     */
    public static ZMAlertDialog createPlanExpiredDialog(@NonNull Context context) {

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context);
        builder.setTitleResource(R.string.zm_inapp_subscription_plan_expired_title_378649);
        builder.setMessageResource(R.string.zm_inapp_subscription_plan_expired_desc_378649);
        builder.setInteractable(false);
        builder.setNegativeButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(R.string.zm_inapp_subscription_renew_plan_287870, new DialogInterface.OnClickListener() {
            @SuppressLint("StartActivity")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SubscriptionActivity.Companion.show(false, EventFromLocation.UNKNOWN);
            }
        });
        return builder.create();
    }

    /**
     * Gives the percentage saved by paying the annual price instead of twelve monthly payments,
     * truncated toward zero by the long cast. Example: monthly 15 and annual 144 give 144/12 = 12,
     * then (15-12)/15*100 = 20, so "20". A monthly price of 0 makes the float division non-finite:
     * Java casts NaN to 0 and infinities to the long extremes.
     */
    public static String calculateSavingsPercent(float monthlyPrice, float annualBilled) {
        return String.format("%d", (long) ((monthlyPrice - annualBilled / 12.0f) / monthlyPrice * 100.0f));
    }

    /**
     * A null URL from PtIpcHelper becomes an empty string before formatting. Both templates take
     * the URL first and the product name second; isTrial only picks which template is used.
     */
    public static String getSubscriptionDescription(Context context, boolean isTrial) {
        String viewPlansurl = PtIpcHelper.getInstance().getURLByType(10);
        if (viewPlansurl == null) {
            viewPlansurl = "";
        }

        String product_name = AppUtils.getProductName();
        if (isTrial) {
            return context.getString(R.string.zm_subscription_description_trial_760412, viewPlansurl, product_name);
        } else {
            return context.getString(R.string.zm_subscription_description_760412, viewPlansurl, product_name);
        }
    }

    public static boolean isInAppPurchased() {
        return PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", false);
    }

    /**
     * Returns true once: the stored timestamp must be positive and daysBetween(now, timestamp)
     * must reach 25, and then the key is latched to -1. A stored 0 (never armed) or -1 (already
     * fired) always gives false. Example: armed 30 days earlier gives true on the first call and
     * false afterwards.
     */
    public static boolean isMonthly25DaysExpired() {
        long timeStamp = PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_25_DAYS", 0);
        if (timeStamp > 0) {
            if (DateTimeFormatter2.daysBetween(System.currentTimeMillis(), timeStamp) >= 25) {
                PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_25_DAYS", -1);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same latch at 85 days, and also latches the 25-day key, so that check can no longer
     * fire afterwards even if it never fired.
     */
    public static boolean isMonthly85DaysExpired() {
        long timeStamp = PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_85_DAYS", 0);
        if (timeStamp > 0) {
            if (DateTimeFormatter2.daysBetween(System.currentTimeMillis(), timeStamp) >= 85) {
                PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_25_DAYS", -1);
                PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_MONTHLY_SUBSCRIBED_TIME_85_DAYS", -1);
                return true;
            }
        }
        return false;
    }

    /**
     * Only billing-eligible users are prompted. The first prompt waits 3 whole days after the
     * sign-in time, and later ones wait 21 days after the last prompt. Each true result stamps the
     * prompt time with now, so there is at most one prompt per window. Example: sign-in 4 days ago
     * and prompt time 0 gives elapsed 4 >= 3, so true; the next call sees elapsed 0, so false. A
     * sign-in time of 0 counts days from the epoch and prompts at once.
     */
    public static boolean shouldShowPrompt() {
        if (!isBillingEligible()) {
            return false;
        }
        long signInTime = getSignInTime();
        long currentTime = System.currentTimeMillis();
        long promptTime = getPromptTime();
        if (promptTime <= 0) {
            int promptDays = 3;
            // Integer division drops partial days, so 71 hours after sign-in gives 2 and no prompt
            // yet.
            int elapsedTime = (int) ((currentTime - signInTime) / DateUtils.DAY_IN_MILLIS);
            if (elapsedTime >= promptDays) {
                setPromptTime(currentTime);
                return true;
            }
        } else {
            int promptDays = 21;
            int elapsedTime = (int) ((currentTime - promptTime) / DateUtils.DAY_IN_MILLIS);
            if (elapsedTime >= promptDays) {
                setPromptTime(currentTime);
                return true;
            }
        }
        return false;
    }

    public static boolean isIapAbTestEnabled() {
        // The A/B test result is read but not used; the test is always treated as enabled
        PreferenceUtil.readIntValue("get_abtest_result_iap", -1);
        return true;
    }

    public static boolean isPurchaseWebviewUsed() {
        return PreferenceUtil.readBooleanValue("IN_APP_SUBSCRIPTION_USE_PURCHASE_WEBVIEW", false);
    }

    public static void trackEvent125() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                27,
                125, 4000, props);
    }

    public static void trackEvent124() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                26,
                124, 4000, props);
    }

    public static void trackEvent123() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                25,
                123, 4000, props);
    }

    public static void trackEvent117() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                21,
                117, 4000, props);
    }

    public static void trackEvent126() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                27,
                126, 4000, props);
    }

    public static void trackEvent121() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                22,
                121, 4000, props);
    }

    public static void trackEvent121Dismiss() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                23,
                121, 4000, props);
    }

    public static void trackEvent120() {
        HashMap<Integer, Object> props = new HashMap<>();
        props.put(74,
                PreferenceUtil.readStringValue("COUNTRY_CODE", ""));
        MonitorLogService.eventTrack(1,
                7,
                120, 4000, props);
    }

    public static String getAnnualId() {
        return PreferenceUtil.readStringValue("IN_APP_SUBSCRIPTION_ANNUAL_ID", "");
    }

    public static int getBillingCycle() {
        return PreferenceUtil.readIntValue("IN_APP_SUBSCRIPTION_BILLING_CYCLE", 0);
    }

    public static String getCountryCode() {
        return PreferenceUtil.readStringValue("COUNTRY_CODE", "");
    }

    public static String getMonthlyId() {
        return PreferenceUtil.readStringValue("IN_APP_SUBSCRIPTION_MONTHLY_ID", "");
    }

    private static long getPromptTime() {
        return PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_PROMPT_TIME", 0);
    }

    public static String getPurchaseWebviewUrl() {
        return PreferenceUtil.readStringValue("IN_APP_SUBSCRIPTION_PURCHASE_WEBVIEW_URL", "");
    }

    public static int getMeetingScheduleCount() {
        return PreferenceUtil.readIntValue("ZM_MEETING_SCHEDULE_COUNT", 0);
    }

    private static long getSignInTime() {
        return PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_SIGN_IN_TIME", 0);
    }

    /**
     * The "meta" vendor always reports billing as unavailable, whatever flag is stored.
     */
    public static boolean isBillingAvailable() {
        if (VendorUtils.isVendorName("meta")) {
            return false;
        }
        return PreferenceUtil.readBooleanValue("IS_IN_APP_BILLING_AVAILABE", false);
    }

    /**
     * Uses the same fire-once latch as the monthly checks, with a 30-day threshold on the cancel
     * timestamp.
     */
    public static boolean isCancel30DaysExpired() {
        long timeStamp = PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_30_DAYS", 0);
        if (timeStamp > 0) {
            if (DateTimeFormatter2.daysBetween(System.currentTimeMillis(), timeStamp) >= 30) {
                PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_30_DAYS", -1);
                return true;
            }
        }
        return false;
    }

    /**
     * On firing it latches both cancel keys, so the 30-day check cannot fire after this one.
     */
    public static boolean isCancel90DaysExpired() {
        long timeStamp = PreferenceUtil.readLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_90_DAYS", 0);
        if (timeStamp > 0) {
            if (DateTimeFormatter2.daysBetween(System.currentTimeMillis(), timeStamp) >= 90) {
                PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_30_DAYS", -1);
                PreferenceUtil.saveLongValue("IN_APP_SUBSCRIPTION_CANCEL_TIME_90_DAYS", -1);
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a vendor other than "meta", billing support according to ZmMimeTypeUtils, the
     * stored available flag, and no purchase. Both flags default to false, so a fresh install is
     * ineligible until saveBillingState(true, false) runs.
     */
    public static boolean isBillingEligible() {
        if (VendorUtils.isVendorName("meta")) {
            return false;
        }
        
        if (!ZmMimeTypeUtils.isBillingSupported(ZmBaseApplication.getAppContext())) {
            return false;
        }
        boolean isAvailable = PreferenceUtil.readBooleanValue("IS_IN_APP_BILLING_AVAILABE", false);
        boolean isPurchased = PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", false);
        return isAvailable && !isPurchased;
    }

    public static boolean isExpiredNoticeShown() {
        return expiredNoticeShown;
    }

    public static boolean isCancelled() {
        return PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
    }
}
