/*
 * Keeps billing state from the sign-in service's login app in local storage, and re-requests the
 * user profile until the app's purchased flag agrees with the stored one. initialize registers
 * this object for app events and billing pushes. onPTAppEvent sends event 96 to handleBillingInfo
 * and event 97 to handleProfileUpdate. On a mismatch, handleProfileUpdate queues a check on the
 * main-thread handler 30 seconds later, and that check calls requestUserProfile. A later event 97
 * re-enters handleProfileUpdate, which queues the next check, so retries chain through events
 * while retryCount caps them. release unregisters the listeners and empties the queue.
 */
package com.belrozo.videobox.billing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.PTAppProtos.InAppAccountSubscription;
import com.belrozo.videobox.ptapp.PTAppProtos.InAppBilling;
import com.belrozo.videobox.ptapp.PTAppProtos.InAppBillingPush;

import us.zoom.business.interfaces.InAppSubscriptionListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.model.ActivityValidatorRegistry;

public class BillingDataReceiver implements PTUIListener, InAppSubscriptionListener {
    private static final String TAG = "BillingDataReceiver";

    private static final int MSG_REQUEST_PROFILE = 1;
    /**
     * At most five profile requests per chain: requests go out at counts 0 through 4, and the
     * check that finds the count at 5 cancels instead and resets it to 0.
     */
    private static final int MAX_RETRY_COUNT = 5;
    /**
     * 30 * 1000 ms, so 30 seconds pass between a detected mismatch and the re-check.
     */
    private static final long PROFILE_DELAY_MS = 30 * 1000;

    private int retryCount = 0;

