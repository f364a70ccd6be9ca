package us.zoom.zmsg.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zapp.helper.ZappInstHelper;

/**
 * Opens an app named by a message (a card's open-app button) in the client's apps screen.
 */
public class AppNavigator {

    /** Opens the app at its own home; a fragment no longer attached to an activity opens nothing. */
    public void openApp(@NonNull Fragment fragment, @NonNull String appId, @Nullable String payload) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ZappInstHelper.INSTANCE.openApp(activity, appId, "");
    }
}
