package us.zoom.module.api.sign;

import us.zoom.bridge.template.IZmService;

/**
 * Tells whether the signed-in account may buy a subscription.
 */
public interface ISubscriptionQualifyService extends IZmService {

    boolean isQualifyToPurchase();
}
