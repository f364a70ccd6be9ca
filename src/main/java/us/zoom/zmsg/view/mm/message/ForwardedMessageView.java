/*
 * A row that carries two dependencies, the messenger instance and a navigation component. Binding
 * a message and reporting clicks, menus and reactions through the message bus are inherited from
 * AbsMessageView.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Row of a forwarded message in the message list.
 */
public class ForwardedMessageView extends AbsMessageView {
    @NonNull
    protected final MessengerInstance messengerInstance;
    @NonNull
    protected final NavigationComponent navigation;

    /**
     * The base class gets only the context. Both references are then stored in final fields, so
     * each row keeps the pair it was created with.
     */
    public ForwardedMessageView(@NonNull Context context, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigation) {
        super(context);
        this.messengerInstance = messengerInstance;
        this.navigation = navigation;
    }
}
