/*
 * Opens a whiteboard link from chat in the whiteboard page and is registered under the
 * "whiteboard" route group as the whiteboard service. A non-empty URL goes into a Bundle with the
 * chat launcher type, and SimpleActivity hosts WhiteboardFragment with those arguments. The
 * service builds no module lifecycle and only logs bridge messages.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.whiteboard.WhiteboardFragment;
import com.belrozo.videobox.fragment.whiteboard.ZMPtWbLauncherType;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.whiteboard.IWhiteboardService;

/**
 * The cloud whiteboard module as chat sees it: a whiteboard link opens in the whiteboard page.
 */
@ZmRoute(group = "whiteboard", path = "/whiteboard/ZmWhiteboardService", name = "IWhiteboardService")
public class ZmWhiteboardServiceImpl implements IWhiteboardService {
    private static final String TAG = "ZmWhiteboardServiceImpl";
    private static final String MODULE_NAME = "whiteboard";

    @Override
    public void startWhiteboardPreviewWithSafeWebview(@NonNull Activity activity, @Nullable String url,
            @Nullable String source, int type) {
        // A null or empty link returns before any page is started.
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        Bundle args = new Bundle();
        // The launcher type is fixed to the chat default.
        args.putInt(WhiteboardFragment.ARG_FROM_TYPE, ZMPtWbLauncherType.IM_CHAT_DEFAULT);
        args.putString(WhiteboardFragment.ARG_LINK, url);
        // The fragment is named by its class name, and the bundle becomes its arguments.
        SimpleActivity.show(activity, WhiteboardFragment.class.getName(), args, 0, true);
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No module lifecycle is built for any mainboard type.
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        // Matches the "whiteboard" route group declared on the class.
        return MODULE_NAME;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
        // Bridge messages are logged at debug level and not otherwise acted on.
        ZMLog.d(TAG, "onMessageReceived() called with: message = [" + message + "]");
    }
}
