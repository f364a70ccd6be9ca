package com.belrozo.videobox.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * All callbacks default to no-ops; subclasses override only the events they need.
 */
abstract public class BillingCallback {
    public void onProductDetailsLoaded(List<ProductDetails> existingProducts) {
    }

    public void onPurchased(String json) {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onError(String errrorMessage) {
    }
}
