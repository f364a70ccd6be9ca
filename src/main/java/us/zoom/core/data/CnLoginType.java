package us.zoom.core.data;

/**
 * The third-party accounts the China sign-in screen offers.
 */
public enum CnLoginType {
    WeChat,
    QQ,
    AliPay
}
