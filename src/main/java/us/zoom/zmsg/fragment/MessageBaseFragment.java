package us.zoom.zmsg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Base of the dialogs opened over a chat message (shown as dialogs on tablets).
 */
public abstract class MessageBaseFragment extends BaseDialogFragment {

    /** The layout this dialog shows; 0 when it builds its own dialog. */
    @LayoutRes
    protected int layoutResId = 0;

    @LayoutRes
    public int getLayoutResId() {
        return layoutResId;
    }

    /** The chat options of the messenger this dialog belongs to; null when not tied to one. */
    @Nullable
    public ChatOption getChatOption() {
        return null;
    }

    /** The messenger this dialog belongs to; null when not tied to one. */
    @Nullable
    public MessengerInstance getMessengerInst() {
        return null;
    }

    /** The navigation of the messenger this dialog belongs to; null when not tied to one. */
    @Nullable
    public NavigationComponent getNavContext() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layout = getLayoutResId();
        if (layout != 0) {
            return inflater.inflate(layout, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
