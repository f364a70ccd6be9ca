/*
 * Handles QR URL actions whose action type is "9". It passes the scanned URL, that type and the
 * action's encrypted info to a new HybridScanQrAction, and is one of the handlers the dispatcher
 * tries in turn.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.qrbiz.actions.HybridScanQrAction;
import com.belrozo.videobox.qrbiz.actions.QrAction;

import us.zoom.core.helper.LogHelper;

public final class BadgeEventHandler implements QrActionHandler
{
    private static final String LOG_TAG = "ZoomEventsEBageAction";
    
    @Override
    public boolean matchesType(@Nullable final String str) {
        // Comparing from the literal side means a null type simply does not match instead of
        // throwing.
        return "9".equals(str);
    }
    
    @Override
    public void handle(@NonNull final Context context, @NonNull final Uri data, @NonNull final PTAppProtos.UrlActionData urlActionData, @Nullable final Bundle bundle) {
        LogHelper.info("ZoomEventsEBageAction", "noLoginAction => url:" + data);
        new HybridScanQrAction().execute(new QrAction.QrActionData(data.toString(), "9", urlActionData.getEncryptInfo()));
    }
}
