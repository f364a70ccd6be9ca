/*
 * Binds a small LinearLayout view with two required Buttons. inflate loads the layout and passes
 * its root to bind. bind resolves btnGoToChat and then btnGot, throwing a NullPointerException
 * that names whichever is absent first. Otherwise it returns a holder exposing both buttons and
 * the root.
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

public final class PmcBubbleNotInChatTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToChat;

  @NonNull
  public final Button btnGot;

  private PmcBubbleNotInChatTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToChat, @NonNull Button btnGot) {
    this.rootView = rootView;
    this.btnGoToChat = btnGoToChat;
    this.btnGot = btnGot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcBubbleNotInChatTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmcBubbleNotInChatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own view. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_pmc_bubble_not_in_chat_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmcBubbleNotInChatTabViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnGoToChat;
      Button btnGoToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToChat == null) {
        break missingId;
      }

      // Reached only if btnGoToChat was found, so when both buttons are missing the message names
      // btnGoToChat.
      id = R.id.btnGot;
      Button btnGot = ViewBindings.findChildViewById(rootView, id);
      if (btnGot == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PmcBubbleNotInChatTabViewBinding((LinearLayout) rootView, btnGoToChat, btnGot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
