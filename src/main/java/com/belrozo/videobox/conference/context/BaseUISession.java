package com.belrozo.videobox.conference.context;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.handler.MessageFilter;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * A UI session of the meeting screen: it lives with the activity, takes the UI commands it
 * registers with its parent UI events node and the inner messages it registers with its inner
 * message node, and hears the activity's lifecycle. It registers its commands when the activity is
 * created and takes them back when the activity is destroyed; subclasses handle what they take.
 */
public class BaseUISession implements UICommandHandler, MessageFilter {
    @Nullable
    protected final ConfUIEventsNode parent;
    @Nullable
    protected final ConfInnerMsgNode uiEventNode;
    /** The activity this session lives with, from its creation to its destruction. */
    @Nullable
    protected ZMActivity mActivity;

    public BaseUISession(@Nullable ConfUIEventsNode parent, @Nullable ConfInnerMsgNode uiEventNode) {
        this.parent = parent;
        this.uiEventNode = uiEventNode;
    }

    /** The session's tag in logs. */
    @NonNull
    public String getSessionTag() {
        return getClass().getSimpleName();
    }

    /** The kind of session; a session of no particular kind serves the context. */
    @NonNull
    public ZmUISessionType getSessionType() {
        return ZmUISessionType.Context;
    }

    public void onActivityCreate(@NonNull ZMActivity ctx, @NonNull ZmContextGroupSessionType zmContextGroupSessionType) {
        mActivity = ctx;
        addConfUICommands(ctx, zmContextGroupSessionType);
    }

    public void onActivityResume(@NonNull ZMActivity ctx) {
    }

    public void onActivityStart(@NonNull ZMActivity ctx) {
    }

    public void onActivityPause(@NonNull ZMActivity ctx) {
    }

    public void onActivityStop(@NonNull ZMActivity ctx) {
    }

    public void onActivitySaveInstanceState(@NonNull ZMActivity ctx, @NonNull Bundle outState) {
    }

    public void onActivityRestoreInstanceState(@NonNull ZMActivity ctx, @NonNull Bundle savedInstanceState) {
    }

    public void onActivityDestroy(@NonNull ZMActivity activity) {
        removeConfUICommands(activity);
        mActivity = null;
    }

    /** @return true if the result was consumed */
    public boolean onActivityResult(@NonNull ZMActivity ctx, int requestCode, int resultCode, @Nullable Intent data) {
        return false;
    }

    /** Registers the commands and inner messages this session takes; subclasses add theirs. */
    public void addConfUICommands(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType zmContextGroupSessionType) {
    }

    public void removeConfUICommands(@NonNull ZMActivity activity) {
    }

    /** @return true if the inner message was handled */
    public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
        return false;
    }

    @Override
    public <T> boolean accept(@NonNull ConferenceMessage<T> msg) {
        return handleInnerMsg(msg);
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command) {
        return false;
    }
}
