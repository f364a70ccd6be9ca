/*
 * Opens a chat link on its own screen. show stores the link as a string argument and starts
 * SimpleActivity with this class. onCreate hands the link to a new DeepLinkViewModel. onDestroy
 * tells that model that navigation is done.
 */
package us.zoom.zimmsg.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.zimmsg.single.DeepLinkSingleton;
import us.zoom.zmsg.deeplink.DeepLinkViewModel;

/**
 * Opens a team chat link: the link in its arguments ("chat_uri") is followed through the team
 * chat's deep link manager when the screen is created.
 */
public class ChatUriFragment extends ZMFragment {

    private static final String ARG_CHAT_URI = "chat_uri";

    @Nullable
    private DeepLinkViewModel deepLinkViewModel;

    public static void show(@NonNull ZMActivity activity, @NonNull Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CHAT_URI, uri.toString());
        SimpleActivity.show(activity, ChatUriFragment.class.getName(), bundle, 0, true, 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments give a null link, which is still passed to handleDeepLink.
        String link = args == null ? null : args.getString(ARG_CHAT_URI);
        // onCreate runs again when the fragment is recreated, and the arguments are kept, so each
        // creation builds a new model and hands the link over again.
        deepLinkViewModel = new DeepLinkViewModel(DeepLinkSingleton.getInstance());
        deepLinkViewModel.handleDeepLink(link);
    }

    @Override
    public void onDestroy() {
        // The model is null only if onCreate never ran; otherwise it is told that navigation is
        // done when the screen goes away.
        if (deepLinkViewModel != null) {
            deepLinkViewModel.onNavigated();
        }
        super.onDestroy();
    }
}
