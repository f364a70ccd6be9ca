/*
 * Holds share-related flags in a singleton that registers itself with ConfInstMgr when
 * constructed. Through that registration, releaseConfResource resets the share state when
 * conference resources are released. The other flags, the settings table and the bookmark manager
 * are untouched by that release and keep their values.
 */
package com.belrozo.videobox.conference.module;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.view.bookmark.BookmarkManager;

import us.zoom.core.helper.LogHelper;

/**
 * 存放关于共享相关的状态
 */
public class ShareStatusMgr implements ConfResourceReleasable {

    public static final int STATE_NONE = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 2;

    public static final int SETTING_PRIMARY = 1;
    public static final int SETTING_SECONDARY = 2;

    private static final String LOG_TAG = "ZmShareStatusMgr";

    /**
     * Reset to STATE_NONE whenever conference resources are released, through the ConfInstMgr
     * listener registered in the constructor.
     */
    private int shareState = STATE_NONE;

    @NonNull
    private BookmarkManager bookmarkManager = new BookmarkManager();

    private boolean tempDisablePip = false;
    private boolean shareEnabled = true;
    private boolean gr2Webinar = false;

    /**
     * 存放共享的某些设定项
     */
    @NonNull
    private SparseIntArray settings = new SparseIntArray();

    @NonNull
    private static ShareStatusMgr INSTANCE = new ShareStatusMgr();

    private ShareStatusMgr() {
        ConfInstMgr confInstMgr = ConfInstMgr.getInstance();
        // Registration happens once per construction. The static instance is created at class
        // initialization, so it is registered the first time the class is used.
        confInstMgr.addListener(this);
    }

    @NonNull
    public static ShareStatusMgr getInstance() {
        return INSTANCE;
    }

    @Override
    public void releaseConfResource() {
        shareState = STATE_NONE;
    }

    public void setGR2Webinar(boolean gr2Webinar) {
        this.gr2Webinar = gr2Webinar;
        LogHelper.info(LOG_TAG, "setGR2Webinar = " + gr2Webinar);
    }

    public boolean isGR2Webinar() {
        // Each read is logged, not only each change.
        LogHelper.info(LOG_TAG, "isGR2Webinar = " + gr2Webinar);
        return gr2Webinar;
    }

    public void setTempDisablePip(boolean isTempDisablePip) {
        LogHelper.info(LOG_TAG, "setTempDisablePip, isTempDisablePip = " + isTempDisablePip);
        tempDisablePip = isTempDisablePip;
    }

    public boolean isTempDisablePip() {
        LogHelper.info(LOG_TAG, "isTempDisablePip, isTempDisablePip = " + tempDisablePip);
        return tempDisablePip;
    }

    /**
     * 存放共享的某些设定项
     * @param what 项编号
     * @param value 设定值
     */
    public void putSetting(int what, int value) {
        // SparseIntArray.put replaces any earlier value under the same key, so only the latest
        // value for each item is kept.
        settings.put(what, value);
    }

    @NonNull
    public BookmarkManager getBookmarkManager() {
        return bookmarkManager;
    }

}
