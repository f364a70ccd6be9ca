package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Row of a thread message (types 2, 3, 56 and 57 of the message list).
 */
public class ThreadMessageView extends AbsMessageView {
    @NonNull
    protected final NavigationComponent navigation;

    public ThreadMessageView(@NonNull Context context, @NonNull NavigationComponent navigation) {
        super(context);
        this.navigation = navigation;
    }
}
