/*
 * Shows the user's in-app subscription plan and sends its buttons to the cancel, resubscribe or
 * change-billing-period flows. The fragment registers as a subscription listener in onCreate and
 * unregisters in onDestroy. onResume and billing pushes ask the login app for the subscriptions
 * again. Each onInAppSubscriptionUpdate fills the views and the billingInfo, expireDateText and
 * expireDate fields that onClick later reads. If an update reports no purchase, an expired-plan
 * dialog is queued instead, and dismissing it finishes the host activity. Views exist only after
 * onCreateView, so every callback null-checks them.
 */
package com.belrozo.videobox.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.business.interfaces.InAppSubscriptionListener;
import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

public class SubscriptionSettingFragment extends BaseDialogFragment implements View.OnClickListener, InAppSubscriptionListener {

    private static final String TAG = "SubscriptionSettingFragment";

    /**
     * Matched against getSubscriptionStatus(); this status wins over the billing cycle, so a
     * status of 1 with a cycle of 12 still shows the pending text and the reactivate button.
     */
    private static final int PENDING_STATUS = 1;
    /**
     * Billing cycle value treated as annual; every other cycle value, including 0 or 1, falls into
     * the monthly branch.
     */
    private static final int ANNUAL_BILLING_CYCLE = 12;

    @Nullable
    private View backButton;

    @Nullable
    private View closeButton;

    @Nullable
    private View cancelButton;

    @Nullable
    private TextView reactivateButton;

    @Nullable
    private TextView paymentPeriodView;
    
    @Nullable
    private TextView billingPeriodView;

    @Nullable
    private AppCompatImageView arrowImage;

    @Nullable
    private TextView renewalView;
    /**
     * Set in onCreate and may stay null, in which case listener registration, the tablet layout
     * and the reactivate action are all skipped.
     */
    private IMainService mainService;

    /**
     * Starts with empty strings and a zero cycle. Until the first update, cancel therefore opens
     * SubscriptionCancelFragment with an empty id and date, and reactivate does nothing.
     */
    private final BillingPurchaseInfo billingInfo = new BillingPurchaseInfo("", "", "", 0, "");
    /**
     * Expiry date already formatted for display; it is passed to the cancel flows and used in the
     * renewal and expire texts.
     */
    private String expireDateText = "";
    private Long expireDate = 0L;

    /**
     * Opens this fragment in a SimpleActivity hosted by the parent fragment's activity, with an
     * empty argument bundle.
     */
    public static void showSettings(Fragment parentFragment) {
        SimpleActivity.show(parentFragment.requireActivity(), SubscriptionSettingFragment.class.getName(), new Bundle(), 0, 3, false, 1);
    }

    public static void showSettings(@NonNull ZMActivity activity, Bundle bundle) {
        SimpleActivity.show(activity, SubscriptionSettingFragment.class.getName(), bundle, 0);
    }

