// A plain stand-in for the app store's billing service (no store answers on the host): a store where the buyer holds
// only the subscriptions a test names (none unless it names some).
package stubs.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belrozo.videobox.billing.google.BillingClientWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A billing client whose store sells the products of the catalogue a test hands it, of which the buyer's
 * store account holds only those the test names as owned (bought before, e.g. on another device): the
 * connection sets up, product details come from the catalogue, the purchases are the owned ones, a purchase
 * flow for an owned product fails as the store's does (item already owned) and any other ends with the buyer
 * cancelling. Answers come on the main looper, as the served client gives them. Only a test builds it, and
 * hands the app its {@link #wrapper()}.
 */
public final class StandInBillingStore extends BillingClient {

  /** Product id to its details, as the store sends them (the served client's product details JSON). */
  private final Map<String, String> catalogue = new LinkedHashMap<>();
  private final List<String> acknowledgedTokens = new ArrayList<>();
  /** The product ids the buyer's store account already holds. */
  private final Set<String> owned = new LinkedHashSet<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  @Nullable private PurchasesUpdatedListener purchasesUpdatedListener;
  private int connectionState = ConnectionState.DISCONNECTED;

  /**
   * @param productDetailsJson the products the store sells, each as the store's product details JSON
   *     (productId, type, title, name, description, subscriptionOfferDetails ...)
   */
  public StandInBillingStore(@NonNull List<String> productDetailsJson) throws JSONException {
    this(productDetailsJson, Collections.emptyList());
  }

  /**
   * @param productDetailsJson the products the store sells, as for {@link #StandInBillingStore(List)}
   * @param ownedProductIds those of them the buyer's store account already holds
   */
  public StandInBillingStore(@NonNull List<String> productDetailsJson, @NonNull List<String> ownedProductIds)
      throws JSONException {
    for (String json : productDetailsJson) {
      catalogue.put(new JSONObject(json).getString("productId"), json);
    }
    owned.addAll(ownedProductIds);
  }

  /** A billing client wrapper whose client is this store; the app's billing manager is built with it. */
  @NonNull
  public BillingClientWrapper wrapper() {
    return new BillingClientWrapper() {
      @NonNull
      @Override
      protected BillingClient newClient(@NonNull Context context, PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
        return StandInBillingStore.this;
      }
    };
  }

  /** The purchase tokens the app asked this store to acknowledge. */
  @NonNull
  public List<String> getAcknowledgedTokens() {
    return Collections.unmodifiableList(acknowledgedTokens);
  }

  private static BillingResult result(int responseCode, String debugMessage) {
    return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
  }

  /** The buyer's purchases of the owned products of the {@code type}, as the store sends them (acknowledged, renewing). */
  private List<Purchase> ownedPurchases(String type) {
    List<Purchase> purchases = new ArrayList<>();
    try {
      for (String productId : owned) {
        String json = catalogue.get(productId);
        if (json != null && new JSONObject(json).optString("type").equals(type)) {
          purchases.add(new Purchase(new JSONObject().put("orderId", "GPA.stand-in." + productId)
              .put("productId", productId).put("purchaseToken", "owned-" + productId).put("purchaseState", 0)
              .put("acknowledged", true).put("autoRenewing", true).toString(), ""));
        }
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return purchases;
  }

  private static ProductDetails productDetails(String json) {
    try {
      Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
      constructor.setAccessible(true);
      return constructor.newInstance(json);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Product details can't be read: " + json, e);
    }
  }

  @Override
  public int getConnectionState() {
    return connectionState;
  }

  @Override
  public boolean isReady() {
    return connectionState == ConnectionState.CONNECTED;
  }

  @Override
  public void startConnection(@NonNull BillingClientStateListener listener) {
    if (connectionState == ConnectionState.CLOSED) {
      mainHandler.post(() -> listener.onBillingSetupFinished(
          result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed.")));
      return;
    }
    connectionState = ConnectionState.CONNECTED;
    mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
  }

  @Override
  public void endConnection() {
    connectionState = ConnectionState.CLOSED;
  }

  @NonNull
  @Override
  public BillingResult isFeatureSupported(@NonNull String feature) {
    if (!isReady()) {
      return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
    }
    return result(BillingResponseCode.OK, "");
  }

  @Override
  public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
      @NonNull ProductDetailsResponseListener listener) {
    if (!isReady()) {
      mainHandler.post(() -> listener.onProductDetailsResponse(
          result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), new ArrayList<>()));
      return;
    }
    List<ProductDetails> found = new ArrayList<>();
    for (Object item : params.zza()) {
      QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
      String json = catalogue.get(product.zza());
      if (json != null && productDetails(json).getProductType().equals(product.zzb())) {
        found.add(productDetails(json));
      }
    }
    mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
  }

  @Override
  public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
    List<SkuDetails> found = new ArrayList<>();
    try {
      for (String sku : params.getSkusList()) {
        String json = catalogue.get(sku);
        if (json != null && new JSONObject(json).optString("type").equals(params.getSkuType())) {
          found.add(new SkuDetails(json));
        }
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
  }

  @NonNull
  @Override
  public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
    if (!isReady()) {
      return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
    }
    BillingFlowParams.ProductDetailsParams bought = (BillingFlowParams.ProductDetailsParams) params.zzf().get(0);
    BillingResult answer = owned.contains(bought.zza().getProductId())
        ? result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.")
        : result(BillingResponseCode.USER_CANCELED, "The buyer cancelled the purchase.");
    PurchasesUpdatedListener listener = purchasesUpdatedListener;
    if (listener != null) {
      mainHandler.post(() -> listener.onPurchasesUpdated(answer, null));
    }
    return result(BillingResponseCode.OK, "");
  }

  @Override
  public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
      @NonNull AcknowledgePurchaseResponseListener listener) {
    acknowledgedTokens.add(params.getPurchaseToken());
    mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
        result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing has been bought.")));
  }

  @Override
  public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
    mainHandler.post(() -> listener.onConsumeResponse(
        result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing has been bought."), params.getPurchaseToken()));
  }

  @Override
  public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener) {
    List<Purchase> purchases = ownedPurchases(params.zza());
    mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
  }

  @Override
  public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
    List<Purchase> purchases = ownedPurchases(skuType);
    mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
  }

  @Override
  public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params,
      @NonNull PurchaseHistoryResponseListener listener) {
    mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
  }

  @Override
  public void queryPurchaseHistoryAsync(@NonNull String skuType, @NonNull PurchaseHistoryResponseListener listener) {
    mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
  }

  @Override
  public void launchPriceChangeConfirmationFlow(@NonNull Activity activity, @NonNull PriceChangeFlowParams params,
      @NonNull PriceChangeConfirmationListener listener) {
    mainHandler.post(() -> listener.onPriceChangeConfirmationResult(
        result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing has been bought.")));
  }

  @NonNull
  @Override
  public BillingResult showInAppMessages(@NonNull Activity activity, @NonNull InAppMessageParams params,
      @NonNull InAppMessageResponseListener listener) {
    mainHandler.post(() -> listener.onInAppMessageResponse(
        new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
    return result(BillingResponseCode.OK, "");
  }
}
