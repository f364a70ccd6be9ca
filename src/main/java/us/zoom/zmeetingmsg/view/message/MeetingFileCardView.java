/*
 * Lets meeting chat use the file card meta-info view. The one constructor passes the context,
 * messenger instance, navigation component and owning message view unchanged to
 * FileCardMetaInfoView, and it adds no state of its own.
 */
package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.messageHeader.filecard.FileCardMetaInfoView;

/**
 * File card of a message in meeting chat.
 */
public class MeetingFileCardView extends FileCardMetaInfoView {

    public MeetingFileCardView(@NonNull Context context, @NonNull MessengerInstance messengerInst,
                               @NonNull NavigationComponent navContext, @NonNull AbsMessageView messageView) {
        super(context, messengerInst, navContext, messageView);
    }
}
