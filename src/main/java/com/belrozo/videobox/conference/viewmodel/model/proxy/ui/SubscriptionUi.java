/*
 * Contract for a UI that can refresh its subscription when asked.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

public interface SubscriptionUi {
    void updateSubscription();
}