    /**
     * Closes the screen with finishFragment rather than a plain dialog dismissal, so the back
     * button, the close button and external callers all end it the same way.
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton || v == closeButton) {
            dismiss();
        } else if (v == cancelButton) {
            BillingNoticeTracker.trackManageSubscriptionDetail();
            if (!StringUtils.isEmptyOrNull(this.billingInfo.getPrice())) {
                SubscriptionCancelWebviewFragment.start(this, this.expireDateText, this.expireDate, this.billingInfo.getPrice());
            } else {
                SubscriptionCancelFragment.start(this, this.billingInfo.getProductId(), this.expireDateText);
            }
        } else if (v == reactivateButton) {
            BillingNoticeTracker.trackManageSubscriptionB();
            if (getActivity() != null && !StringUtils.isEmptyOrNull(this.billingInfo.getOrderId())) {
                if (mainService != null) {
                    ActivityUtils.startActivityIfAllowed(getContext(),
                            new Intent(Intent.ACTION_VIEW, Uri.parse(this.billingInfo.getOrderId())));
                }
            }
        } else if (v == paymentPeriodView) {
            BillingNoticeTracker.trackManageSubscriptionC();
            if (billingPeriodView != null && billingPeriodView.getText().equals(getResources().getString(R.string.zm_subscription_manage_plan_billing_monthly_287238))) {
                PreferenceUtil.readIntValue("get_abtest_result_iap", -1);
                SubscriptionBillingPeriodFragment.show5(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.addInAppSubscriptionListener(this);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and the view fields are bound only if inflation returns a
        // view; otherwise this returns null with no listeners attached.
        View container_view = inflater.inflate(R.layout.zm_subscription_setting, null);
        if (container_view != null) {
            this.backButton = container_view.findViewById(R.id.btnBack);
            this.cancelButton = container_view.findViewById(R.id.txtBillingCancel);
            this.reactivateButton = (TextView) container_view.findViewById(R.id.txtBillingReactive);
            this.paymentPeriodView = (TextView) container_view.findViewById(R.id.txtPaymentPeriod);
            this.billingPeriodView = (TextView) container_view.findViewById(R.id.txtBillingPeriod);
            this.arrowImage = (AppCompatImageView) container_view.findViewById(R.id.imgArrow);
            this.renewalView = (TextView) container_view.findViewById(R.id.txtRenewal);
            this.closeButton = container_view.findViewById(R.id.btnClose);
            // Tablet layout: a white title bar and primary-colored title text. The view the helper
            // returns for the close-button id is made visible, and the back button is hidden, so
            // only one of the two dismiss controls shows.
            if (mainService != null && ZmDeviceUtils.isTabletNew(mainService.getGlobalContext())) {
                container_view.findViewById(R.id.panelTitleBar).setBackgroundColor(getResources().getColor(R.color.zm_white));
                TextView titleTextView = container_view.findViewById(R.id.txtTitle);
                ViewColorHelper.setColorAndFindView(
                        getResources(),
                        R.color.zm_v2_txt_primary,
                        titleTextView,
                        container_view,
                        R.id.btnClose
                ).setVisibility(View.VISIBLE);
                container_view.findViewById(R.id.btnBack).setVisibility(View.GONE);
            }
        }
        // Each click target is wired separately because any of the lookups above may have found
        // nothing.
        if (this.backButton != null) {
            this.backButton.setOnClickListener(this);
        }
        if (this.closeButton != null) {
            this.closeButton.setOnClickListener(this);
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }
        if (this.paymentPeriodView != null) {
            this.paymentPeriodView.setOnClickListener(this);
        }
        if (this.reactivateButton != null) {
            this.reactivateButton.setOnClickListener(this);
        }
        return container_view;
    }

    /**
     * Unregisters the listener added in onCreate, so no further subscription updates reach a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (mainService != null) {
            mainService.removeInAppSubscriptionListener(this);
        }
        super.onDestroy();
    }

    /**
     * A push is first handed to SubscriptionUtil. Only an expired or cancelled subscription
     * triggers a fresh request for the subscription list.
     */
    @Override
    public void onInAppBillingPushNotification(PTAppProtos.InAppBillingPush inAppBillingPush) {
        SubscriptionUtil.onBillingPush(inAppBillingPush);
        if (SubscriptionUtil.isSubscriptionExpired(inAppBillingPush) || SubscriptionUtil.isSubscriptionCancelled(inAppBillingPush)) {
            syncSignLoginState();
        }
    }

