/*
 * Session with a fixed tag and a Video_Effects session type. It otherwise keeps all of the base
 * behavior.
 */
package com.belrozo.videobox.conference.context.uisession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.BaseUISession;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;

public class VideoEffectsSession extends BaseUISession {

    private static final String TAG = "ZmVideoEffectsSession";

    public VideoEffectsSession(@Nullable ConfUIEventsNode node, @Nullable ConfInnerMsgNode uiEvent) {
        super(node, uiEvent);
    }

    /**
     * Returns the class constant, so every instance reports the same tag.
     */
    @Override
    @NonNull
    public String getSessionTag() {
        return TAG;
    }

    /**
     * The base class or callers can tell this session apart by this fixed type value.
     */
    @Override
    @NonNull
    public ZmUISessionType getSessionType() {
        return ZmUISessionType.Video_Effects;
    }
}
