/*
 * A message row that keeps a navigation component next to AbsMessageView's message binding and its
 * routing of user actions to the message bus.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Row of a call message in the message list.
 */
public class CallMessageView extends AbsMessageView {
    @NonNull
    protected final NavigationComponent navigation;

    /**
     * Only the context goes to the base class, so no XML attributes apply.
     */
    public CallMessageView(@NonNull Context context, @NonNull NavigationComponent navigation) {
        super(context);
        this.navigation = navigation;
    }
}
