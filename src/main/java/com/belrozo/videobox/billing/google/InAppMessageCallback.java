/*
 * Passes each in-app message result to GoogleBillingManager's static handler, which only logs the
 * response codes it knows and ignores the others.
 */
package com.belrozo.videobox.billing.google;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;

/**
 * {@link InAppMessageResponseListener} that forwards in-app message results to
 * {@link GoogleBillingManager}.
 */
public final class InAppMessageCallback implements InAppMessageResponseListener {

  public InAppMessageCallback() {}

  @Override public final void onInAppMessageResponse(InAppMessageResult inAppMessageResult) {
    GoogleBillingManager.handleInAppMessageResult(inAppMessageResult);
  }
}
