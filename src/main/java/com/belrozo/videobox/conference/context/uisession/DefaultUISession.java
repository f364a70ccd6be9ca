/*
 * Session with no behavior of its own: it hands the events node and inner message to the base
 * class and keeps every default of BaseUISession.
 */
package com.belrozo.videobox.conference.context.uisession;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.BaseUISession;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;

/**
 * Default UI Context Session
 */
public class DefaultUISession extends BaseUISession {

    public DefaultUISession(@Nullable ConfUIEventsNode node, @Nullable ConfInnerMsgNode uiEvent) {
        super(node, uiEvent);
    }
}
