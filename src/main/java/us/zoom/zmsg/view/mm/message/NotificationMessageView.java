/*
 * Builds the row through the base view's context constructor and keeps the given navigation
 * component as a final, non-null field that subclasses can reach.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Row of a notification message in the message list.
 */
public class NotificationMessageView extends AbsMessageView {
    @NonNull
    protected final NavigationComponent navigation;

    public NotificationMessageView(@NonNull Context context, @NonNull NavigationComponent navigation) {
        super(context);
        this.navigation = navigation;
    }
}