    /**
     * Ignores null. Otherwise it records availability and purchase state, then either treats the
     * plan as expired or renders the first purchased subscription.
     */
    @Override
    public void onInAppSubscriptionUpdate(PTAppProtos.InAppBilling inAppBilling) {
        if (inAppBilling != null) {
            LogHelper.e("SubscriptionSettingFragment", "appBilling:" + inAppBilling.toString());
            SubscriptionUtil.saveBillingState(inAppBilling.getIsInAppBillingAvailable(), inAppBilling.getIsInAppSubscriptionPurchased());
            // Either no purchase or an empty purchased list counts as expired, e.g. purchased=true
            // with a count of 0 still shows the expired dialog.
            if (!inAppBilling.getIsInAppSubscriptionPurchased() || inAppBilling.getPurchasedAccountSubscriptionCount() <= 0) {
                LogHelper.e("SubscriptionSettingFragment", "appBilling: no purchase list");
                handleSubscriptionExpired();
                return;
            }
            // Only the first subscription in the purchased list is shown; any others are ignored.
            PTAppProtos.InAppAccountSubscription accountSubscription = inAppBilling.getPurchasedAccountSubscription(0);
            if (this.billingPeriodView != null) {
                if (this.arrowImage != null) {
                    // The arrow is hidden (4 is INVISIBLE) up front, and only the monthly branch
                    // shows it again (0 is VISIBLE). Pending and annual keep an invisible arrow
                    // because their row is not tappable.
                    this.arrowImage.setVisibility(4);
                }
                if (accountSubscription.getSubscriptionStatus() == PENDING_STATUS) {
                    this.billingPeriodView.setText(getResources().getString(R.string.zm_subscription_manage_pending_713671));
                    this.billingPeriodView.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
                    if (this.arrowImage != null) {
                        this.arrowImage.setImageResource(R.drawable.zm_ic_chevron_right_black);
                    }
                    applyPlanAccessibility(getResources().getString(R.string.zm_subscription_manage_pending_713671), true);
                } else if (accountSubscription.getBillingCycle() == ANNUAL_BILLING_CYCLE) {
                    this.billingPeriodView.setText(getResources().getString(R.string.zm_subscription_manage_plan_billing_annual_287238));
                    this.billingPeriodView.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
                    if (this.arrowImage != null) {
                        this.arrowImage.setImageResource(R.drawable.zm_ic_chevron_right_black);
                    }
                    applyPlanAccessibility(getResources().getString(R.string.zm_subscription_manage_plan_billing_annual_287238), true);
                } else {
                    this.billingPeriodView.setText(getResources().getString(R.string.zm_subscription_manage_plan_billing_monthly_287238));
                    this.billingPeriodView.setTextColor(getResources().getColor(R.color.zm_v2_primary_btn_normal));
                    if (this.arrowImage != null) {
                        this.arrowImage.setImageResource(R.drawable.zm_ic_chevron_right_blue);
                        this.arrowImage.setVisibility(0);
                    }
                    applyPlanAccessibility(getResources().getString(R.string.zm_subscription_manage_plan_billing_monthly_287238), false);
                }
            }
            // The billingInfo slots do not match their getter names. They carry the cancel and
            // resubscribe URLs that onClick reads back through getProductId, getOrderId and
            // getPrice.
            this.billingInfo.setProductId(inAppBilling.getHowToCancelURL());
            this.billingInfo.setOrderId(inAppBilling.getHowToResubscribeURL());
            this.billingInfo.setProductName(inAppBilling.getObfuscatedAccountId());
            this.billingInfo.setBillingCycle(accountSubscription.getBillingCycle());
            this.billingInfo.setCurrency(accountSubscription.getPurchaseToken());
            this.billingInfo.setPrice(inAppBilling.getCancelH5URL());
            this.billingInfo.setDiscount(inAppBilling.getPurchaseH5URL());
            // requireActivity throws if the fragment is detached when an update arrives.
            this.expireDateText = DateTimeFormatter2.formatDate(requireActivity(), accountSubscription.getExpireDate());
            this.expireDate = accountSubscription.getExpireDate();
            // Pending subscriptions get the reactivate button and an expire message, while the
            // cancel button is hidden (8 is GONE). The early returns skip the preference write
            // below.
            if (accountSubscription.getSubscriptionStatus() == PENDING_STATUS) {
                if (this.cancelButton != null) {
                    this.cancelButton.setVisibility(8);
                }
                if (this.reactivateButton != null) {
                    this.reactivateButton.setVisibility(0);
                }
                if (this.renewalView != null) {
                    this.renewalView.setText(getString(R.string.zm_subscription_manage_plan_expire_287238, this.expireDateText));
                    return;
                }
                return;
            }
            // Any non-pending update clears the stored cancelled flag, and the cancel button
            // returns in place of reactivate.
            PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
            if (this.cancelButton != null) {
                this.cancelButton.setVisibility(0);
            }
            if (this.reactivateButton != null) {
                this.reactivateButton.setVisibility(8);
            }
            if (this.renewalView != null) {
                this.renewalView.setText(getString(R.string.zm_subscription_manage_plan_renewal_287238, this.expireDateText));
            }
        }
    }

