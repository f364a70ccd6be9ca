package com.belrozo.videobox.billing.google;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Google Play billing client wrapper.
 */
public class BillingClientWrapper {

  @Nullable private BillingClient client;

  /**
   * Creates billing client with pending purchases enabled and the given
   * {@link PurchasesUpdatedListener}, which will listen to all purchase updates.
   *
   * @param context - context for building billing client
   * @param listener - listener for purchase updates
   */
  public void initialize(@NonNull Context context, PurchasesUpdatedListener listener) {
    client = newClient(context, listener);
  }

  /**
   * Builds the billing client that {@link #initialize} wraps.
   *
   * @param context - context for building billing client
   * @param listener - listener for purchase updates
   * @return the billing client
   */
  @NonNull
  protected BillingClient newClient(@NonNull Context context, PurchasesUpdatedListener listener) {
    return BillingClient.newBuilder(context)
        .enablePendingPurchases() // required.
        .setListener(listener) // required to listen purchase updates.
        .build();
  }

  /**
   * Initiates setup of this BillingClient instance. Callback {@link BillingClientStateListener}
   * passed as argument is called upon completion of setup process. Then you can establish a
   * connection to Google Play and make requests (manage purchases, to query products they sell,
   * and other transactional data) to Google Play using this BillingClient instance. A connection
   * to
   * Google Play can be monitored by calling {@link BillingClient#isReady()} method. The
   * BillingClient is successfully connected to Google Play when isReady() returns true.
   *
   * @param listener to be notified when setup is done
   */
  public void startConnection(@NonNull BillingClientStateListener listener) {
    if (client != null) {
      client.startConnection(listener);
    }
  }

  /**
   * Closes the connection and releases all held resources such as service connections.
   */
  public void endConnection() {
    if (client != null) {
      client.endConnection();
    }
  }

  /**
   * Perform a request to get available products/subscriptions available for sale. Availability
   * may depend on the developer's Google Play Developer Console setup.
   *
   * @param params - query parameters
   * @param listener - listener for the request response
   */
  public void queryProductDetails(QueryProductDetailsParams params,
      ProductDetailsResponseListener listener) {
    if (client != null) {
      client.queryProductDetailsAsync(params, listener);
    }
  }

  /**
   * Launches billing flow. This method shows a system UI with payment choices, which the
   * user can
   * select to initiate a purchase flow in Google Play.
   *
   * @param activity activity which initiates purchase flow
   * @param params - purchasing parameters, @see {@link BillingFlowParams.Builder}
   * @return billing flow launch result
   */
  @Nullable
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (client != null) {
      return client.launchBillingFlow(activity, params);
    }
    return null;
  }

  /**
   * Acknowledges a purchase.
   *
   * @param params - acknowledge parameters
   * @param listener -  {@link AcknowledgePurchaseResponseListener} to get response
   */
  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener listener) {
    if (client != null) {
      client.acknowledgePurchase(params, listener);
    }
  }

  /**
   * Queries subscription purchases for the account.
   *
   * @param listener -  {@link PurchasesResponseListener} to get response
   */
  public void queryPurchases(PurchasesResponseListener listener) {
    if (client != null) {
      client.queryPurchasesAsync(
          QueryPurchasesParams.newBuilder()
              .setProductType(BillingClient.ProductType.SUBS)
              .build(),
          listener);
    }
  }

  public void showInAppMessages(@NonNull Activity activity, InAppMessageParams params,
      InAppMessageResponseListener listener) {
    if (client != null) {
      client.showInAppMessages(activity, params, listener);
    }
  }

  public boolean isReady() {
    if (client != null) {
      return client.isReady();
    }
    return false;
  }
}
