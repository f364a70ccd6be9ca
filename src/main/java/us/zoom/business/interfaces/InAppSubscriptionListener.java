package us.zoom.business.interfaces;

import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * In-app subscription events of the signed-in account: a billing push and an updated billing state.
 */
public interface InAppSubscriptionListener extends FeatureMarker {
    void onInAppBillingPushNotification(PTAppProtos.InAppBillingPush inAppBillingPush);

    void onInAppSubscriptionUpdate(PTAppProtos.InAppBilling inAppBilling);
}
