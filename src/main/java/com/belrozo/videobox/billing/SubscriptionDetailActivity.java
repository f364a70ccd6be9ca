/*
 * Shows the subscription plan screen with monthly and annual prices, and starts a purchase for the
 * plan the user picks. onCreate hides the plan views, registers this activity for subscription
 * updates and asks the login app for the available subscriptions. onInAppSubscriptionUpdate hands
 * the reply to handleBillingInfo, which picks the monthly and annual ids by billing cycle and asks
 * the billing manager for product details. Loaded details are posted to the main thread, where the
 * price views, the savings button and the accessibility descriptions are filled and the plans are
 * shown. A plan click subscribes with the chosen id and the stored account id, and success ends in
 * a dialog whose OK closes the screen.
 */
package com.belrozo.videobox.billing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.billing.google.GoogleBillingManager;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import us.zoom.business.interfaces.InAppSubscriptionListener;
import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Serves as the click listener for the close and plan buttons, and as the subscription listener
 * that onCreate adds and onDestroy removes.
 */
public class SubscriptionDetailActivity extends ZMActivity implements View.OnClickListener,
        InAppSubscriptionListener {
    private static final String TAG = "SubscriptionDetailActivity";

    /**
     * Intent extra key for the flag passed to show. onCreate reads it into isUpgrade.
     */
    private static String fromMeetingExtra = "FROM_MEETING_TAG";

    /**
     * These ids start from the values SubscriptionUtil holds, and handleBillingInfo may replace
     * them. Both price lookups and the purchase match product ids against these two fields.
     */
    private String monthlySku = SubscriptionUtil.getMonthlyId();
    private String annualSku = SubscriptionUtil.getAnnualId();

    /**
     * True when the screen was started with the meeting flag. It only changes the title and
     * message of the success dialog.
     */
    private boolean isUpgrade = false;

    /**
     * Created in onCreate only after billing is found available, so it stays null when onCreate
     * finishes early. Every use checks it for null, and onDestroy releases it.
     */
    private GoogleBillingManager billingHelper;
    @Nullable
    private Button monthlyButton;
    @Nullable
    private Button annualButton;
    @Nullable
    private Button discountButton;
    @Nullable
    private TextView descriptionView;


    /**
     * Bound to the main looper so billing callbacks can post view updates to it. onDestroy clears
     * every pending post.
     */
    @NonNull
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The start comes from the application context, and Android requires FLAG_ACTIVITY_NEW_TASK
     * for a start from a non-activity context. REORDER_TO_FRONT brings an existing instance of
     * this screen forward instead of adding another one.
     */
    public static void show(boolean isFromMeeting) {
        Intent intent = new Intent(VideoBoxApplication.getInstance(), SubscriptionDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(fromMeetingExtra, isFromMeeting);
        ActivityUtils.startActivityIfAllowed(VideoBoxApplication.getInstance(), intent);
    }

    /**
     * Assigned only when product details load, so it stays null until then. It is passed to
     * subscribe2 as it stands when a plan is clicked.
     */
    @Nullable
    private String accountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZMLog.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Returns before any view, listener or billing manager is set up. onDestroy still runs
        // afterwards and copes with the null billing manager.
        if (!SubscriptionUtil.isBillingAvailable()) {
            finish();
            return;
        }
        billingHelper = new GoogleBillingManager(this);
        setContentView(R.layout.zm_subscription_detail);
        ImageView btnClose = findViewById(R.id.btnClose);
        monthlyButton = findViewById(R.id.btnProMonthly);
        annualButton = findViewById(R.id.btnProAnnual);
        discountButton = findViewById(R.id.btnDiscount);
        descriptionView  = findViewById(R.id.txtDescription);
        // Plans stay hidden until showDiscount reveals them after prices load, so no plan button
        // can be pressed before then.
        setPlanViewsVisible(false);

        if (btnClose != null) {
            btnClose.setOnClickListener(this);
        }
        if (monthlyButton != null) {
            monthlyButton.setOnClickListener(this);
        }
        if (annualButton != null) {
            annualButton.setOnClickListener(this);
        }
        // The listener is added before the request below, so a reply delivered through it finds
        // this activity already registered.
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.addInAppSubscriptionListener(this);
        }

        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        if (signService != null && signService.getLoginApp() != null) {
            signService.getLoginApp().getInAppSubscriptions();
        }
        Intent intent = getIntent();
        if (intent != null) {
            isUpgrade = intent.getBooleanExtra(fromMeetingExtra, false);
        }
    }

    @Override
    public void onDestroy() {
        ZMLog.e(TAG, "onDestroy");
        if (billingHelper != null) {
            billingHelper.destroy();
        }
        // Drops any price or error update still queued, so none of them runs against a destroyed
        // screen. The listener is removed before super.onDestroy.
        mainHandler.removeCallbacksAndMessages(null);

        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.removeInAppSubscriptionListener(this);
        }
        super.onDestroy();
    }

    /**
     * Hides the plans, the loading spinner and the description, and leaves only the error text
     * showing. It is called for missing billing data, for a failed purchase, for a failed detail
     * load and when a plan id is absent from the loaded details.
     */
    private void showErrorState() {
        setPlanViewsVisible(false);
        setViewVisible(findViewById(R.id.progressBarLoading), false);
        setViewVisible(findViewById(R.id.txtDescription), false);
        setViewVisible(findViewById(R.id.txtErrorMsg), true);
    }

    @Override
    public void onInAppSubscriptionUpdate(PTAppProtos.InAppBilling appBilling) {
        ZMLog.i(TAG, "onInAppSubscriptionUpdate");
        // A null update changes nothing, so the spinner keeps showing. Any other update repeats
        // the whole load through handleBillingInfo.
        if (appBilling == null) {
            return;
        }

        ZMLog.i(TAG, "appBilling:" + appBilling.toString());
        handleBillingInfo(appBilling);
    }

    /**
     * The close button finishes the screen, and any other id than the three handled does nothing.
     * For a plan click, both plan buttons are disabled before subscribing so a second tap cannot
     * start another purchase. Only a cancel enables them again. A failure switches to the error
     * state, and a success leads to the dialog.
     */
    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.btnClose) {
            finish();
        } else if (id == R.id.btnProMonthly || id == R.id.btnProAnnual) {
            if (id == R.id.btnProMonthly) {
                SubscriptionUtil.trackUpgradeDialogEvent();
            } else if (id == R.id.btnProAnnual) {
                SubscriptionUtil.trackDismissEvent();
            }
            if (monthlyButton != null) {
                monthlyButton.setEnabled(false);
            }
            if (annualButton != null) {
                annualButton.setEnabled(false);
            }
            if (billingHelper != null) {
                // The annual button buys annualSku and the monthly button buys monthlySku, as they
                // stand after handleBillingInfo.
                billingHelper.subscribe2(id == R.id.btnProAnnual ? annualSku : monthlySku,
                        this.accountId,
                        new BillingCallback() {
                            @Override
                            public void onPurchaseCanceled() {
                                monthlyButton.setEnabled(true);
                                annualButton.setEnabled(true);
                            }

                            @Override
                            public void onPurchaseFailed(String error) {
                                ZMLog.e(TAG, error);
                                showErrorState();
                            }

                            @Override
                            public void onPurchaseSucceeded() {
                                // The plan buttons stay disabled here, because the dialog that
                                // follows only allows closing the screen.
                                registerSubscriptionSuccessListener();
                            }
                        });
            }
        }
    }

    /**
     * The dialog is not shown directly. The event is queued with pushLater on the activity's event
     * task manager, and the dialog is built only when that manager runs the event with this
     * activity as its element. Any other element is reported to ErrorReporter and shows no dialog.
     */
    private void registerSubscriptionSuccessListener() {
        ZMLog.i(TAG, "showSuccessDialog");
        getNonNullEventTaskManagerOrThrowException().pushLater("sinkBillingSubscriptionSuccess", new EventRunnable(
                "sinkBillingSubscriptionSuccess") {
            @Override
            public void run(@NonNull EventInfo element) {
                if (element instanceof SubscriptionDetailActivity) {

                    showSubscriptionSuccessDialog();
                } else {
                    ErrorReporter.logNullPointer("onBillingSubscriptionExpired");
                }
            }
        });
    }

    /**
     * Both branches build the same non-cancelable dialog, whose OK finishes the activity. Only the
     * title and message differ with isUpgrade. Because it is non-cancelable, back and outside taps
     * do not dismiss it, so OK is the only way out.
     */
    private void showSubscriptionSuccessDialog() {
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(this);
        if (isUpgrade) {
            builder.setTitle(R.string.zm_inapp_subscription_upgrade_success_title_287870);
            builder.setMessage(R.string.zm_inapp_subscription_upgrade_success_desc_287870);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            Dialog dialog = builder.create();
            if (dialog != null) {
                dialog.show();
            }
            return;
        }
        builder.setTitle(R.string.zm_subscription_success_dialog_title_287238);
        builder.setMessage(R.string.zm_subscription_success_dialog_message_287238);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        Dialog dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    private void handleBillingInfo(PTAppProtos.InAppBilling appBilling) {
        // Any of the four conditions leads straight to the error state. The account id checked
        // here is the one later stored in accountId and passed to subscribe2.
        if (appBilling == null
                || appBilling.getAvailableSubscriptionList() == null
                || appBilling.getAvailableSubscriptionList().isEmpty()
                || StringUtils.isEmptyOrNull(appBilling.getObfuscatedAccountId())) {
            showErrorState();
            return;
        }

        ArrayList<String> subscriptionList = new ArrayList<>();
        int cycle;
        // Billing cycle 1 sets the monthly id and 12 sets the annual id. Both are stored in
        // SubscriptionUtil, so later screens start from the server values rather than the
        // defaults. Every id, whatever its cycle, is queried for details.
        for (PTAppProtos.InAppSubscription subscription : appBilling.getAvailableSubscriptionList()) {
            cycle = subscription.getBillingCycle();
            if (cycle == 1) {
                monthlySku = subscription.getSubscriptionId();
                SubscriptionUtil.clearMonthlyId(monthlySku);
            } else if (cycle == 12) {
                annualSku = subscription.getSubscriptionId();
                SubscriptionUtil.clearAnnualId(annualSku);
            }
            subscriptionList.add(subscription.getSubscriptionId());
        }
        if (billingHelper != null) {
            billingHelper.getSubscriptionDetails(this, subscriptionList, new BillingCallback() {
                @Override
                public void onProductDetailsLoaded(List<ProductDetails> skuDetails) {

                    // Only the view work is posted to mainHandler. accountId and the tracking
                    // event are set on the callback's own thread right after the post is queued.
                    mainHandler.post(() -> showPrices(skuDetails));

                    accountId = appBilling.getObfuscatedAccountId();
                    SubscriptionUtil.trackEvent117();
                }

                // Both lookups always run, even when the first one finds nothing. Their amounts,
                // which are 0 for a plan that is missing, feed the savings percentage.
                private void showPrices(List<ProductDetails> skuDetails) {
                    float monthlyPrice = updateMonthlyPrice(skuDetails);
                    float yearlyPrice = updateAnnualPrice(skuDetails);
                    showDiscount(monthlyPrice, yearlyPrice);
                }

                @Override
                public void onError(String errorInfo) {
                    ZMLog.e(TAG, errorInfo);
                    // The error state is shown on the main thread, the same way as the prices.
                    mainHandler.post(() -> onLoadFailed());
                }

                private void onLoadFailed() {
                    showErrorState();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume gives focus to the annual button.
        if (annualButton != null) {
            annualButton.requestFocus();
        }
    }

    /**
     * 从skuDetailsList中拿到monthly的数据，并自动填入view中.
     */
    private float updateMonthlyPrice(@Nullable List<ProductDetails> skuDetailsList) {
        // A null list or a missing manager returns 0 without touching any view or showing an
        // error.
        if (skuDetailsList == null || billingHelper == null) {
            return 0;
        }
        for (ProductDetails skuDetails : skuDetailsList) {
            if (skuDetails.getProductId().equals(monthlySku)) {
                float v = billingHelper.getPriceAmount(skuDetails);
                String symbol = billingHelper.getCurrencySymbol(skuDetails);
                int trialPeriod = billingHelper.getPeriodDays(skuDetails);

                // The pattern adds grouping and keeps at most two decimals, and the minimum makes
                // it exactly two. In a locale that uses a dot for decimals, 1234.5 becomes
                // 1,234.50 and 5 becomes 5.00.
                NumberFormat dffOneSymbol = new DecimalFormat("###,###,###.##");
                dffOneSymbol.setMinimumFractionDigits(2);

                TextView btnProMonthlyFreeTrial = findViewById(R.id.btnProMonthlyFreeTrial);
                TextView btnProMonthlyPriceDollar = findViewById(R.id.btnProMonthlyPriceDollar);
                TextView btnProMonthlyPrice = findViewById(R.id.btnProMonthlyPrice);
                TextView btnProMonthlyPriceCents = findViewById(R.id.btnProMonthlyPriceCents);

                // If any price view is missing, the amount is still returned without filling
                // views, so the savings percentage can use it.
                if (btnProMonthlyFreeTrial == null
                        || btnProMonthlyPriceDollar == null
                        || btnProMonthlyPrice == null
                        || btnProMonthlyPriceCents == null) {
                    return v;
                }

                setViewVisible(findViewById(R.id.txtDescription), true);
                // A trial of 0 days or fewer hides the trial label. A value of 7 shows the
                // free-trial string formatted with 7.
                if (trialPeriod <= 0) {
                    btnProMonthlyFreeTrial.setVisibility(View.GONE);
                } else {
                    btnProMonthlyFreeTrial.setVisibility(View.VISIBLE);
                    btnProMonthlyFreeTrial.setText(getString(R.string.zm_subscription_free_trial_287238, trialPeriod));
                }

                String ret = dffOneSymbol.format(v);
                // 1,234.50 splits at the dot into 1,234 for the price view and .50 for the cents
                // view, so the dot stays with the cents. When the text has no dot, the whole text
                // goes to the price view and the cents view is left unchanged.
                int indexSymbol = ret.indexOf(".");

                btnProMonthlyPriceDollar.setText(symbol);

                if (indexSymbol >= 0 && indexSymbol < ret.length()) {
                    btnProMonthlyPrice.setText(ret.substring(0, indexSymbol));
                    btnProMonthlyPriceCents.setText(ret.substring(indexSymbol));
                } else {
                    btnProMonthlyPrice.setText(ret);
                }

                return v;
            }
        }
        // Reached only when no entry matches monthlySku. It returns 0, and the caller still goes
        // on to the annual lookup and showDiscount.
        ZMLog.e(TAG, "Failed to setMonthlyPrice()");

        showErrorState();
        return 0;
    }

    /**
     * 从skuDetailsList中拿到Annual的数据，并自动填入view中.
     */
    private float updateAnnualPrice(List<ProductDetails> skuDetailsList) {
        // As with the monthly price, a null list or a missing manager returns 0 with no views
        // touched.
        if (skuDetailsList == null || billingHelper == null) {
            return 0;
        }

        for (ProductDetails skuDetails : skuDetailsList) {
            if (skuDetails.getProductId().equals(annualSku)) {
                float v = billingHelper.getPriceAmount(skuDetails);
                String symbol = billingHelper.getCurrencySymbol(skuDetails);
                int trialPeriod = billingHelper.getPeriodDays(skuDetails);

                NumberFormat dffOneSymbol = new DecimalFormat("###,###,###.##");
                dffOneSymbol.setMinimumFractionDigits(2);

                TextView btnProAnnualFreeTrial = findViewById(R.id.btnProAnnualFreeTrial);
                TextView btnProAnnualPriceDollar = findViewById(R.id.btnProAnnualPriceDollar);
                TextView btnProAnnualPrice = findViewById(R.id.btnProAnnualPrice);
                TextView btnProAnnualPriceCents = findViewById(R.id.btnProAnnualPriceCents);

                if (btnProAnnualFreeTrial == null
                        || btnProAnnualPriceDollar == null
                        || btnProAnnualPrice == null
                        || btnProAnnualPriceCents == null) {
                    return v;
                }

                setViewVisible(findViewById(R.id.txtDescription), true);
                // The shared description text depends only on whether the annual plan has a trial.
                // The monthly trial does not affect it.
                if (trialPeriod <= 0) {
                    btnProAnnualFreeTrial.setVisibility(View.GONE);
                    if (descriptionView != null) {
                        descriptionView.setText(getString(R.string.zm_subscription_description_378649));
                    }
                } else {
                    btnProAnnualFreeTrial.setVisibility(View.VISIBLE);
                    btnProAnnualFreeTrial.setText(getString(R.string.zm_subscription_free_trial_287238, trialPeriod));
                    if (descriptionView != null) {
                        descriptionView.setText(getString(R.string.zm_subscription_description_287238));
                    }
                }

                // Uses the same format and dot split as the monthly price, e.g. 99.99 shows 99 and
                // .99.
                String ret = dffOneSymbol.format(v);
                int indexSymbol = ret.indexOf(".");

                btnProAnnualPriceDollar.setText(symbol);

                if (indexSymbol >= 0 && indexSymbol < ret.length()) {
                    btnProAnnualPrice.setText(ret.substring(0, indexSymbol));
                    btnProAnnualPriceCents.setText(ret.substring(indexSymbol));
                } else {
                    btnProAnnualPrice.setText(ret);
                }
                return v;
            }
        }

        // Reached only when no entry matches annualSku. The returned 0 is still passed to
        // showDiscount.
        ZMLog.e(TAG, "Failed to setAnnualPrice()");

        showErrorState();
        return 0;
    }

    /**
     * 更新discount的数据.
     */
    private void showDiscount(float monthlyPrice, float yearlyPrice) {
        if (discountButton != null) {
            // The percentage comes from SubscriptionUtil.calculateSavingsPercent with a % sign
            // added, and is placed into the discount button string.
            discountButton.setText(getString(R.string.zm_subscription_btn_pro_discount_287238, SubscriptionUtil.calculateSavingsPercent(monthlyPrice, yearlyPrice) + "%"));
        }

        // Plans become visible and the spinner is hidden here. The content descriptions are built
        // last because they read back the price texts, the trial label visibility and the discount
        // text set just before.
        setPlanViewsVisible(true);
        setViewVisible(findViewById(R.id.progressBarLoading), false);
        updateAnnualContentDescription();
        updateMonthlyContentDescription();
    }

    /**
     * Switches all thirteen plan views together: six monthly views, six annual views and the
     * discount button. Each view is looked up by id on every call.
     */
    private void setPlanViewsVisible(boolean visible) {
        setViewVisible(findViewById(R.id.btnProMonthly), visible);
        setViewVisible(findViewById(R.id.txtMonthly), visible);
        setViewVisible(findViewById(R.id.btnProMonthlyFreeTrial), visible);
        setViewVisible(findViewById(R.id.btnProMonthlyPriceDollar), visible);
        setViewVisible(findViewById(R.id.btnProMonthlyPrice), visible);
        setViewVisible(findViewById(R.id.btnProMonthlyPriceCents), visible);
        setViewVisible(findViewById(R.id.btnProAnnual), visible);
        setViewVisible(findViewById(R.id.txtAnnual), visible);
        setViewVisible(findViewById(R.id.btnProAnnualFreeTrial), visible);
        setViewVisible(findViewById(R.id.btnProAnnualPriceDollar), visible);
        setViewVisible(findViewById(R.id.btnProAnnualPrice), visible);
        setViewVisible(findViewById(R.id.btnProAnnualPriceCents), visible);
        setViewVisible(findViewById(R.id.btnDiscount), visible);
    }

    /**
     * A null view is ignored. A hidden view is set to GONE, so it takes no layout space.
     */
    private void setViewVisible(View v, boolean visible) {
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateAnnualContentDescription() {
        if (annualButton == null) {
            return;
        }

        // Builds the spoken text for the annual button from its label, then the symbol, price and
        // cents joined with no spaces, then the trial text only while it is visible, then the
        // discount text. Each part ends with a space.
        StringBuilder contentDescription = new StringBuilder();
        contentDescription.append(getString(R.string.zm_subscription_manage_plan_billing_annual_287238));
        contentDescription.append(" ");
        TextView btnProAnnualFreeTrial = findViewById(R.id.btnProAnnualFreeTrial);
        TextView btnProAnnualPriceDollar = findViewById(R.id.btnProAnnualPriceDollar);
        TextView btnProAnnualPrice = findViewById(R.id.btnProAnnualPrice);
        TextView btnProAnnualPriceCents = findViewById(R.id.btnProAnnualPriceCents);


        // If any of the four price views is missing, the price and trial parts are skipped but the
        // discount text is still added.
        if (btnProAnnualFreeTrial != null
                && btnProAnnualPriceDollar != null
                && btnProAnnualPrice != null
                && btnProAnnualPriceCents != null) {
            contentDescription.append(btnProAnnualPriceDollar.getText());
            contentDescription.append(btnProAnnualPrice.getText());
            contentDescription.append(btnProAnnualPriceCents.getText());
            contentDescription.append(" ");

            if (btnProAnnualFreeTrial.getVisibility() == View.VISIBLE) {
                contentDescription.append(btnProAnnualFreeTrial.getText());
                contentDescription.append(" ");
            }
        }

        if (discountButton != null) {
            contentDescription.append(discountButton.getText());
            contentDescription.append(" ");
        }

        annualButton.setContentDescription(contentDescription.toString());
    }

    private void updateMonthlyContentDescription() {
        if (monthlyButton == null) {
            return;
        }
        // Built in the same order as the annual text, but it leaves out the discount text.
        StringBuilder contentDescription = new StringBuilder();
        contentDescription.append(getString(R.string.zm_subscription_manage_plan_billing_monthly_287238));
        contentDescription.append(" ");
        TextView btnProMonthlyFreeTrial = findViewById(R.id.btnProMonthlyFreeTrial);
        TextView btnProMonthlyPriceDollar = findViewById(R.id.btnProMonthlyPriceDollar);
        TextView btnProMonthlyPrice = findViewById(R.id.btnProMonthlyPrice);
        TextView btnProMonthlyPriceCents = findViewById(R.id.btnProMonthlyPriceCents);

        if (btnProMonthlyFreeTrial != null
                && btnProMonthlyPriceDollar != null
                && btnProMonthlyPrice != null
                && btnProMonthlyPriceCents != null) {
            contentDescription.append(btnProMonthlyPriceDollar.getText());
            contentDescription.append(btnProMonthlyPrice.getText());
            contentDescription.append(btnProMonthlyPriceCents.getText());
            contentDescription.append(" ");

            if (btnProMonthlyFreeTrial.getVisibility() == View.VISIBLE) {
                contentDescription.append(btnProMonthlyFreeTrial.getText());
                contentDescription.append(" ");
            }
        }
        monthlyButton.setContentDescription(contentDescription.toString());
    }

    @Override
    public void onInAppBillingPushNotification(PTAppProtos.InAppBillingPush billingPush) {

    }
}
