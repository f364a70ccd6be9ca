/*
 * Answers proxy authentication requests with the user name and password from
 * AppHelper.getAuthCredentials(), read again on every request. Requests that are not for a proxy,
 * or that come when no credentials are stored, get null.
 */
package us.zoom.libtools.glide;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import us.zoom.core.helper.AppHelper;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * 用已保存的代理用户名和密码响应代理的认证请求。
 */
class CredentialAuthenticator extends Authenticator {

    public CredentialAuthenticator() {
    }

    @Nullable
    @Override
    public PasswordAuthentication getPasswordAuthentication() {
        String[]passInfo = AppHelper.getAuthCredentials();
        if(passInfo == null || getRequestorType() != RequestorType.PROXY)
        {
            return null;
        }
        // The array must hold at least two entries, user name first and password second. If either
        // one is empty, null is returned and no credentials are offered.
        String netURL = passInfo[0];
        String netPassWord = passInfo[1];
        if (!TextUtils.isEmpty(netURL) && !TextUtils.isEmpty(netPassWord)) {
            return new PasswordAuthentication(netURL,
                    netPassWord.toCharArray());
        } else {
            return null;
        }
    }
}
