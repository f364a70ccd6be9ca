/*
 * Hosts a channel app page either as a lazily loaded business tab or as a standalone activity, and
 * hands its lifecycle to one ChannelAppLogic object. Both entry points put module_type 36 into the
 * arguments; showAsActivity also passes the app, routing, session, action, source and group values
 * under the KEY_ constants. Creation, view building and teardown go to the logic object, and
 * navigation starts when the lazy-load base calls lazyLoadData.
 */
package us.zoom.zmsg.webapp.channelapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.auto.BundleUtils;

import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMILazyLoadFragment;

public class ZmChannelAppFragment extends ZMILazyLoadFragment implements BusinessTabPage {

    public static final String KEY_APP_ID = "key_app_id";
    public static final String KEY_ROUTING_URL = "key_routing_url";
    public static final String KEY_SESSION_ID = "key_session_id";
    public static final String KEY_ACTION_ID = "key_action_id";
    public static final String KEY_OPEN_SRC = "key_open_src";
    public static final String KEY_IS_GROUP = "key_is_group";


    /**
     * Created with the fragment itself, so the logic lives exactly as long as this fragment and
     * every lifecycle callback below reaches the same object.
     */
    @NonNull
    private final ChannelAppLogic uniteZmMediaStreamLogic =
            new ChannelAppLogic(this);

    public static ZmChannelAppFragment getInstance() {
        // Only module_type is set here, so a tab created this way carries none of the KEY_ values
        // that showAsActivity fills in.
        Bundle bundle = BundleUtils.createIntBundle("module_type", 36);
        ZmChannelAppFragment fragment = new ZmChannelAppFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void showAsActivity(@NonNull ZMActivity activity,
                                      @NonNull OpenChannelAppParam param) {
        Bundle params = new Bundle();
        params.putString(KEY_APP_ID, param.getAppId());
        params.putString(KEY_ROUTING_URL, param.getRoutingUrl());
        params.putString(KEY_SESSION_ID, param.getSessionId());
        params.putString(KEY_ACTION_ID, param.getActionId());
        params.putString(KEY_OPEN_SRC, param.getOpenSrc());
        params.putBoolean(KEY_IS_GROUP, param.isGroup());
        params.putInt("module_type", 36);
        // Opens a SimpleActivity that creates this fragment from its class name and gives it the
        // bundle built above as arguments.
        SimpleActivity.show(activity, ZmChannelAppFragment.class.getName(), params, 0,
                 1, false, 1);
    }

    @Override
    public void lazyLoadData() {
        // Navigation runs from the lazy-load callback rather than from onCreate.
        uniteZmMediaStreamLogic.executeBusinessForNavigate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uniteZmMediaStreamLogic.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The logic object builds and returns the whole view; the fragment inflates nothing
        // itself.
        return uniteZmMediaStreamLogic.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The logic is torn down before the fragment's own onDestroy; onDestroyView below keeps
        // the same order.
        uniteZmMediaStreamLogic.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        uniteZmMediaStreamLogic.onDestroyView();
        super.onDestroyView();
    }
}
