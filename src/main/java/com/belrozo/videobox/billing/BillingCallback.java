package com.belrozo.videobox.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * All callbacks default to no-ops, save the purchase outcomes: a cancel and a failure pass on to
 * onPurchased(String), onDisconnected to onPurchaseSucceeded. Subclasses override only the events they need.
 */
abstract public class BillingCallback {
    public void onProductDetailsLoaded(List<ProductDetails> existingProducts) {
    }

    public void onPurchased(String json) {
    }

    public void onPurchased() {
        onPurchaseCanceled();
    }

    public void onPurchaseCanceled() {
        onPurchased("onPurchasesUpdated() - user cancelled the purchase flow");
    }

    public void onPurchaseFailed(String error) {
        onPurchased(error);
    }

    public void onPurchaseSucceeded() {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
        onPurchaseSucceeded();
    }

    public void onError(String errrorMessage) {
    }
}
