/*
 * Wraps the zm_mm_chat_list_new_chat_option layout in a holder whose fields give direct, typed
 * access to its LinearLayout root and four buttons. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every button by id and constructs the instance only after all are
 * found, so a caller never sees a binding with a null field. bind can also be used on a tree
 * inflated elsewhere.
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

public final class ChatListNewChatOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inviteNewContactButton;

  @NonNull
  public final Button joinChannelButton;

  @NonNull
  public final Button newChannelButton;

  @NonNull
  public final Button newChatButton;

  private ChatListNewChatOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button inviteNewContactButton, @NonNull Button joinChannelButton,
      @NonNull Button newChannelButton, @NonNull Button newChatButton) {
    this.rootView = rootView;
    this.inviteNewContactButton = inviteNewContactButton;
    this.joinChannelButton = joinChannelButton;
    this.newChannelButton = newChannelButton;
    this.newChatButton = newChatButton;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListNewChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListNewChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses parent to build layout params.
    // Attaching is done by addView below, and passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.zm_mm_chat_list_new_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListNewChatOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first missing view. If
    // join_channel_button is absent, the two later buttons are never searched.
    missingId: {
      id = R.id.invite_new_contact_button;
      Button inviteNewContactButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactButton == null) {
        break missingId;
      }

      id = R.id.join_channel_button;
      Button joinChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (joinChannelButton == null) {
        break missingId;
      }

      id = R.id.new_channel_button;
      Button newChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (newChannelButton == null) {
        break missingId;
      }

      id = R.id.new_chat_button;
      Button newChatButton = ViewBindings.findChildViewById(rootView, id);
      if (newChatButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ChatListNewChatOptionBinding((LinearLayout) rootView, inviteNewContactButton,
          joinChannelButton, newChannelButton, newChatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
