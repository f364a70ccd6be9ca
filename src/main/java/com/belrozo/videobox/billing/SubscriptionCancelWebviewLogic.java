/*
 * Binds DefaultUniteUi to SubscriptionCancelWebviewFragment, passing the fragment and, optionally,
 * a builder to the parent, and adds no behaviour of its own.
 */
package com.belrozo.videobox.billing;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteUi;

public class SubscriptionCancelWebviewLogic extends DefaultUniteUi<SubscriptionCancelWebviewFragment> {

  public SubscriptionCancelWebviewLogic(@NonNull SubscriptionCancelWebviewFragment target) {
    super(target);
  }

  public SubscriptionCancelWebviewLogic(@NonNull SubscriptionCancelWebviewFragment target,
      @NonNull BaseUniteUi.Builder<SubscriptionCancelWebviewFragment> builder) {
    super(target, builder);
  }
}
