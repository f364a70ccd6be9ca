/*
 * Render contract that adds binding a user id, status flag and share mode.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

public interface UserThumbnailUi extends RenderViewUi {
    void setUserId(int confInstType, long id, long userStatusFlag, boolean isShare);
}
