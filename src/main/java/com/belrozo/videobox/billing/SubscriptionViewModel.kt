/*
 * Drives a subscription screen through one state flow that starts in loading and is filled with
 * prices and trial lengths fetched through GoogleBillingManager. loadProductDetails should run
 * first: it replaces the plan ids first read from preferences using each subscription's billing
 * cycle, requests their details, and stores the account id that later purchase calls pass on.
 * selectPlan only flips the plan choice in the state and sends a tracking code. The purchase
 * methods read that choice, hand the matching id to the billing manager, and return silently when
 * anything they need is missing.
 */
package com.belrozo.videobox.billing

import android.content.Context
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.belrozo.videobox.billing.google.GoogleBillingManager
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.StringUtils

class SubscriptionViewModel : ViewModel() {

    companion object {
        private const val TAG = "SubscriptionViewModel"
    }

    /**
     * Starting with isLoading true keeps the screen in progress until loadProductDetails either
     * fills in prices or switches to the error state.
     */
    private val _uiState = MutableStateFlow(SubscriptionUiState(isLoading = true))
    val uiStateFlow: StateFlow<SubscriptionUiState> = _uiState.asStateFlow()

    /**
     * Seeded from stored preferences so a purchase can run with the last known ids;
     * loadProductDetails overwrites this with the id whose billing cycle is 1, and the annual one
     * with the id whose cycle is 12.
     */
    private var monthlySubscriptionId = PreferenceUtil.readStringValue(
        "IN_APP_SUBSCRIPTION_MONTHLY_ID", ""
    ) ?: ""
    private var annualSubscriptionId = PreferenceUtil.readStringValue(
        "IN_APP_SUBSCRIPTION_ANNUAL_ID", ""
    ) ?: ""
    /**
     * Assigned from the billing data in onProductDetailsLoaded and empty until then; the profile
     * id below is never assigned in this class, so a caller has to set it before
     * purchaseAnnualSubscription.
     */
    var obfuscatedAccountId: String = ""
    var obfuscatedProfileId: String = ""

    fun showError(
        errorMessage: String = "",
    ) {
        // copy keeps the prices and plan choice, so an error raised after a successful load still
        // leaves the earlier values in the state.
        _uiState.update {
            it.copy(
                isLoading = false,
                isError = true,
                errorMessages = errorMessage
            )
        }
    }

    /**
     * Same as the overload below but with an empty event context; code 82 is tracked for annual
     * and 81 for monthly.
     */
    fun selectPlan(isAnnual: Boolean) {
        _uiState.update {
            it.copy(
                isAnnualSelected = isAnnual
            )
        }
        if (isAnnual) {
            BillingNoticeTracker.trackInteractionWithCode(
                82,
                ""
            )
        } else {
            BillingNoticeTracker.trackInteractionWithCode(
                81,
                ""
            )
        }
    }

    /**
     * Only the selection flag changes here; purchaseSelectedSubscription reads it later to decide
     * which id to buy.
     */
    fun selectPlan(
        isAnnual: Boolean,
        eventContext: String,
    ) {
        _uiState.update {
            it.copy(
                isAnnualSelected = isAnnual
            )
        }
        if (isAnnual) {
            BillingNoticeTracker.trackInteractionWithCode(
                82,
                eventContext
            )
        } else {
            BillingNoticeTracker.trackInteractionWithCode(
                81,
                eventContext
            )
        }
    }

    fun purchaseSelectedSubscription(
        googleBillingManagerController: GoogleBillingManager?,
        listener: BillingCallback
    ) {
        // Both ids are required even though only one is bought; if either is empty, the call
        // returns without invoking the listener.
        if (monthlySubscriptionId.isEmpty() || annualSubscriptionId.isEmpty()) return
        if (null == googleBillingManagerController) return

        val annualSelected = _uiState.value.isAnnualSelected
        if (annualSelected) {
            SubscriptionUtil.trackDismissEvent()
        } else {
            SubscriptionUtil.trackUpgradeDialogEvent()
        }
        // Notice 139 is sent only when neither plan offers a trial, for example when both trial
        // day counts are still 0 because details never loaded.
        if (_uiState.value.annualFreeTrialDays <= 0 && _uiState.value.monthlyFreeTrialDays <= 0) {
            BillingNoticeTracker.trackPlanNotice(
                139,
                "no_free_trail",
                "404"
            )
        }

        // The account id passed here stays empty unless product details loaded or a caller
        // assigned it.
        googleBillingManagerController.subscribe2(
            if (annualSelected) annualSubscriptionId else monthlySubscriptionId,
            obfuscatedAccountId,
            listener
        )
    }

