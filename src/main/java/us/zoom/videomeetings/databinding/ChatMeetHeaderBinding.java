/*
 * Inflates the chat meet header layout and binds its one required child, a ChatMeetToolbar, to a
 * final field next to the LinearLayout root. Both inflate overloads lead to bind, which does the
 * lookup and throws a NullPointerException naming the ID if the toolbar is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.meetinglist.ChatMeetToolbar;

import us.zoom.videomeetings.R;

public final class ChatMeetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatMeetToolbar chatMeetToolbar;

  private ChatMeetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ChatMeetToolbar chatMeetToolbar) {
    this.rootView = rootView;
    this.chatMeetToolbar = chatMeetToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ChatMeetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMeetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent but return the layout's own root, which is what bind expects; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.zm_mm_chat_meet_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMeetHeaderBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      id = R.id.chatMeetToolbar;
      // findChildViewById searches only the root's descendants and returns null if the toolbar is
      // absent or the root is not a ViewGroup.
      ChatMeetToolbar chatMeetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatMeetToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChatMeetHeaderBinding((LinearLayout) rootView, chatMeetToolbar);
    }
    // Reached only through a break, so id still holds the ID that failed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
