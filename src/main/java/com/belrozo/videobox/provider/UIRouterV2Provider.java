package com.belrozo.videobox.provider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.provider.extension.AnimTypeExtensionsKtKt;
import com.belrozo.videobox.provider.navigation.NavigationModel;
import com.belrozo.videobox.provider.navigation.impl.LoginLevelParser;
import com.belrozo.videobox.provider.navigation.impl.UriNavigationHandler;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.Fiche;
import us.zoom.module.api.navigation.UiRouterV2Service;
import us.zoom.module.constants.ExportApiPaths;
import us.zoom.module.data.model.UiRouterV2NavParam;

/**
 * Opens a page as a new screen: a link through the uri navigation handler (which maps the link's
 * authority and sends signed-out users to sign-in first when the page asks for it), a route path
 * straight from the activity (or the fragment's activity) of the parameters.
 */
@ZmRoute(path = ExportApiPaths.ZM_UI_ROUTER)
public class UIRouterV2Provider implements UiRouterV2Service {

    /** The argument that names the page's anim type. */
    private static final String KEY_ANIM_TYPE = "UiRouterNavParam_animType";

    @Override
    public void nav(@NonNull String path, @Nullable Uri uri, @NonNull UiRouterV2NavParam param) {
        Bundle arguments = param.getArguments() != null ? param.getArguments() : new Bundle();
        int animType = arguments.getInt(KEY_ANIM_TYPE, -1);
        if (uri != null) {
            int mode = new LoginLevelParser().parseLoginLevel(uri, param.getNavigationMode());
            new UriNavigationHandler().handle(new NavigationModel(uri, arguments, mode, param.getRequestCode(),
                    param.getFlags(), param.getNavigationCallback(), param.getNavigationCallback(), animType, null));
            return;
        }
        Context context = param.getActivity();
        Fragment fragment = param.getFragment();
        if (context == null && fragment != null) {
            context = fragment.getActivity();
        }
        Fiche fiche = new Fiche(context, path, arguments).withFlags(param.getFlags());
        if (param.getRequestCode() != 0) {
            fiche.withRequestCode(param.getRequestCode());
        }
        AnimTypeExtensionsKtKt.applyAnimType(fiche, animType).navigate(param.getNavigationCallback());
    }
}
