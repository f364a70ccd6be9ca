/*
 * Gives typed access to the two required child views of one inflated layout whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind, which looks
 * up each child by id and either builds the holder or throws a NullPointerException naming the
 * first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatSessionFteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSayHi;

  @NonNull
  public final ViewStub subtxtMessage;

  private ChatSessionFteViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSayHi,
      @NonNull ViewStub subtxtMessage) {
    this.rootView = rootView;
    this.btnSayHi = btnSayHi;
    this.subtxtMessage = subtxtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSessionFteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSessionFteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to addView below. If
    // attachToParent is true and parent is null, that addView call fails.
    View root = inflater.inflate(R.layout.zm_mm_chat_session_fte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionFteViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSayHi;
      TextView btnSayHi = ViewBindings.findChildViewById(rootView, id);
      if (btnSayHi == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      ViewStub subtxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ChatSessionFteViewBinding((LinearLayout) rootView, btnSayHi, subtxtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
