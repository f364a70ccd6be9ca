/*
 * Adds nothing to FileCardMetaInfoView; the constructor forwards all four arguments unchanged.
 */
package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.messageHeader.filecard.FileCardMetaInfoView;

/**
 * File card of a message in team chat.
 */
public class ZmIMFileCardMetaInfoView extends FileCardMetaInfoView {

    /**
     * The card receives its messenger and navigator from the caller rather than looking them up,
     * so it works with whichever pair the creating code holds.
     */
    public ZmIMFileCardMetaInfoView(@NonNull Context context, @NonNull MessengerInstance messengerInst,
                               @NonNull NavigationComponent navContext, @NonNull AbsMessageView messageView) {
        super(context, messengerInst, navContext, messageView);
    }
}
