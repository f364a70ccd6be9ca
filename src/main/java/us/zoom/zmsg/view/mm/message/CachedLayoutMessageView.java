package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * A message row whose content is one layout: either a view the view cache inflated ahead of time, or,
 * when the cache had none, the layout inflated here.
 */
public abstract class CachedLayoutMessageView extends ReadStateMessageView {

    @NonNull
    protected final MessengerInstance messengerInstance;
    @NonNull
    protected final MessageViewFactory viewFactory;

    protected CachedLayoutMessageView(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
                                      @NonNull MessageViewFactory viewFactory, @Nullable View cachedView,
                                      @LayoutRes int layoutResId) {
        super(context);
        this.messengerInstance = messengerInstance;
        this.viewFactory = viewFactory;
        setOrientation(VERTICAL);
        if (cachedView != null) {
            if (cachedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) cachedView.getParent()).removeView(cachedView);
            }
            addView(cachedView);
        } else {
            View.inflate(context, layoutResId, this);
        }
    }
}
