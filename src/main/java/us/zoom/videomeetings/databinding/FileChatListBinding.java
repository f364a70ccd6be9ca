/*
 * Holds typed references to the root LinearLayout and three child views of one inflated layout: a
 * RecyclerView, an ImageView and a TextView. The inflate overloads create the view tree and pass
 * its root to bind, and callers may also hand an existing view to bind directly. bind resolves
 * each child by id in a fixed order and builds the instance only when all three are found;
 * otherwise it throws, naming the first id that was not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FileChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentFileListView;

  @NonNull
  public final ImageView zmFileChatListTitleCancelBtn;

  @NonNull
  public final TextView zmFileChatListTitleName;

  private FileChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentFileListView, @NonNull ImageView zmFileChatListTitleCancelBtn,
      @NonNull TextView zmFileChatListTitleName) {
    this.rootView = rootView;
    this.contentFileListView = contentFileListView;
    this.zmFileChatListTitleCancelBtn = zmFileChatListTitleCancelBtn;
    this.zmFileChatListTitleName = zmFileChatListTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done by hand below, so bind always receives the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_content_file_chat_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileChatListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, if the
    // list and the cancel button resolve but the title does not, the message names
    // R.id.zm_file_chat_list_title_name.
    missingId: {
      id = R.id.content_file_list_view;
      RecyclerView contentFileListView = ViewBindings.findChildViewById(rootView, id);
      if (contentFileListView == null) {
        break missingId;
      }

      id = R.id.zm_file_chat_list_title_cancel_btn;
      ImageView zmFileChatListTitleCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmFileChatListTitleCancelBtn == null) {
        break missingId;
      }

      id = R.id.zm_file_chat_list_title_name;
      TextView zmFileChatListTitleName = ViewBindings.findChildViewById(rootView, id);
      if (zmFileChatListTitleName == null) {
        break missingId;
      }

      return new FileChatListBinding((LinearLayout) rootView, contentFileListView,
          zmFileChatListTitleCancelBtn, zmFileChatListTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