    /**
     * Replaces the payment row's accessibility delegate on each update. Screen readers hear the
     * cycle label followed by the plan text, e.g. the cycle label, a comma, then the annual text.
     */
    private void applyPlanAccessibility(final String planText, final boolean disableClick) {
        if (this.paymentPeriodView == null) {
            return;
        }
        ViewCompat.setAccessibilityDelegate(this.paymentPeriodView, new AccessibilityDelegateCompat() {

            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoCompat compat) {
                super.onInitializeAccessibilityNodeInfo(view, compat);
                StringBuilder sb = new StringBuilder();
                sb.append(SubscriptionSettingFragment.this.getResources().getString(R.string.zm_subscription_manage_cycle_713671));
                sb.append(", ");
                sb.append(planText);
                compat.setContentDescription(sb.toString());
                // Set for pending and annual plans, matching onClick, which ignores taps on those
                // rows, so screen readers are not offered a dead click action.
                if (disableClick) {
                    compat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                    compat.setClickable(false);
                }
            }
        });
    }

    /**
     * Asks for the subscription list each time the screen resumes, so returning from the cancel or
     * resubscribe flows shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        syncSignLoginState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        SubscriptionUtil.trackEvent123();
        BillingNoticeTracker.trackManageSubscriptionEnd();
    }

    /**
     * Does nothing when the sign service is not available.
     */
    private void syncSignLoginState() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        if (signService != null) {
            signService.getLoginApp().getInAppSubscriptions();
        }
    }

    /**
     * Marks the expired notice as shown, then queues the dialog through the event task manager.
     * Getting that manager throws rather than returning null.
     */
    private void handleSubscriptionExpired() {
        LogHelper.e("SubscriptionSettingFragment", "onBillingSubscriptionExpired");
        SubscriptionUtil.setExpiredNoticeShown(true);
        getNonNullEventTaskManagerOrThrowException().push("sinkBillingSubscriptionExpired", new EventRunnable("sinkBillingSubscriptionExpired") {

            // Finishes the host of this outer fragment rather than the fragment passed to run, and
            // skips it once the fragment has no activity.
            private void finishOnDismiss(DialogInterface dialog) {
                if (SubscriptionSettingFragment.this.getActivity() == null) {
                    return;
                }
                SubscriptionSettingFragment.this.getActivity().finish();
            }

            @Override
            public void run(@NonNull EventInfo info) {
                // The dialog appears only when the event target is this fragment type and still
                // has an activity. Any other target is reported as a null pointer.
                if (info instanceof SubscriptionSettingFragment) {
                    SubscriptionSettingFragment fragment = (SubscriptionSettingFragment) info;
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    ZMAlertDialog dialog = SubscriptionUtil.createPlanExpiredDialog(fragment.getActivity());

                    dialog.setOnDismissListener((dismissedDialog) -> finishOnDismiss(dismissedDialog));
                    dialog.show();
                    return;
                }
                ErrorReporter.logNullPointer("onBillingSubscriptionExpired");
            }
        });
    }
}
