/*
 * Base session that fans activity lifecycle calls out to the ActivityLifecycleListener entries
 * kept in its ConfHandlerRegistry. Subclasses or callers fill the registry through getHandlers.
 */
package com.belrozo.videobox.conference.context.uisession.viewgroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.BaseUISession;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.handler.ActivityLifecycleListener;
import com.belrozo.videobox.conference.model.uievent.ConfHandlerRegistry;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;

import us.zoom.uicommon.activity.ZMActivity;

public class ViewGroupSession extends BaseUISession {

    /**
     * Hands out the live registry object, not a copy, so callers add listeners to it directly.
     */
    @NonNull
    protected final ConfHandlerRegistry handlers = new ConfHandlerRegistry();

    public ViewGroupSession(@Nullable ConfUIEventsNode node, @Nullable ConfInnerMsgNode uiEvent) {
        super(node, uiEvent);
    }

    @NonNull
    public ConfHandlerRegistry getHandlers() {
        return handlers;
    }

    /**
     * The base class is set up before the listeners hear about creation.
     */
    @Override
    public void onActivityCreate(@NonNull ZMActivity ctx, @NonNull ZmContextGroupSessionType zmContextGroupSessionType) {
        super.onActivityCreate(ctx, zmContextGroupSessionType);
        for (final ActivityLifecycleListener listener : handlers.getHandlers()) {
            listener.onActivityCreate();
        }
    }

    /**
     * The listeners are notified before the base class handles resume.
     */
    @Override
    public void onActivityResume(@NonNull ZMActivity ctx) {
        for (final ActivityLifecycleListener listener : handlers.getHandlers()) {
            listener.onActivityResume();
        }
        super.onActivityResume(ctx);
    }

    /**
     * The listeners are torn down first, while the base class has not yet run its destroy
     * handling.
     */
    @Override
    public void onActivityDestroy(@NonNull ZMActivity activity) {
        for (final ActivityLifecycleListener listener : handlers.getHandlers()) {
            listener.onActivityDestroy();
        }
        super.onActivityDestroy(activity);
    }
}
