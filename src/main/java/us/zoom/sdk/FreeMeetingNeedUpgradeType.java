package us.zoom.sdk;

/**
 * Two constants, BY_GIFTURL and BY_ADMIN, naming upgrade routes.
 */
public enum FreeMeetingNeedUpgradeType {
	BY_GIFTURL,
	BY_ADMIN,
}
