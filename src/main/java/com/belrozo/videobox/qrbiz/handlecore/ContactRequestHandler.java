/*
 * Handles action type "8" by forwarding the action's encrypted info to the contact-request flow.
 * It does this only when a messenger instance exists and that messenger reports that contact
 * requests via QR code are enabled; otherwise it returns without doing anything.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MessengerProvider;
import us.zoom.zimmsg.contacts.ResourceStringProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class ContactRequestHandler implements QrActionHandler
{
    @NonNull
    private static final String LOG_TAG = "ContactRequestHandle";
    
    @Override
    public boolean matchesType(@Nullable final String str) {
        // Only the exact string "8" matches; a null type never does.
        return "8".equals(str);
    }
    
    @Override
    public void handle(@NonNull final Context context, @NonNull final Uri uri, @NonNull final PTAppProtos.UrlActionData urlActionData, @Nullable final Bundle bundle) {
        final String string = urlActionData.getEncryptInfo();
        // The lookup also logs the incoming info. A null messenger ends handling silently, with no
        // fallback.
        final ZoomMessenger zoomMessenger = MessengerProvider.logAndGetZoomMessenger("ContactRequestHandle", StringConcat.concat("UrlAction_QRCheckin => handleIMContactRequestAction: ", string), new Object[0]);
        if (zoomMessenger == null) {
            return;
        }
        if (!zoomMessenger.isEnableContactRequestViaQrCode()) {
            return;
        }
        // Empty or null info is only logged as a warning, and handling still goes on to the
        // contact-request call with that same value.
        if (StringUtils.isEmptyOrNull(string)) {
            LogHelper.warn("ContactRequestHandle", "handleIMContactRequestAction emailInfo is empty or null");
        }
        ResourceStringProvider.handleContactRequest(context, string);
    }
}
