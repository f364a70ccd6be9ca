/*
 * Names the login parameters, each paired with the exact string key it stands for. Note that
 * SIGN_UP maps to the key "signup".
 */
package app.auth

import app.datetime.KeepAnnotation

@KeepAnnotation
enum class LoginParameter(val value: String) {
    NEXT("next"),
    EMAIL("email"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    CODE("code"),
    SESSION_ID("sessionId"),
    SIGN_UP("signup"),
    SOURCE("source"),
    CLIENT_SECRET("clientSecret"),
    OPEN_ID_JWT("openIdJwt"),
    ACCESS_TOKEN("accessToken"),
    SF_LOGIN_URL("sfLoginUrl"),
    SF_ACCESS_TOKEN("sfAccessToken")
}
