package us.zoom.business.interfaces;

/**
 * Stand-in for the sign-in service's auth handler: receives the results of the web sign-ins
 * (Google, Facebook, Apple, Microsoft) the engine finished for a registered handler.
 */
public interface AuthHandler {

    void handleMicrosoftAuthV2(byte[] msgBody);

    void onGoogleAuthResult(String appID, String oAuthCode, long exParam, String extImInfo);

    void onFacebookAuthResult(String token, String nonce, long status, long errorCode, String extImInfo);

    void onAppleAuthResult(int requestType, long exParam, String redUrl, String code, String idtoken,
            String user, String firstName, String lastName, long status);
}