    @NonNull
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REQUEST_PROFILE) {
                boolean isPurchasedPackage = PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", false);
                // && binds tighter than ||, so the chain stops when the login app exists and
                // agrees with the stored flag, or when retries are used up. With no login app and
                // retries left, the else branch counts a retry but sends no request.
                if (getSignApp(BillingDataReceiver.this) != null && getSignApp(BillingDataReceiver.this).isInAppSubscriptionPurchased() == isPurchasedPackage || retryCount >= MAX_RETRY_COUNT) {
                    cancelPendingRequests();
                } else {
                    retryCount++;
                    // Drops any other queued check, so at most one is pending after this request.
                    getHandler(BillingDataReceiver.this).removeMessages(MSG_REQUEST_PROFILE);
                    LogHelper.e(TAG, "billing: MSG_REQUEST_USER_PROFILE");
                    if (getSignApp(BillingDataReceiver.this) != null) {
                        getSignApp(BillingDataReceiver.this).requestUserProfile();
                    }
                }
            }
        }
    };
    private IMainService mainService;

    public static Handler getHandler(BillingDataReceiver billingDataReceiver) {
        return billingDataReceiver.handler;
    }

    /**
     * Does a fresh service lookup on every call rather than caching, so each call in the handler
     * queries the service again.
     */
    public static LoginAppInfo getSignApp(BillingDataReceiver billingDataReceiver) {
        return billingDataReceiver.getLoginApp();
    }

    private void handleBillingInfo() {
        if (getLoginApp() == null) {
            return;
        }

        Object billingObject = getLoginApp().getInAppBilling();
        // An object of any other type is treated as absent: the billing state and dates are then
        // left as they were, though saveABTestResult still runs.
        InAppBilling inAppBilling =
                billingObject instanceof InAppBilling ? (InAppBilling) billingObject : null;
        if (inAppBilling != null) {
            LogHelper.e(TAG, inAppBilling.toString());
            SubscriptionUtil.saveBillingState(inAppBilling.getIsInAppBillingAvailable(),
                    inAppBilling.getIsInAppSubscriptionPurchased());
        }

        saveABTestResult();

        // Only the first purchased subscription is read, and only its dates are stored. With no
        // purchased subscriptions, the stored times keep their old values.
        if (inAppBilling != null && inAppBilling.getPurchasedAccountSubscriptionCount() > 0) {
            InAppAccountSubscription inAppAccountSubscription = inAppBilling.getPurchasedAccountSubscription(0);
            LogHelper.e(TAG, "OnUserInBillingReady() hasOriginalPurchaseDate()=" + inAppAccountSubscription.hasOriginalPurchaseDate());
            LogHelper.e(TAG, "OnUserInBillingReady() getOriginalPurchaseDate()=" + inAppAccountSubscription.getOriginalPurchaseDate());
            LogHelper.e(TAG, "OnUserInBillingReady() hasExpireDate()=" + inAppAccountSubscription.hasExpireDate());
            LogHelper.e(TAG, "OnUserInBillingReady() getExpireDate()=" + inAppAccountSubscription.getExpireDate());
            LogHelper.e(TAG, "OnUserInBillingReady() getBillingCycle()=" + inAppAccountSubscription.getBillingCycle());
            // A missing purchase or expire date is stored as 0L, not skipped, so a stale time from
            // an earlier subscription is cleared.
            if (inAppAccountSubscription.hasOriginalPurchaseDate()) {
                SubscriptionUtil.setMonthlySubscribedTime(inAppAccountSubscription.getOriginalPurchaseDate());
            } else {
                SubscriptionUtil.setMonthlySubscribedTime(0L);
            }
            if (inAppAccountSubscription.hasExpireDate()) {
                SubscriptionUtil.setCancelTime(inAppAccountSubscription.getExpireDate());
            } else {
                SubscriptionUtil.setCancelTime(0L);
            }
        }
    }

    @Nullable
    private LoginAppInfo getLoginApp() {
        // Returns null when no sign-in service is registered, so callers check for null before
        // each use.
        IZmSignService signService = (IZmSignService) ServiceLocator.getService(IZmSignService.class);
        if (signService != null) {
            return signService.getLoginApp();
        }
        return null;
    }

    private void handleSubscriptionExpired() {
        LogHelper.e(TAG, "onBillingPushNotificationSubscriptionExpired");

        // A notice already shown uses up this expiry: the flag is cleared and no new notice task
        // is queued, so the next expiry queues one again.
        if (SubscriptionUtil.isExpiredNoticeShown()) {
            SubscriptionUtil.setExpiredNoticeShown(false);
            return;
        }
        NoticeOnBillingExpiredTask activityValidator = new NoticeOnBillingExpiredTask(NoticeOnBillingExpiredTask.class.getName());
        ActivityValidatorRegistry registry = ActivityValidatorRegistry.getInstance();
        registry.addValidator(activityValidator);
    }

    public void initialize() {
        LogHelper.e(TAG, "initialize");
        // The service is looked up once and kept. If it is not available yet, nothing is
        // registered, and a later call tries again.
        if (mainService == null) {
            mainService = (IMainService) ServiceLocator.getService(IMainService.class);
        }
        if (mainService != null) {
            mainService.addPTUIListener(this);
            mainService.addInAppSubscriptionListener(this);
            // Each successful registration starts with a fresh retry budget.
            retryCount = 0;
        }
    }

    private void handleProfileUpdate() {
        LogHelper.e(TAG, "billing: onUserBillingProfileUpdate");

        // Clears any pending check first, so a profile event replaces the queued check rather than
        // adding to it. retryCount is kept, so the cap spans the whole chain.
        handler.removeMessages(MSG_REQUEST_PROFILE);

        boolean isPurchasedPackage = PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", false);
        // Info not updated, so request again
        if (getLoginApp() != null && isPurchasedPackage != getLoginApp().isInAppSubscriptionPurchased()) {
            // For example, a stored flag of true while the login app reports false queues a check
            // 30 s later. When the two agree, or no login app exists, nothing is queued.
            handler.sendEmptyMessageDelayed(MSG_REQUEST_PROFILE, PROFILE_DELAY_MS);
        }
    }

    private void saveABTestResult() {
        // Skipped until initialize or release has found the main service.
        if (mainService != null) {
            PreferenceUtil.saveIntValue("get_abtest_result_iap", mainService.requestABTestForIAP());
        }
    }

    public void refresh() {
        // Cancelling first resets retryCount to 0, so a refresh starts a new chain of up to five
        // requests.
        cancelPendingRequests();
        handleProfileUpdate();
    }

    public void cancelPendingRequests() {
        retryCount = 0;
        // A null token removes every message and callback on this handler, not only
        // MSG_REQUEST_PROFILE.
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        // The service is looked up here as well, so release can unregister even if initialize ran
        // before the service existed.
        if (mainService == null) {
            mainService = (IMainService) ServiceLocator.getService(IMainService.class);
        }
        if (mainService != null) {
            mainService.removePTUIListener(this);
            mainService.removeInAppSubscriptionListener(this);
        }
        // Runs even when no service was found, so no queued check fires after release. retryCount
        // is left as it is.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDataNetworkStatusChanged(boolean b) {

    }

    @Override
    public void onPTAppEvent(int i, long l) {
        LogHelper.e(TAG, "onPTAppEvent event =%d. result = %d", i, l);
        // Other event codes are ignored.
        switch (i) {
            case 96:
                handleBillingInfo();
                break;
            case 97:
                handleProfileUpdate();
                break;
        }
    }

    @Override
    public void onPTAppCustomEvent(int i, long l) {

    }

    @Override
    public void onInAppBillingPushNotification(InAppBillingPush inAppBillingPush) {
        // Every push goes to SubscriptionUtil first. Only pushes it reports as expired also
        // trigger the notice handling.
        SubscriptionUtil.onBillingPush(inAppBillingPush);
        if (SubscriptionUtil.isSubscriptionExpired(inAppBillingPush)) {
            handleSubscriptionExpired();
        }
    }

    @Override
    public void onInAppSubscriptionUpdate(InAppBilling inAppBilling) {
        LogHelper.e(TAG, "onInAppSubscriptionUpdate");
    }
}
