/*
 * Holds the subscription screen's state: loading and error flags, the annual or monthly choice,
 * currency, and each plan's raw price, formatted price and trial days.
 */
package com.belrozo.videobox.billing

data class SubscriptionUiState(
    val isLoading: Boolean = false,
    val isAnnualSelected: Boolean = true,
    val isError: Boolean = false,
    val errorMessages: String = "",
    val currency: String = "",
    val currencyCode: String = "",
    val monthlyAmount: Float = 0f,
    val monthlyFormatted: String = "",
    val monthlyFreeTrialDays: Int = 0,
    val annualAmount: Float = 0f,
    val annualFormatted: String = "",
    val annualFreeTrialDays: Int = 0,
)
