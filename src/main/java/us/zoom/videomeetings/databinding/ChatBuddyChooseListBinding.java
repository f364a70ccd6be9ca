/*
 * Wraps the chat buddy choose-list layout, whose root is itself a ConfChatBuddyListView. Because
 * of this, the binding holds no children and exposes only that root. inflate creates the view and
 * passes it to bind, which casts it and stores it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.ConfChatBuddyListView;

import us.zoom.videomeetings.R;

public final class ChatBuddyChooseListBinding implements ViewBinding {
  @NonNull
  private final ConfChatBuddyListView rootView;

  @NonNull
  public ConfChatBuddyListView getChatBuddyListView() {
        return rootView;
    }

  @NonNull
  public static ChatBuddyChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBuddyChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.viewstub_chat_buddy_choose_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBuddyChooseListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ConfChatBuddyListView view = (ConfChatBuddyListView) rootView;
    return new ChatBuddyChooseListBinding(view);
  }

  private ChatBuddyChooseListBinding(@NonNull ConfChatBuddyListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
