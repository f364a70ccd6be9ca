/*
 * Offers the same three lookups as ConfUiEventProvider but without an activity argument; each
 * result may be null.
 */
package com.belrozo.videobox.conference.model.uievent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.state.ConfUICmdListener;

public interface ConfUiEventSource {

    @Nullable
    ConfInnerMsgListener getInnerMsgListener(@NonNull ZmUISessionType type);

    @Nullable
    ConfHandlerListener getHandlerListener();

    @Nullable
    ConfUICmdListener getConfState(@NonNull ZmUISessionType type);
}
