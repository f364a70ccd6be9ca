/*
 * Entry point for a scanned QR URL. It asks the sign service for the login app; if that app is
 * web-signed-on, it opens IM with a custom login model carrying the URL and QR source. Otherwise
 * it packs the source into a bundle under "qrcodesource" and hands everything to a fresh
 * UrlActionDispatcher, whose events handler reads that key back.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.BundleFactory;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.data.model.ZmLoginCustomiedModel;

public final class QrCodeRouter
{
    private static final String LOG_TAG = "ZmQRHandleCore";
    
    public static boolean routeQrCode(@NonNull final Context context, @NonNull final Uri uri, @NonNull final PTAppProtos.UrlActionData urlActionData, @Nullable final String s) {
        // A missing sign service is treated the same as a login app that is not web-signed-on.
        final IZmSignService zmSignService = (IZmSignService) JbhTimeLauncher.getServiceWithLog("ZmQRHandleCore", "UrlAction_QrCheckin => transit", new Object[0], IZmSignService.class);
        LoginAppInfo loginApp;
        if (zmSignService != null) {
            loginApp = zmSignService.getLoginApp();
        }
        else {
            loginApp = null;
        }
        // Web-signed-on users go to IM with the custom login model; others are dispatched by action type
        if (loginApp != null && loginApp.isWebSignedOn()) {
            final ZmLoginCustomiedModel.Builder builder = new ZmLoginCustomiedModel.Builder();
            builder.setUrl(uri.toString());
            // The source is set only when non-empty, so an empty or null source leaves it unset on
            // the builder.
            if (!StringUtils.isEmptyOrNull(s)) {
                builder.setQrCodeSource(s);
            }
            IMActivity.showForLoginCustomiedModel(context, builder.build());
        }
        else {
            final Bundle bundle = BundleFactory.create("qrcodesource", s);
            UrlActionDispatcher.create().handle(context, uri, urlActionData, bundle);
        }
        // Always reports the QR code as handled, whichever path ran.
        return true;
    }
}
