package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Row of a system notice in the message list (member changes, group events and the like).
 */
public class SystemMessageView extends AbsMessageView {
    @NonNull
    protected final NavigationComponent navigation;

    public SystemMessageView(@NonNull Context context, @NonNull NavigationComponent navigation) {
        super(context);
        this.navigation = navigation;
    }
}
