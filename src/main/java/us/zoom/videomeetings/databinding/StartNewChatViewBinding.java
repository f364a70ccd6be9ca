/*
 * Binds a layout with a LinearLayout root and one required button, whose field name
 * btnStartNewChat maps to the btn_start_new_chat ID. inflate always ends in bind, so every
 * instance holds a button that was found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class StartNewChatViewBinding implements ViewBinding {
    @NonNull
    public final Button btnStartNewChat;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static StartNewChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartNewChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; a true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.zm_mm_chats_list_start_new_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartNewChatViewBinding bind(@NonNull View rootView) {
        int id = R.id.btn_start_new_chat;
        Button btnStartNewChat = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnStartNewChat != null) {
            // The cast assumes a LinearLayout root and throws ClassCastException for any other
            // type.
            return new StartNewChatViewBinding((LinearLayout) rootView, btnStartNewChat);
        }
        // Only one lookup can fail, so the message always names btn_start_new_chat.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private StartNewChatViewBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnStartNewChat) {
        this.rootLayout = rootLayout;
        this.btnStartNewChat = btnStartNewChat;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
