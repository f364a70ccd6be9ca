/*
 * Fallback handler for URL actions that no type-specific handler claims. It wraps the full scanned
 * URL in a custom login model builder and opens the login screen with it.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.LoginActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.module.data.model.ZmLoginCustomiedModel;

public final class LoginCustomiedHandler implements UrlActionHandler
{
    @Override
    public void handle(@NonNull final Context context, @NonNull final Uri uri, @NonNull final PTAppProtos.UrlActionData urlActionData, @Nullable final Bundle bundle) {
        final ZmLoginCustomiedModel.Builder builder = new ZmLoginCustomiedModel.Builder();
        builder.setUrl(uri.toString());
        // The builder itself is passed here, not a built model, unlike the router's web-signed-on
        // path.
        LoginActivity.showForCustomiedParamsWithBundle(context, builder);
    }
}
