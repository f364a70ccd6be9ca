/*
 * Presenter bound to a SubscriptionPurchaseWebviewFragment that adds no logic of its own: each
 * constructor only hands the fragment, and in the second case a builder, to DefaultUniteUi.
 */
package com.belrozo.videobox.billing.webview;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteUi;

public class SubscriptionPurchaseWebviewPresenter extends DefaultUniteUi<SubscriptionPurchaseWebviewFragment> {
  public SubscriptionPurchaseWebviewPresenter(@NonNull SubscriptionPurchaseWebviewFragment subscriptionPurchaseWebviewFragment) {
    super(subscriptionPurchaseWebviewFragment);
  }

  public SubscriptionPurchaseWebviewPresenter(@NonNull SubscriptionPurchaseWebviewFragment subscriptionPurchaseWebviewFragment, @NonNull BaseUniteUi.Builder<SubscriptionPurchaseWebviewFragment> builder) {
    super(subscriptionPurchaseWebviewFragment, builder);
  }
}
