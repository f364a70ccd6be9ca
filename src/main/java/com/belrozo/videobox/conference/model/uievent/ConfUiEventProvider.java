/*
 * For a given ZMActivity, looks up its inner-message listener and its conference UI command
 * listener per ZmUISessionType, plus its lifecycle-handler registry. Any lookup may return null.
 */
package com.belrozo.videobox.conference.model.uievent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.state.ConfUICmdListener;

import us.zoom.uicommon.activity.ZMActivity;

public interface ConfUiEventProvider {
    @Nullable
    ConfInnerMsgListener getInnerMsgListener(@NonNull ZMActivity activity, @NonNull ZmUISessionType type);

    @Nullable
    ConfHandlerListener getHandlerListener(@NonNull ZMActivity activity);

    @Nullable
    ConfUICmdListener getConfState(@NonNull ZMActivity activity, @NonNull ZmUISessionType type);
}
