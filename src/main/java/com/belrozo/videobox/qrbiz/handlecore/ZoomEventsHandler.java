/*
 * Handles action type "5" by logging the action's encrypted info and opening the events flow with
 * it. It also passes along the QR source that the router stored in the bundle.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.zoomevents.ZoomEventsHelper;

import us.zoom.core.helper.LogHelper;

public final class ZoomEventsHandler implements QrActionHandler
{
    @NonNull
    private static final String LOG_TAG = "ZoomEventsHandle";
    
    @Override
    public boolean matchesType(@Nullable final String str) {
        return "5".equals(str);
    }
    
    @Override
    public void handle(@NonNull final Context context, @NonNull final Uri uri, @NonNull final PTAppProtos.UrlActionData urlActionData, @Nullable final Bundle bundle) {
        final String encryptInfo = urlActionData.getEncryptInfo();
        LogHelper.info("ZoomEventsHandle", StringConcat.concat("UrlAction_QrCheckin => handleZENoLoginAction:", encryptInfo));
        // Without a bundle the source stays empty; with one, getString returns null when the
        // "qrcodesource" key is absent.
        String string = "";
        if (bundle != null) {
            string = bundle.getString("qrcodesource");
        }
        // The third argument is always false on this path.
        ZoomEventsHelper.openZoomEvent(context, encryptInfo, false, string);
    }
}
