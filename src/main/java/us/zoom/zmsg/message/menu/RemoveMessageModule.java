/*
 * A menu handler of type BaseMenuHandler.ACTION_DELETE that shows a confirm dialog for deleting
 * the message. The dialog comes from createDialogFragment and is shown on the host's parent
 * fragment manager.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.fragment.MessageBaseFragment;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler;

/**
 * Delete (75): shows the dialog that asks whether to delete the message; confirming it deletes the message.
 */
public class RemoveMessageModule extends MessageModule implements MessageActionHandler {
    public RemoveMessageModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    /**
     * A subclass can override this to supply a different dialog for the same message and session
     * ids.
     */
    @NonNull
    public MessageBaseFragment createDialogFragment(@Nullable String messageId, @Nullable String sessionId) {
        return getNavContext().getDialogHelper().createDeleteMessageConfirmDialog(messageId, sessionId);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // getParentFragmentManager throws IllegalStateException for a fragment that is not added,
        // so a detached host shows nothing.
        if (!fragment.isAdded()) {
            return;
        }
        MessageBaseFragment dialog = createDialogFragment(messageItem.messageId, messageItem.sessionId);
        dialog.show(fragment.getParentFragmentManager(), MessageBaseFragment.class.getName());
    }

    @Override
    public int getType() {
        return BaseMenuHandler.ACTION_DELETE;
    }
}
