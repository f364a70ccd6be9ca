/*
 * Contract for subscribing a MessageFilter to ZmConfInnerMsgType message types, one at a time or
 * as a set, and for unsubscribing it again. ConfInnerMsgNode implements it as a chain of nodes
 * that forward subscriptions to their parent.
 */
package com.belrozo.videobox.conference.model.uievent;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.handler.MessageFilter;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

import java.util.Set;

public interface ConfInnerMsgListener {

    void removeConfInnerMsgTypes(
            @NonNull MessageFilter handler,
            @NonNull Set<ZmConfInnerMsgType> types);

    void addConfInnerMsgTypes(
            @NonNull MessageFilter handler,
            @NonNull Set<ZmConfInnerMsgType> types);

    void addConfInnerMsgType(
            @NonNull MessageFilter handler,
            @NonNull ZmConfInnerMsgType type);

    void removeConfInnerMsgType(
            @NonNull MessageFilter handler,
            @NonNull ZmConfInnerMsgType type);
}
