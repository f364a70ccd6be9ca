/*
 * show adds a viewless fragment that carries the link, and its onCreate hands the link to the
 * messenger's deep link manager and then removes the fragment. The link is therefore followed on
 * first creation only, not again when the fragment is rebuilt from saved state.
 */
package us.zoom.zmeetingmsg.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Follows a chat link in the in-meeting chat: a headless fragment that hands the link (its "uri"
 * argument) to the meeting messenger's deep link manager once, then removes itself.
 */
public class MeetingUriFragment extends Fragment {

    private static final String ARG_URI = "uri";

    public static void show(@NonNull ZMActivity activity, @NonNull Uri uri) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Committing an add after state is saved would throw, so the link is dropped instead.
        if (fm.isStateSaved()) {
            return;
        }
        MeetingUriFragment fragment = new MeetingUriFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        fragment.setArguments(args);
        fm.beginTransaction().add(fragment, MeetingUriFragment.class.getName()).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null saved state means this is a recreation, and the first instance already followed
        // the link.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            Uri uri = args == null ? null : args.getParcelable(ARG_URI);
            ZoomMessenger zoomMessenger = MeetMessengerProvider.getInstance().getZoomMessenger();
            DeepLinkV2Manager manager = zoomMessenger == null ? null : zoomMessenger.getDeepLinkManager();
            if (uri != null && manager != null) {
                manager.followLink(uri.toString());
            }
        }
        // Removal runs on every path, even with no link or manager, and allows state loss so that
        // a late removal does not throw.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
