/*
 * Binds a layout whose only content is a custom buddy-list view serving as the root, so binding
 * needs no child lookups. inflate builds the layout and hands it to bind, which rejects a null
 * root and casts it to that view type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.ConfMeetingSubChatBuddyListView;

import us.zoom.videomeetings.R;

public final class ViewstubSubchatBuddyChooseListBinding implements ViewBinding {
  @NonNull
  private final ConfMeetingSubChatBuddyListView rootView;

  private ViewstubSubchatBuddyChooseListBinding(
      @NonNull ConfMeetingSubChatBuddyListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConfMeetingSubChatBuddyListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubSubchatBuddyChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubSubchatBuddyChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view equal to the list view itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_subchat_buddy_choose_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubSubchatBuddyChooseListBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null root is still rejected, with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ViewstubSubchatBuddyChooseListBinding((ConfMeetingSubChatBuddyListView) rootView);
  }
}
