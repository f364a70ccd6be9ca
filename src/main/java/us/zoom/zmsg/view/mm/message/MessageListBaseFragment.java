package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * A message list shown over a chat (a message's context menu with reactions, a file list).
 */
public abstract class MessageListBaseFragment extends BaseDialogFragment {

    @Nullable
    private ReactionContextMenuBuilder menuBuilder;

    public void setMenuBuilder(@Nullable ReactionContextMenuBuilder menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    @Nullable
    public ReactionContextMenuBuilder getMenuBuilder() {
        return menuBuilder;
    }

    /** Shows this list in the given manager, tagged with its class name. */
    public void showMenu(@Nullable FragmentManager manager) {
        if (manager == null) {
            return;
        }
        show(manager, getClass().getName());
    }

    /** What the context menu of a message is built from. */
    public static class ReactionContextMenuBuilder {
        @NonNull
        private final Context context;

        public ReactionContextMenuBuilder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Context getContext() {
            return context;
        }
    }
}
