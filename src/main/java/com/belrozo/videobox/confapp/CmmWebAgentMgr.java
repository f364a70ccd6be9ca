/*
 * Wraps native calls for one conference instance, which is passed to the superclass at
 * construction. The calls fetch a wallpaper record by id, start its download and register an event
 * sink. For instance type 1, it also initializes a shared sink singleton and later uninitializes
 * it, around the native registration and the superclass teardown.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.sink.webagent.CmmWebAgentSink;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;

public class CmmWebAgentMgr extends ConfInstSession {

    private static final String TAG = "CmmAttentionTrackMgr";

    public CmmWebAgentMgr(int inst) {
        super(inst);
    }

    private native byte[] getGalleryPlusWallpaperByIdImpl(@NonNull String wallpaperId);

    private native void setEventSinkImpl();

    private native boolean startDownloadGalleryPlusWallpaperImpl(@NonNull String imageUrl);

    @Nullable
    public ConfAppProtos.MeetingLayoutWallpaperProto getGalleryPlusWallpaperById(@NonNull String wallpaperId) {
        byte[] bytes = getGalleryPlusWallpaperByIdImpl(wallpaperId);
        if (bytes != null && bytes.length != 0) {
            try {
                ConfAppProtos.MeetingLayoutWallpaperProto proto = ConfAppProtos.MeetingLayoutWallpaperProto.parseFrom(bytes);
                if (proto != null) {
                    return proto;
                }
            } catch (InvalidProtocolBufferException e) {
                LogHelper.logException(getTag(), e, "[getGalleryPlusWallpaperById] exception");
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
    public void setEventSink() {
        // mConfinstType is inherited. Only type 1 touches the shared sink, and that sink is
        // initialized before the native sink is set.
        if (mConfinstType == 1) {
            CmmWebAgentSink.getInstance().initialize();
        }
        setEventSinkImpl();
    }

    public boolean startDownloadGalleryPlusWallpaper(@NonNull String imageUrl) {
        return startDownloadGalleryPlusWallpaperImpl(imageUrl);
    }

    @Override
    public void unInitialize() {
        // Mirrors setEventSink: the shared sink is torn down before the superclass unInitialize
        // runs.
        if (mConfinstType == 1) {
            CmmWebAgentSink.getInstance().unInitialize();
        }
        super.unInitialize();
    }
}
