/*
 * Drives Google Play subscription billing for the app: it queries subscription product details,
 * launches purchase and upgrade flows, handles purchase updates, and reads prices and trial
 * lengths from product details. Every request goes through executeServiceRequest, which runs it at
 * once while the connected flag is set, or first connects through the BillingClientWrapper and
 * runs it only when setup returns OK. Results come back asynchronously: product lists reach a
 * BillingCallback, and purchase updates arrive at onPurchasesUpdated because the manager registers
 * itself as the wrapper's purchases listener. The context and callback fields are shared by all
 * flows, so each new call replaces what earlier calls stored.
 */
package com.belrozo.videobox.billing.google;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.BtListAccess;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProrationMode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageParams.InAppMessageCategoryId;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.InAppMessageResult.InAppMessageResponseCode;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase.PurchaseState;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.belrozo.videobox.billing.BillingCallback;
import com.belrozo.videobox.billing.BillingDataReceiver;
import com.belrozo.videobox.signin.ZmLoginApp;
import com.belrozo.videobox.billing.SubscriptionUtil;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;

public class GoogleBillingManager implements PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener {

  private static final String TAG = "GoogleBillingManagerController";

  /**
   * Used as the Activity for launching billing flows and in-app messages, so those steps do
   * nothing unless it is an Activity; getSubscriptionDetails replaces it and destroy clears it.
   */
  private Context context;

  @NonNull private final BillingClientWrapper billingClientWrapper;

  /**
   * Set and cleared only by the connection listener in connectThen; executeServiceRequest reads it
   * to decide whether to connect first.
   */
  private boolean connected;
  /**
   * The listener for the latest flow, replaced by getSubscriptionDetails, subscribe2 and upgrade2;
   * purchase updates and connection failures are reported to whichever callback was stored last,
   * or to nobody if it is null.
   */
  @Nullable private BillingCallback callback;

  public GoogleBillingManager(@NonNull Context context) {
    billingClientWrapper = new BillingClientWrapper();
    this.context = context;
    // Registering this manager as the purchases listener is what routes every purchase result into
    // onPurchasesUpdated.
    billingClientWrapper.initialize(context, this);
  }

  /**
   * Takes an externally built wrapper, for example one whose newClient is overridden, and
   * initializes it in the same way as the default constructor.
   */
  public GoogleBillingManager(@NonNull BillingClientWrapper billingClientWrapper,
      @NonNull Context context) {
    this.billingClientWrapper = billingClientWrapper;
    this.context = context;
    billingClientWrapper.initialize(context, this);
  }


  /**
   * Destroy and clear resources when purchase operation is finished.
   */
  public void destroy() {
    LogHelper.e(TAG, "Destroying the manager.");
    // endConnection is only called while the client reports ready; afterwards callback and context
    // are null, so later flows that need an Activity do nothing.
    if (billingClientWrapper.isReady()) {
      billingClientWrapper.endConnection();
    }
    callback = null;
    context = null;
  }

  public void getSubscriptionDetails(Context context, @NonNull List<String> subsSkuList, BillingCallback callback) {
    LogHelper.e(TAG, "getSubscriptionDetails sku ");
    // Overwrites the stored context and callback for every later flow, not only for this query.
    this.context = context;
    this.callback = callback;
    // Needs at least two SKUs, because queryProductDetailsList reads positions 0 and 1.
    queryProductDetailsList(subsSkuList, callback);
  }

  public Context getContext() {
    return context;
  }


  /**
   * Start a purchase/subscription flow.
   *
   * @param productDetails product details of the subscription
   * @param obfuscatedAccountId account id passed to the billing flow, empty if null
   * @param index index of the subscription offer to use
   */
  public void launchBillingFlow(@NonNull ProductDetails productDetails, String obfuscatedAccountId,
      int index) {
    LogHelper.e(TAG, "launchBillingFlow sku: " + productDetails);

    // The offer is chosen by position, so index must be below the number of offers or List.get
    // throws IndexOutOfBoundsException.
    String offerToken = null ;
    if (productDetails.getSubscriptionOfferDetails() != null) {
      offerToken = productDetails.getSubscriptionOfferDetails()
          .get(index)
          .getOfferToken();
    }
    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = null;
    if (null != offerToken) {
      productDetailsParamsList = ImmutableList.of(
          BillingFlowParams.ProductDetailsParams.newBuilder()
              // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
              .setProductDetails(productDetails)
              // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
              // for a list of offers that are available to the user
              .setOfferToken(offerToken)
              .build()
      );
    }

    BillingFlowParams billingFlowParams = null;
    if (null != productDetailsParamsList) {
      billingFlowParams = BillingFlowParams.newBuilder()
          .setObfuscatedAccountId(
              obfuscatedAccountId == null ? "" : obfuscatedAccountId)
          .setProductDetailsParamsList(productDetailsParamsList)
          .build();
    }
    // The flow is launched only when the stored context is an Activity; with any other context, or
    // null after destroy, nothing happens.
    if (context instanceof Activity) {
      BillingResult billingResult = billingClientWrapper.launchBillingFlow((Activity) context,
          billingFlowParams);
      if (billingResult != null) {
        LogHelper.e(TAG, "launchBillingFlow billingResult: " + billingResult.getResponseCode());
        // The OK code only means the purchase UI was launched; the purchase itself is reported
        // later through onPurchasesUpdated.
        if (billingResult.getResponseCode() == BillingResponseCode.OK)
          SubscriptionUtil.trackEvent125();
      }
    }
  }

