package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Starts sharing the screen from outside a meeting: to the room paired by its sharing key, or,
 * without a key, to the room the engine finds nearby.
 */
public class ShareScreenDialogHelper {

    private static final String TAG = "ShareScreenDialogHelper";

    private static final int PRESENT_TYPE_DIRECT_SHARE = 2;
    private static final int PRESENT_TYPE_SHARING_KEY = 5;

    @Nullable
    private static ShareScreenDialogHelper instance;

    @NonNull
    public static synchronized ShareScreenDialogHelper getInstance() {
        if (instance == null) {
            instance = new ShareScreenDialogHelper();
        }
        return instance;
    }

    private ShareScreenDialogHelper() {
    }

    public void showShareScreen(@NonNull ZMActivity activity, boolean flag) {
        showShareScreen(activity, null, flag);
    }

    /** Returns whether the engine took the request. */
    public boolean showShareScreen(@NonNull ZMActivity activity, @Nullable String sharingKey, boolean flag) {
        boolean ret;
        if (StringUtils.isEmptyOrNull(sharingKey)) {
            ret = ZmPTApp.getInstance().getConfApp().presentToRoom(PRESENT_TYPE_DIRECT_SHARE, "", 0, flag);
        } else {
            ret = ZmPTApp.getInstance().getConfApp().presentToRoom(PRESENT_TYPE_SHARING_KEY,
                    sharingKey.toUpperCase(Locale.US), 0, flag);
        }
        LogHelper.d(TAG, "showShareScreen ret=" + ret);
        return ret;
    }
}
