/*
 * Holds nullable references to three UI roles (thumbnail, active video, my video) plus a provider.
 * Setters replace each reference and getters return it as stored. getSourceThumbnailUi asks the
 * provider instead of returning the stored thumbnail UI, so the two results can differ. clearAll
 * drops all four references at once.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;

import us.zoom.core.helper.LogHelper;

public class UserVideoUiProxy {
    private static final String LOG_TAG = "ZmUserVideoUIProxy";

    @Nullable
    private UserThumbnailUi userThumbnailUi;
    @Nullable
    private ActiveVideoUi activeVideoUi;
    @Nullable
    private MyVideoUi myVideoUi;

    @Nullable
    private ThumbnailUiProvider videoUiSource;

    public void setVideoUiSource(@NonNull ThumbnailUiProvider videoUiSource) {
        this.videoUiSource = videoUiSource;
    }

    @Nullable
    public UserThumbnailUi getSourceThumbnailUi() {
        LogHelper.e(LOG_TAG, "checkUserThumbnailUI");

        // Returns null when no provider has been set or after clearAll.
        if (videoUiSource != null) {
            return videoUiSource.getThumbnailUi();
        }

        return null;
    }

    public void setUserThumbnailUi(@Nullable UserThumbnailUi userThumbnailUI) {
        LogHelper.e(LOG_TAG, "setmUserThumbnailUI userThumbnailUI=" + userThumbnailUI);

        this.userThumbnailUi = userThumbnailUI;
    }

    public void setActiveVideoUi(@Nullable ActiveVideoUi userActiveVideoUI) {
        LogHelper.e(LOG_TAG, "setmUserActiveVideoUI userActiveVideoUI=" + userActiveVideoUI);

        this.activeVideoUi = userActiveVideoUI;
    }

    public void setMyVideoUi(@Nullable MyVideoUi myVideoUi) {
        this.myVideoUi = myVideoUi;
    }

    @Nullable
    public ActiveVideoInfo getActiveVideoData() {
        // Returns null when no active-video UI is set; otherwise it defers to that UI.
        if (activeVideoUi == null) {
            return null;
        }

        return activeVideoUi.getVideoData();
    }

    @Nullable
    public MyVideoUi getMyVideoUi() {
        return myVideoUi;
    }

    @Nullable
    public ActiveVideoUi getActiveVideoUi() {
        return activeVideoUi;
    }

    @Nullable
    public UserThumbnailUi getUserThumbnailUi() {
        return userThumbnailUi;
    }

    public void clearAll() {
        activeVideoUi = null;
        userThumbnailUi = null;
        myVideoUi = null;
        // The provider is cleared as well, so getSourceThumbnailUi returns null until
        // setVideoUiSource is called again.
        videoUiSource = null;
    }

    /**
     * Supplies a thumbnail UI on demand; it may return null.
     */
    public interface ThumbnailUiProvider {
        @Nullable
        UserThumbnailUi getThumbnailUi();
    }


}