    fun purchaseAnnualSubscription(
        googleBillingManagerController: GoogleBillingManager?,
        listener: BillingCallback
    ) {
        if (null == googleBillingManagerController) return
        val annualSelected = _uiState.value.isAnnualSelected
        // Unlike the purchase above, this path does nothing while the monthly plan is selected,
        // and it needs the profile id as well as the account id.
        if (!annualSelected) return
        if (annualSubscriptionId.isEmpty() || obfuscatedAccountId.isEmpty() || obfuscatedProfileId.isEmpty()) return
        googleBillingManagerController.upgrade2(
            annualSubscriptionId,
            obfuscatedAccountId,
            obfuscatedProfileId,
            listener
        )
    }

    fun loadProductDetails(
        context: Context,
        billingManager: GoogleBillingManager?,
        appBilling: PTAppProtos.InAppBilling
    ) {
        // Any missing input goes straight to the error state with an empty message, and no billing
        // request is made.
        if (appBilling.availableSubscriptionList.isEmpty()
            || StringUtils.isEmptyOrNull(appBilling.obfuscatedAccountId)
            || null == billingManager
        ) {
            showError("")
        } else {
            val products = mutableListOf<String>()
            appBilling.availableSubscriptionList.forEach {
                // Cycles other than 1 and 12 are still requested but never matched in the result,
                // so their details are dropped; if several entries share a cycle, the last one
                // wins.
                when (it.billingCycle) {
                    1 -> {
                        monthlySubscriptionId = it.subscriptionId
                        SubscriptionUtil.clearMonthlyId(monthlySubscriptionId)
                    }

                    12 -> {
                        annualSubscriptionId = it.subscriptionId
                        SubscriptionUtil.clearAnnualId(annualSubscriptionId)
                    }
                }
                products.add(it.subscriptionId)
            }

            // Results come back only through this callback, and the state stays loading until one
            // of its two methods runs.
            billingManager.getSubscriptionDetails(context, products, object : BillingCallback() {

                override fun onError(errorMessage: String) {
                    LogHelper.error(TAG, errorMessage)
                    showError(errorMessage)
                }

                override fun onProductDetailsLoaded(skuDetails: List<ProductDetails>) {

                    var monthlyPrice = ""
                    var annualPrice = ""
                    var currencySymbol = ""
                    var currencyIsoCode = ""

                    var monthlyPriceAmount = 0f
                    var annualPriceAmount = 0f

                    var monthlyTrialDays = 0
                    var annualTrialDays = 0



                    // Each detail is matched by product id against the ids just assigned, and
                    // products that match neither are skipped.
                    skuDetails.forEach { productDetail ->
                        when (productDetail.productId) {
                            monthlySubscriptionId -> {
                                monthlyPrice = billingManager.getFormattedPrice(productDetail)
                                monthlyPriceAmount =
                                    billingManager.getPriceAmount(productDetail)
                                monthlyTrialDays =
                                    billingManager.getPeriodDays(productDetail)
                            }

                            annualSubscriptionId -> {
                                annualPrice = billingManager.getFormattedPrice(productDetail)
                                annualPriceAmount =
                                    billingManager.getPriceAmount(productDetail)
                                annualTrialDays =
                                    billingManager.getPeriodDays(productDetail)
                                // Currency symbol and code are taken only from the annual product,
                                // so they stay empty if that product is absent.
                                currencySymbol =
                                    billingManager.getCurrencySymbol(productDetail)
                                currencyIsoCode =
                                    billingManager.getCurrencyCode(productDetail)

                            }
                        }
                    }
                    LogHelper.info(TAG, "Monthly price=$monthlyPrice, monthly free trial days=$monthlyTrialDays")
                    LogHelper.info(TAG, "Annual price=$annualPrice, annual free trial days=$annualTrialDays")

                    obfuscatedAccountId = appBilling.obfuscatedAccountId
                    SubscriptionUtil.trackEvent117()
                    // Both formatted prices must be present: if only the monthly product came
                    // back, annualPrice is still empty and the screen shows an error with no
                    // message.
                    if (monthlyPrice.isNotEmpty() && annualPrice.isNotEmpty()) {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isError = false,
                                currency = currencySymbol,
                                currencyCode = currencyIsoCode,
                                monthlyFormatted = monthlyPrice,
                                monthlyAmount = monthlyPriceAmount,
                                monthlyFreeTrialDays = monthlyTrialDays,
                                annualFormatted = annualPrice,
                                annualAmount = annualPriceAmount,
                                annualFreeTrialDays = annualTrialDays,
                            )
                        }

                    } else {
                        showError()
                    }

                }
            })
        }
    }
}