  /**
   * Subscribe for the subscription item with skuSelected.
   *
   * @param skuSelected sku (subscription id)
   */
  public void subscribe2(String skuSelected, String obfuscatedAccountId, BillingCallback callback) {
    LogHelper.e(TAG, "subscribe skuSelected " + skuSelected);
    this.callback = callback;

    // The query runs straight away when already connected, otherwise after connectThen reports
    // setup OK.
    executeServiceRequest(new Runnable() {
      @Override
      public void run() {
        List<String> skuList = new ArrayList<>();
        skuList.add(skuSelected);

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuSelected)
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build();
        // Query the product details async
        billingClientWrapper.queryProductDetails(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, @NonNull List<ProductDetails> list) {
              LogHelper.e(TAG, "subscribe() getResponseCode " + billingResult.getResponseCode());
              if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                LogHelper.e(TAG, "subscribe() querySkuDetailsAsync " + list);
                int index = 0;
                // Each product whose id matches skuSelected starts a flow, with its position in
                // the returned list used as the offer index, so a match at position 0 uses the
                // first offer.
                for (ProductDetails detail : list) {
                  if (StringUtils.isSameString(detail.getProductId(), skuSelected)) {
                    int index2 = index;
                    launchBillingFlow(detail, obfuscatedAccountId, index2);
                  }
                  index++;
                }
              }
            }
          });
      }
    });
  }

  /**
   * Upgrade for the subscription item with skuSelected.
   *
   * @param skuSelected          sku (subscription id)
   * @param oldPurchaseToken     purchase token of the subscription the user currently owns
   */
  public void upgrade2(@NonNull String skuSelected, @Nullable String obfuscatedAccountId,
      @NonNull String oldPurchaseToken, BillingCallback callback) {
    LogHelper.e(TAG, "upgrade skuSelected " + skuSelected);
    this.callback = callback;
    // Same query as subscribe2, but the flow built in the response replaces the subscription
    // identified by oldPurchaseToken.
    executeServiceRequest(new Runnable() {
      @Override
      public void run() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuSelected)
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build();
        // Query the product details async
        billingClientWrapper.queryProductDetails(queryProductDetailsParams,
            new ProductDetailsResponseListener() {
              @Override
              public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                LogHelper.e(TAG, "upgrade() querySkuDetailsAsync " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                  LogHelper.e(TAG, "upgrade() querySkuDetailsAsync " + list);
                  int index = 0;
                  // As in subscribe2, the position of the matching product in the returned list is
                  // used as the offer index.
                  for (ProductDetails detail : list) {
                    if (StringUtils.isSameString(detail.getProductId(), skuSelected)) {

                      String offerToken = null;
                        if (detail.getSubscriptionOfferDetails() != null) {
                            offerToken =
                                detail.getSubscriptionOfferDetails().get(index).getOfferToken();
                        }
                        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = null;
                        if (null != offerToken) {
                            productDetailsParamsList = ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(detail)
                                    .setOfferToken(offerToken)
                                    .build()
                            );
                          }
                        BillingFlowParams billingFlowParams = null;
                        if(null != productDetailsParamsList){
                            billingFlowParams = BillingFlowParams.newBuilder()
                                .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(oldPurchaseToken)
                                        .setReplaceProrationMode(ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                                        .build())
                                .setObfuscatedAccountId(
                                    obfuscatedAccountId == null ? "" : obfuscatedAccountId)
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();
                        }
                        // The context is cast without a type check, so it must be an Activity here
                        // or this throws ClassCastException.
                        BillingResult billingResult2 = billingClientWrapper.launchBillingFlow((Activity) context,
                                billingFlowParams);
                        if (billingResult2 != null) {
                            LogHelper.e(TAG,
                                "upgrade() launchBillingFlow billingResult: " + billingResult2.getResponseCode());
                          }
                      }
                    index++;
                  }
                }
              }
            });
      }
    });
  }

  /**
   * Receives results of every billing flow launched through the wrapper's client.
   */
  @Override public void onPurchasesUpdated(@Nullable BillingResult result, @Nullable List<Purchase> purchases) {
    if (result == null) {
      return;
    }
    LogHelper.e(TAG, "onPurchasesUpdated() - getResponseCode " + result.getResponseCode());
    // An OK result with a null purchase list falls through to the final branch and is reported as
    // a failure.
    if (result.getResponseCode() == BillingResponseCode.OK && purchases != null) {

      LogHelper.e(TAG, "onPurchasesUpdated() purchases : " + purchases);
      for (Purchase purchase : purchases) {
        handlePurchase(purchase);
      }
    } else if (result.getResponseCode() == BillingResponseCode.USER_CANCELED) {
      // A cancelled flow is reported to the callback through onPurchased.
      if (callback != null) {
        callback.onPurchased();
      }
      LogHelper.e(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
    } else {
      if (callback != null) {
        callback.onPurchaseFailed("onPurchasesUpdated() got unknown resultCode: " + result);
      }
      LogHelper.e(TAG, "onPurchasesUpdated() failed resultCode: " + result);
    }
  }

  /**
   * Uses the callback captured when the query was issued, not the field, so a later flow replacing
   * the field does not redirect this result.
   */
  private void onProductDetailsResult(@NonNull BillingResult result, List<ProductDetails> productDetailList, BillingCallback callback) {
    LogHelper.e(TAG,"Query inventory finished. Response code: " + result.getResponseCode());
    if (callback == null) {
      return;
    }
    if (result.getResponseCode() == BillingResponseCode.OK) {
      if (productDetailList != null) {
        LogHelper.e(TAG,
            "Query inventory: onSkuDetailsLoaded subscription count# " + productDetailList.size()
                + ",  " + productDetailList);
      }
      // The list is forwarded even when null, since only the log step checks it.
      callback.onProductDetailsLoaded(productDetailList);
    } else {
      callback.onError("onQueryInventoryFinished() failed resultCode: " + result);
      LogHelper.e(TAG, "Query inventory: onSkuDetailsLoadFailure");
    }
  }

  /**
   * Returns the formatted price of the pricing phase picked by getPricingPhase, or an empty string
   * when the product has no subscription offers.
   */
  public String getFormattedPrice(@NonNull ProductDetails productDetails) {
    String formattedPrice = "";
    ProductDetails.PricingPhase orderPhase = getPricingPhase(productDetails);
    if (orderPhase != null) {
      return orderPhase.getFormattedPrice();
    }
    return formattedPrice;
  }
  public String getCurrencySymbol(@NonNull ProductDetails productDetails) {
    String currencySymbol = "";
    ProductDetails.PricingPhase orderPhase = getPricingPhase(productDetails);
    if (orderPhase != null) {
      // Currency.getInstance throws IllegalArgumentException for a code it does not know, so an
      // unsupported currency code escapes as an exception rather than an empty string.
      Currency orderCurrency = Currency.getInstance(orderPhase.getPriceCurrencyCode());
      if (orderCurrency != null) {
        return orderCurrency.getSymbol();
      }
    }
    return currencySymbol;
  }

  @NonNull
  public String getCurrencyCode(@NonNull ProductDetails productDetails) {
    String currencyCode = "";
    ProductDetails.PricingPhase orderPhase = getPricingPhase(productDetails);
    if (orderPhase != null) {
      Currency orderCurrency = Currency.getInstance(orderPhase.getPriceCurrencyCode());
      if (orderCurrency != null) {
        return orderCurrency.getCurrencyCode();
      }
    }
    return currencyCode;
  }

  /**
   * Converts micros to whole currency units, for example 9990000 micros gives 9.99; returns 0 when
   * no pricing phase is available.
   */
  public float getPriceAmount(@NonNull ProductDetails productDetails) {
    ProductDetails.PricingPhase orderPhase = getPricingPhase(productDetails);
    if (orderPhase != null) {
      return (float) orderPhase.getPriceAmountMicros() / 1000000.0f;
    }
    return 0.f;
  }
  /**
   * Always reads the first subscription offer, and from it the phase list item at position 1
   * through BtListAccess.getListItem; products without subscription offers yield null.
   */
  @Nullable public ProductDetails.PricingPhase getPricingPhase(ProductDetails productDetails) {
    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
    ProductDetails.PricingPhase orderPhase = null;
    if (subscriptionOfferDetailsList != null) {
      // An empty offer list makes get(0) throw IndexOutOfBoundsException.
      ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = subscriptionOfferDetailsList.get(0);
      ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails.getPricingPhases();
      List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
      orderPhase =
              (ProductDetails.PricingPhase)BtListAccess.getListItem(pricingPhaseList,1);
    }
    return orderPhase;
  }

  /**
   * Get the free trial period in days
   *
   * @return -1: error; 0: no free trial; >0 free trial days
   */
  public int getPeriodDays(@NonNull ProductDetails productDetails) {

    // Reads the billing period of the first phase of the first offer as an ISO 8601 duration and
    // counts days from its week and day parts.
    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();

    List<ProductDetails.PricingPhase> pricingPhaseList = null;
    if (subscriptionOfferDetailsList != null) {
      ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = subscriptionOfferDetailsList.get(0);
      ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails.getPricingPhases();
      pricingPhaseList = pricingPhases.getPricingPhaseList();
      // A first phase that costs money means there is no free trial, so 0 is returned.
      if (pricingPhaseList.get(0).getPriceAmountMicros() > 0) {
        return 0;
      }
    }
    if (pricingPhaseList != null) {

      String billingPeriod = pricingPhaseList.get(0).getBillingPeriod();
      // With the leading P removed, "P1W" becomes "1W" and "P7D" becomes "7D".
      billingPeriod = billingPeriod.replaceFirst("P", "");
      int weekDays = 0;
      if (billingPeriod.contains("W")) {
        try {
          // For "1W" the number before W gives 1 * 7 = 7 days; text that is not a number returns
          // -1.
          weekDays =
              Integer.parseInt(billingPeriod.substring(0, billingPeriod.indexOf("W"))) * 7;
        } catch (NumberFormatException ex) {
          return -1;
        }
        // Keeps the text from W onward, so "2W3D" becomes "W3D" for the day step below.
        billingPeriod = billingPeriod.substring(billingPeriod.indexOf("W"));
      }
      if (billingPeriod.contains("D")) {
        try {
          // For "W3D" the digits between W and D add 3, so "P2W3D" gives 14 + 3 = 17.
          if (billingPeriod.contains("W")) {
            weekDays += Integer.parseInt(
                billingPeriod.substring(billingPeriod.indexOf("W") + 1, billingPeriod.indexOf("D")));
          } else {
            weekDays += Integer.parseInt(billingPeriod.substring(0, billingPeriod.indexOf("D")));
          }
        } catch (NumberFormatException ex) {
          return -1;
        }
        return weekDays;
      }
      // Periods with neither W nor D, such as "P1M", give 0 here, the same value used for no
      // trial.
      return weekDays;
    }

    return 0;
  }

  /**
   * See {@link BillingClient#showInAppMessages(Activity, InAppMessageParams, InAppMessageResponseListener)}
   */
  public void showInAppMessages() {
    LogHelper.e(TAG, "showInAppMessages");
    // Runs after connecting if needed, so the messages can only be shown once setup reports OK.
    executeServiceRequest(this::showInAppMessagesInternal);
  }

  private void showInAppMessagesInternal() {
    InAppMessageParams inAppMessageParams =
        InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(
            InAppMessageCategoryId.TRANSACTIONAL).build();
    // Messages need an Activity, so nothing is shown when the stored context is anything else.
    if (context instanceof Activity) {
      billingClientWrapper.showInAppMessages((Activity) context, inAppMessageParams,
          new InAppMessageCallback());
    }
  }

  // Entry point used by InAppMessageCallback
  public static void handleInAppMessageResult(InAppMessageResult result) {
    processInAppMessageResult(result);
  }

  /**
   * Only logs the result: NO_ACTION_NEEDED and SUBSCRIPTION_STATUS_UPDATED (with its purchase
   * token) are logged, and other codes are ignored.
   */
  private static void processInAppMessageResult(InAppMessageResult result) {
    int responseCode = result.getResponseCode();

    switch (responseCode) {
      case InAppMessageResponseCode.NO_ACTION_NEEDED:
        LogHelper.e(TAG, "inAppMessages: NO_ACTION_NEEDED");
        break;
      case InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED:
        LogHelper.e(TAG, "inAppMessages:" + result.getPurchaseToken());
        break;
      default:
        break;
    }
  }

  /**
   * Connect to Google Play to start making requests. After completion, if billing is ready,
   * executes the service request.
   *
   * @param runnable will be executed on completion if not null.
   */
  private void connectThen(Runnable runnable) {
    // Start setup. This is asynchronous and the specified listener
    // will be called once setup completes.
    billingClientWrapper.startConnection(new BillingClientStateListener() {
      // Clearing the flag makes the next executeServiceRequest reconnect before running its
      // request.
      @Override public void onBillingServiceDisconnected() {
        LogHelper.e(TAG, "Service Disconnected");
        connected = false;
      }

      @Override public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        LogHelper.e(TAG, "Setup finished. Response code: " + billingResult.getResponseCode());

        // The request runs only on OK; on any other result it is dropped and never retried.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
          connected = true;
          LogHelper.e(TAG, "Service Connected");
          if (runnable != null) {
            runnable.run();
          }
        } else if (callback != null
            && billingResult.getResponseCode() != BillingResponseCode.DEVELOPER_ERROR) {
          callback.onError(
              "startServiceConnection() failed resultCode: " + billingResult);
          LogHelper.e(TAG,
              "startServiceConnection() failed resultCode: " + billingResult);
        }
      }
    });
  }

  /**
   * Execute service request if service is currently connected or connect it and then execute.
   *
   * @param runnable request which needs to be executed.
   */
  private void executeServiceRequest(@NonNull Runnable runnable) {
    LogHelper.e(TAG, "executeServiceRequest connected: " + connected);
    // The flag only shows the last state reported to the connection listener.
    if (connected) {
      runnable.run();
    } else {
      connectThen(runnable);
    }
  }

  /**
   * Handle a verified purchase, notify the callback and acknowledge the purchase.
   */
  private void handlePurchase(@NonNull Purchase purchase) {
    LogHelper.e(TAG, "Got a verified purchase: " + purchase);
    // Pending and other non-purchased states are ignored here, so they are neither reported nor
    // acknowledged.
    if (purchase.getPurchaseState() != PurchaseState.PURCHASED) {
      return;
    }
    // The app-side bookkeeping below (tracking, the purchased flag in preferences, resetting the
    // expired notice, refreshing billing data) runs only while a callback is stored.
    if (callback != null) {
      callback.onDisconnected();
      SubscriptionUtil.trackEvent126();
      PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", true);
      SubscriptionUtil.setExpiredNoticeShown(false);
      BridgeHolder.getInstance();
      IZmSignService signService = ServiceLocator.getService(
          IZmSignService.class);
      if (signService != null && signService.getLoginApp() != null) {
        // Billing data is refreshed only when the login app is a ZmLoginApp whose billing manager
        // implements BillingDataReceiver.
        Object receiver = signService.getLoginApp() instanceof ZmLoginApp ? ((ZmLoginApp) signService.getLoginApp()).getBillingManager() : null;
        if(receiver instanceof BillingDataReceiver){
          ((BillingDataReceiver)receiver).refresh();
        }


      }
    }
    // Acknowledge the purchase if it is in the purchased state
    if (purchase.getPurchaseState() == PurchaseState.PURCHASED) {
      // Acknowledgement happens whether or not a callback is stored.
      acknowledgePurchase(purchase);
    }
  }

  private void acknowledgePurchase(@NonNull Purchase purchase) {
    // Already acknowledged purchases are skipped, so repeated updates for the same purchase send
    // no second request.
    if (!purchase.isAcknowledged()) {
      AcknowledgePurchaseParams params =
          AcknowledgePurchaseParams.newBuilder()
              .setPurchaseToken(purchase.getPurchaseToken())
              .build();
      billingClientWrapper.acknowledgePurchase(params, this);
    }
  }

  @Override public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

  }

  /**
   * Queries only the first two SKUs of the list; extra entries are ignored and a shorter list
   * throws IndexOutOfBoundsException.
   */
  private void queryProductDetailsList(@NonNull List<String> subsSkuList, BillingCallback callback) {
    executeServiceRequest(new Runnable() {
      @Override
      public void run() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(subsSkuList.get(0))
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(subsSkuList.get(1))
                .setProductType(BillingClient.ProductType.SUBS)
                .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build();

        // The callback passed in is captured by the lambda, so the result goes to the caller of
        // this query even if the field changes meanwhile.
        billingClientWrapper.queryProductDetails(queryProductDetailsParams,
            (billingResult, list) -> onProductDetailsResult(billingResult, list, callback));
      }
    });
  }
}
