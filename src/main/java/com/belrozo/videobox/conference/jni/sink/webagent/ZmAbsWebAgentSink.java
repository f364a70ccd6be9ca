/*
 * Takes wallpaper download callbacks for one conference instance and spreads them out. Plain and
 * thumbnail results go to the registered listeners. The gallery-plus result is checked against the
 * selected wallpaper, then stored and sent as a native conference message. initialize calls
 * nativeInit with the instance type.
 */
package com.belrozo.videobox.conference.jni.sink.webagent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.utils.StringUtils;

public class ZmAbsWebAgentSink extends ConfInstSession {

    private static final String TAG = "ZmAbsWebAgentSink";

    /**
     * Listener contract for the three download callbacks; id may be null and status is passed
     * through unchanged.
     */
    public interface ICmmWebAgentSinkListener extends FeatureMarker {
        void onWallpaperDownloaded(@Nullable String id, int status);
        void onGalleryPlusWallpaperDownloadStatus(@Nullable String id, int status);
        void onGalleryPlusWallpaperThumbDownloadStatus(@Nullable String id, int status);
    }

    /**
     * Only registListener adds to this registry, and it accepts only
     * SimpleICmmWebAgentSinkListener. That keeps the casts in the dispatch methods valid.
     */
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public ZmAbsWebAgentSink(int instType) {
        super(instType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    private native void nativeInit(int instType);

    private native void nativeUninit(int instType);

    /**
     * Any Throwable, including a failed native link, is logged and swallowed, so a failed init
     * leaves the sink usable but silent.
     */
    @Override
    public void initialize() {
        LogHelper.info(TAG, "initialize");
        try {
            nativeInit(mConfinstType);
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init ZmAbsWebAgentSink failed");
        }
    }

    @Override
    public void unInitialize() {
    }

    /**
     * The callback goes to every listener in the snapshot returned by getAll.
     */
    public void onWallpaperDownloaded(@Nullable String id, int status) {
        LogHelper.info(TAG, "[onWallpaperDownloaded] id:%s status:%d", id, status);
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((ICmmWebAgentSinkListener) listener).onWallpaperDownloaded(id, status);
        }
    }

    /**
     * This path never notifies listeners. An empty or null id, or an id that differs from the
     * selected wallpaper, is dropped. Only status 2 stores the wallpaper path and posts
     * ON_GALLERY_PLUS_WALLPAPER_DOWNLOAD_RESULT with the id.
     */
    public void onGalleryPlusWallpaperDownloadStatus(@Nullable String id, int status) {
        LogHelper.info(TAG, "[onGalleryPlusWallpaperDownloadStatus] id:%s status:%d", id, status);
        if (StringUtils.isEmptyOrNull(id)) {
            return;
        }
        // The selected wallpaper is turned into a string so it can be compared with the callback
        // id by equals.
        String wallpaperId = "" + ZmConfMultiInstHelper.getInstance().getGalleryPlusWallpaper();
        if (!id.equals(wallpaperId)) {
            LogHelper.warn(TAG, "[onGalleryPlusWallpaperDownloadStatus] Invalid. download id:%s, selected id:%s", id, wallpaperId);
            return;
        }

        if (status == 2) {
            ConfAppProtos.MeetingLayoutWallpaperProto proto = MeetingCommonUtils.getGalleryPlusWallpaperById(id);
            // When the id has no matching wallpaper entry, nothing is stored and no message is
            // sent.
            if (proto == null) {
                LogHelper.info(TAG, "[updateMeetingLayoutWallpaperPath] meetingLayoutWallpaperProto is null~");
                return;
            }
            ConfMultiInstStorageManagerForJava.getSharedStorage().setGalleryWallpaperPath(proto.getPath());
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage(
                    new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.ON_GALLERY_PLUS_WALLPAPER_DOWNLOAD_RESULT),
                    id));
        }
    }

    /**
     * Like onWallpaperDownloaded, every listener gets the raw id and status, with no filtering.
     */
    public void onGalleryPlusWallpaperThumbDownloadStatus(@Nullable String id, int status) {
        FeatureMarker[] listeners = mListenerList.getAll();
        LogHelper.info(TAG, "[onGalleryPlusWallpaperThumbDownloadStatus] id:%s status:%d", id, status);
        for (FeatureMarker listener : listeners) {
            ((ICmmWebAgentSinkListener) listener).onGalleryPlusWallpaperThumbDownloadStatus(id, status);
        }
    }

    /**
     * A listener that is already registered is removed and then added again, so registering it
     * twice leaves one entry. A null argument is ignored.
     */
    public void registListener(@Nullable SimpleICmmWebAgentSinkListener l) {
        if (l == null) {
            return;
        }

        FeatureMarker[] listeners = mListenerList.getAll();
        for (int i = 0; i < listeners.length; i++) {
            FeatureMarker listener = listeners[i];
            if (listener == l) {
                unregistListener((SimpleICmmWebAgentSinkListener) listener);
            }
        }
        mListenerList.add(l);
    }

    public void unregistListener(@Nullable SimpleICmmWebAgentSinkListener l) {
        mListenerList.remove(l);
    }

    /**
     * No-op defaults, so a subclass overrides only the callbacks it needs.
     */
    public static abstract class SimpleICmmWebAgentSinkListener implements ICmmWebAgentSinkListener {
        @Override
        public void onWallpaperDownloaded(@Nullable String id, int status) {
        }

        @Override
        public void onGalleryPlusWallpaperDownloadStatus(@Nullable String id, int status) {
        }

        @Override
        public void onGalleryPlusWallpaperThumbDownloadStatus(@Nullable String id, int status) {
        }
    }
}
