/*
 * Shows the current subscription as a checked monthly or yearly row with prices, and lets a
 * monthly subscriber switch to the yearly plan. onCreateView wires the views, registers for in-app
 * subscription updates, requests subscriptions and creates the Google billing manager, and
 * onResume requests them again. Each update copies the first purchased subscription into
 * subscriptionInfo and refreshes the check icons. It then picks the monthly and annual product IDs
 * by billing cycle 1 or 12 and loads their details, posting price and savings text to the main
 * thread. Loading and upgrade outcomes go through showUpgradeResult, which queues a success or
 * failure dialog, and onDestroy undoes the registration, pending posts and view references.
 */
package com.belrozo.videobox.billing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.billing.google.GoogleBillingManager;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import audioroute.device.bluetooth.BtBuilderAppend;
import us.zoom.business.interfaces.InAppSubscriptionListener;
import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.span.SpanTextBuilder;
import us.zoom.videomeetings.R;

public class SubscriptionBillingPeriodFragment extends BaseDialogFragment implements View.OnClickListener,
        InAppSubscriptionListener {
    private static final String TAG = "SubscriptionBillingPeriodFragment";

    @Nullable
    private View backButton;
    @Nullable
    private TextView monthlyText;
    @Nullable
    private TextView yearlyText;
    @Nullable
    private View monthlyIcon;
    @Nullable
    private View yearlyIcon;

    private static final String PARAM_SUBSCRIPTION_KEY = "PARAM_SUBSCRIPTION";

    /**
     * Starts with billing cycle 0, so neither check icon shows and the yearly row cannot start an
     * upgrade until an update arrives.
     */
    private BillingPurchaseInfo subscriptionInfo = new BillingPurchaseInfo("", "", "", 0, "");

    @NonNull
    private final Handler uiHandler;

    private GoogleBillingManager googleBillingManager;
    /**
     * Read from preferences in the constructor, then replaced in applySubscriptions by the IDs
     * with billing cycle 12 and 1; an empty annualId makes onClick ignore the yearly row.
     */
    private String annualId;
    private String monthlyId;
    @Nullable
    private IMainService mainService;
    /**
     * Kept so setDiscountText can rebuild the yearly row with the savings suffix; it keeps its
     * last value, initially empty, when the annual price is not set.
     */
    @NonNull
    private String yearlyPriceText = "";
    private LoginAppInfo loginApp;

    /**
     * Opens this screen in a SimpleActivity with empty arguments.
     */
    public static void show5(Fragment parent) {
        Bundle args = new Bundle();
        SimpleActivity.show(parent.requireActivity(), SubscriptionBillingPeriodFragment.class.getName(), args, 0, 3, false, 1);
    }

    public SubscriptionBillingPeriodFragment() {
        this.uiHandler = new Handler(Looper.getMainLooper());

        // Both IDs default to empty when nothing is stored.
        annualId = PreferenceUtil.readStringValue("IN_APP_SUBSCRIPTION_ANNUAL_ID", "");
        monthlyId = PreferenceUtil.readStringValue("IN_APP_SUBSCRIPTION_MONTHLY_ID", "");
    }

    public static void showInActivity(@NonNull ZMActivity activity, Bundle args) {
        SimpleActivity.show(activity, SubscriptionBillingPeriodFragment.class.getName(), args, 0);
    }

    @Override
    public void dismiss() {
        finishFragment(true);
    }

    /**
     * Appends the saving percentage of the yearly plan to the yearly price text.
     *
     * @param orignal current billing plan
     * @param target  target billing plan
     */
    private void setDiscountText(float orignal, float target) {
        // Also returns before the views exist or after onDestroy has cleared them.
        if (googleBillingManager == null || yearlyText == null) {
            return;
        }
        String prefix = BtBuilderAppend.appendToBuilder(new StringBuilder(), yearlyPriceText, "  ");
        SpanTextBuilder builder = new SpanTextBuilder(prefix);
        // updatePrices passes the monthly amount as orignal and the annual amount as target;
        // either is 0 when its product was not found.
        String discountPercent =
                getString(R.string.zm_subscription_upgrade_pro_discount_287271, SubscriptionUtil.calculateSavingsPercent(orignal, target));
        builder.append(discountPercent);
        // The price part and the savings part get different colours within the same text.
        builder.setSpans(prefix,
                new CharacterStyle[]{new ForegroundColorSpan(getResources().getColor(R.color.zm_v2_txt_primary))});
        builder.setSpans(discountPercent,
                new CharacterStyle[]{new ForegroundColorSpan(getResources().getColor(R.color.zm_v2_txt_success))});
        yearlyText.setText(builder);

        // The row text changed, so both spoken descriptions are rebuilt.
        updateContentDescription(monthlyText, monthlyIcon);
        updateContentDescription(yearlyText, yearlyIcon);
    }

    /**
     * Sets the description to the view's text, a space, then the selected or not-selected string
     * from the icon's visibility; e.g. a visible yearly icon gives the yearly text plus the
     * selected string, while a null icon leaves the text and a trailing space.
     */
    private void updateContentDescription(@Nullable TextView titleView, @Nullable View checkView) {
        if (titleView == null) {
            return;
        }
        StringBuilder ss = new StringBuilder();
        ss.append(titleView.getText()).append(" ");
        if (checkView != null) {
            if (checkView.getVisibility() == View.VISIBLE) {
                ss.append(getString(R.string.zm_msg_selected_292937));
            } else {
                ss.append(getString(R.string.zm_msg_not_selected_292937));
            }
        }
        titleView.setContentDescription(ss.toString());
    }

    /**
     * Finds the product whose ID equals annualId, shows its formatted yearly price and returns the
     * amount. It returns 0 when the list or manager is null, and also, after a warning and a
     * failure result, when no product matches.
     */
    private float setAnnualPrice2(@Nullable List<ProductDetails> detailsList) {
        if (detailsList != null && googleBillingManager != null) {
            for (ProductDetails productDetails : detailsList
            ) {
                if (productDetails.getProductId().equals(annualId)) {
                    float amountMicros = googleBillingManager.getPriceAmount(productDetails);
                    String currencySymbol = googleBillingManager.getCurrencySymbol(productDetails);
                    // With at most and at least two fraction digits, 1234.5 formats as "1,234.50"
                    // in a locale with comma grouping and a dot decimal.
                    DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
                    decimalFormat.setMinimumFractionDigits(2);

                    // The text is updated only while resumed, but the amount is returned either
                    // way, so the savings can still be computed.
                    if (isResumed()) {
                        yearlyPriceText =
                                getString(R.string.zm_subscription_upgrade_yearly_287271, currencySymbol, decimalFormat.format(amountMicros));
                        if (yearlyText != null) {
                            yearlyText.setText(yearlyPriceText);
                        }
                    }
                    return amountMicros;
                }
            }
            LogHelper.warn(TAG, "Failed to setAnnualPrice()");
            showUpgradeResult(false);
        }
        return 0;
    }

    /**
     * Same lookup for monthlyId, but the monthly text is not kept; because each miss queues a
     * failure result, a list lacking both products queues two.
     */
    private float setMonthlyPrice2(@Nullable List<ProductDetails> detailsList) {
        if (detailsList != null && googleBillingManager != null) {
            for (ProductDetails productDetails : detailsList) {
                if (productDetails.getProductId().equals(monthlyId)) {
                    float amountMicros = googleBillingManager.getPriceAmount(productDetails);
                    String currencySymbol = googleBillingManager.getCurrencySymbol(productDetails);

                    DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
                    decimalFormat.setMinimumFractionDigits(2);
                    if (isResumed() && monthlyText != null) {
                        String monthlyText2 = getString(R.string.zm_subscription_upgrade_monthly_287271, currencySymbol,
                                decimalFormat.format(amountMicros));
                        monthlyText.setText(monthlyText2);
                    }
                    return amountMicros;
                }
            }
            LogHelper.warn(TAG, "Failed to setMonthlyPrice()");
            showUpgradeResult(false);
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            dismiss();
        } else if (v == yearlyText) {
            // Only a monthly subscriber (cycle 1) with a stored currency value and a known annual
            // ID starts the upgrade; otherwise the tap does nothing.
            if (subscriptionInfo.getCurrency() != null &&
                    subscriptionInfo.getBillingCycle() == 1 && !StringUtils.isEmpty(annualId)) {
                // The callback reports onDisconnected as a success, and reports onPurchased, which
                // carries an error text, as a failure.
                googleBillingManager.upgrade2(annualId, subscriptionInfo.getProductName(), subscriptionInfo.getCurrency(),
                        new BillingCallback() {
                            @Override
                            public void onDisconnected() {
                                showUpgradeResult(true);
                            }

                            @Override
                            public void onPurchased(String error) {
                                LogHelper.warn(TAG, error);
                                showUpgradeResult(false);
                            }
                        });
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not applied from the
        // container.
        View view = inflater.inflate(R.layout.zm_subscription_billing_period, null);

        backButton = view.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        yearlyText = view.findViewById(R.id.txtYearly);
        monthlyText = view.findViewById(R.id.txtMonthly);
        monthlyIcon = view.findViewById(R.id.imgMonthly);
        yearlyIcon = view.findViewById(R.id.imgYearly);
        if (yearlyText != null) {
            yearlyText.setOnClickListener(this);
        }
        // This registration is paired with its removal in onDestroy.
        mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.addInAppSubscriptionListener(this);
        }
        IZmSignService service = ServiceLocator.getService(IZmSignService.class);
        if (service != null) {
            loginApp = service.getLoginApp();
            if (loginApp != null) {
                // Requested after the listener is registered, so this fragment is already
                // listening when an update arrives.
                loginApp.getInAppSubscriptions();
            }
        }

        // Created last; an update handled before this point loads no product details, because
        // applySubscriptions checks for null.
        googleBillingManager = new GoogleBillingManager(requireActivity());
        return view;
    }

    @Override
    public void onDestroy() {
        LogHelper.warn(TAG, "onDestroy");
        // Release order: the billing manager, then pending posts so updatePrices cannot run after
        // teardown, then the listener; the views are nulled so late callbacks stop at their null
        // checks.
        if (googleBillingManager != null) {
            googleBillingManager.destroy();
        }
        uiHandler.removeCallbacksAndMessages(null);
        if (mainService != null) {
            mainService.removeInAppSubscriptionListener(this);
        }
        backButton = null;
        monthlyText = null;
        yearlyText = null;
        monthlyIcon = null;
        yearlyIcon = null;
        super.onDestroy();
    }

    @Override
    public void onInAppSubscriptionUpdate(PTAppProtos.InAppBilling appBilling) {
        LogHelper.info(TAG, "onInAppSubscriptionUpdate");
        if (appBilling == null) {
            return;
        }
        LogHelper.info(TAG, "appBilling:" + appBilling.toString());
        // Only the first purchased subscription is used; with none, subscriptionInfo keeps its
        // previous values. The currency slot receives the purchase token, and onClick passes that
        // value as the currency.
        if (appBilling.getPurchasedAccountSubscriptionCount() > 0) {
            PTAppProtos.InAppAccountSubscription subscription = appBilling.getPurchasedAccountSubscription(0);
            subscriptionInfo.setProductId(appBilling.getHowToCancelURL());
            subscriptionInfo.setOrderId(appBilling.getHowToResubscribeURL());
            subscriptionInfo.setProductName(appBilling.getObfuscatedAccountId());
            subscriptionInfo.setBillingCycle(subscription.getBillingCycle());
            subscriptionInfo.setCurrency(subscription.getPurchaseToken());
        }

        // Icons are refreshed before product details load, so the check mark can appear before the
        // prices.
        updateButtonVisibility();
        applySubscriptions(appBilling);
    }

    /**
     * Shows a failure result when there are no available subscriptions or no account ID. Otherwise
     * it records the monthly (cycle 1) and annual (cycle 12) IDs, collects every subscription ID
     * whatever its cycle, and requests their product details.
     */
    private void applySubscriptions(PTAppProtos.InAppBilling billing) {
        if (billing == null || billing.getAvailableSubscriptionList() == null ||
                billing.getAvailableSubscriptionList().isEmpty()) {
            showUpgradeResult(false);
        } else {
            if (StringUtils.isEmpty(billing.getObfuscatedAccountId())) {
                showUpgradeResult(false);
            } else {
                ArrayList<String> productIdList = new ArrayList<>();
                // If several subscriptions share a cycle, the last one wins.
                for (PTAppProtos.InAppSubscription subscription : billing.getAvailableSubscriptionList()) {
                    if (subscription.getBillingCycle() == 1) {
                        monthlyId = subscription.getSubscriptionId();
                        SubscriptionUtil.clearMonthlyId(monthlyId);
                    } else if (subscription.getBillingCycle() == 12) {
                        annualId = subscription.getSubscriptionId();
                        SubscriptionUtil.clearAnnualId(annualId);
                    }
                    productIdList.add(subscription.getSubscriptionId());
                }

                // Get monthly and yearly details
                if (googleBillingManager != null) {
                    // With no billing manager, nothing is loaded and no dialog is shown.
                    googleBillingManager.getSubscriptionDetails(requireActivity(), productIdList, new BillingCallback() {
                        @Override
                        public void onProductDetailsLoaded(List<ProductDetails> details) {
                            // Views are updated through the main-looper post, while the product
                            // name is set at once on the callback's own path.
                            uiHandler.post(() -> updatePrices(details));

                            subscriptionInfo.setProductName(billing.getObfuscatedAccountId());
                        }

                        @Override
                        public void onError(String error) {
                            LogHelper.warn(TAG, error);
                            showUpgradeResult(false);
                        }

                        // The order is monthly, then annual, then savings, because setDiscountText
                        // needs the yearlyPriceText that setAnnualPrice2 sets, plus both returned
                        // amounts.
                        private void updatePrices(List<ProductDetails> details) {
                            float monthlyPrice = setMonthlyPrice2(details);
                            float annualPrice = setAnnualPrice2(details);
                            setDiscountText(monthlyPrice, annualPrice);
                        }
                    });
                }
            }
        }
    }

    /**
     * Push notifications are ignored by this screen.
     */
    @Override
    public void onInAppBillingPushNotification(PTAppProtos.InAppBillingPush inAppBillingPush) {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.info(TAG, "onResume ");
        if (getContext() == null) {
            return;
        }
        // Subscriptions are requested again on every resume, so returning to the screen reloads
        // its state.
        if (loginApp != null) {
            loginApp.getInAppSubscriptions();
        }
    }

    /**
     * The dialog is not shown directly: the choice is queued with the event task manager as an
     * EventRunnable named sinkBillingSubscriptionUpgrade and made when it runs. If the event info
     * passed to run is not this fragment type, only an error report is logged.
     */
    private void showUpgradeResult(boolean success) {
        LogHelper.info(TAG, "showSuccessDialog");
        getNonNullEventTaskManagerOrThrowException()
                .push("sinkBillingSubscriptionUpgrade", new EventRunnable("sinkBillingSubscriptionUpgrade") {
                    @Override
                    public void run(@NonNull EventInfo eventInfo) {
                        if (eventInfo instanceof SubscriptionBillingPeriodFragment) {
                            if (success) {
                                showUpgradeSuccessDialog();
                            } else {
                                showUpgradeFailedDialog();
                            }
                        } else {
                            ErrorReporter.logNullPointer("onBillingSubscriptionExpired");
                        }
                    }
                });
    }

    private void showUpgradeSuccessDialog() {
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(requireActivity());
        builder.setTitleResource(R.string.zm_subscription_upgrade_title_287271);
        builder.setMessageResource(R.string.zm_subscription_upgrade_desc_287271);
        builder.setShowDivider(true);
        builder.setAutoDismiss();
        builder.setInteractable(false);
        builder.setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Marks the local copy as yearly so the yearly check shows at once, without
                // waiting for a new update.
                subscriptionInfo.setBillingCycle(12);
                updateButtonVisibility();
            }
        });
        builder.create().show();
    }

    private void updateButtonVisibility() {
        if (yearlyIcon != null) {
            // Cycle 12 checks the yearly row, 1 checks the monthly row, and any other value hides
            // both.
            yearlyIcon.setVisibility(subscriptionInfo.getBillingCycle() == 12 ? View.VISIBLE : View.GONE);
        }
        if (monthlyIcon != null) {
            monthlyIcon.setVisibility(subscriptionInfo.getBillingCycle() == 1 ? View.VISIBLE : View.GONE);
        }

        // The descriptions depend on icon visibility, so they are rebuilt after it changes.
        updateContentDescription(monthlyText, monthlyIcon);
        updateContentDescription(yearlyText, yearlyIcon);
    }

    private void showUpgradeFailedDialog() {
        // Both checks are hidden before the dialog, and its OK button then closes the screen.
        if (yearlyIcon != null) {
            yearlyIcon.setVisibility(View.GONE);
        }

        if (monthlyIcon != null) {
            monthlyIcon.setVisibility(View.GONE);
        }
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(requireActivity());
        builder.setTitleResource(R.string.zm_subscription_upgrade_failed_title_287271);
        builder.setMessageResource(R.string.zm_subscription_upgrade_failed_desc_287271);
        builder.setShowDivider(true);
        builder.setAutoDismiss();
        builder.setInteractable(false);
        builder.setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a tracking event each time the view is created.
        BillingNoticeTracker.trackManageSubscriptionC();
    }
}
