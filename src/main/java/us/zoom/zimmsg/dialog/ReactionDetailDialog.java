/*
 * Message fragment set up to show the reactions of one message. newReactionDialog stores the
 * message and session IDs under "messageId" and "sessionId" and makes the fragment cancelable; the
 * other overrides bind it to this module's chat option, messenger and navigation singletons.
 */
package us.zoom.zimmsg.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.fragment.MessageBaseFragment;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

public class ReactionDetailDialog extends MessageBaseFragment {

    public static @NonNull
    MessageBaseFragment newReactionDialog(@Nullable String messageId, @Nullable String sessionId) {
        ReactionDetailDialog dialog = new ReactionDetailDialog();
        dialog.setCancelable(true);
        Bundle args = new Bundle();
        args.putString("messageId", messageId);
        args.putString("sessionId", sessionId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        // Returns the inherited layoutResId field unchanged.
        return layoutResId;
    }

    @Override
    public @NonNull ChatOption getChatOption() {
        return ChatOptionHolder.getInstance();
    }

    @Override
    public @NonNull MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    @Override
    public @NonNull NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }
}
