/*
 * Gives typed access to the viewstub_select_contacts_list_folder_item layout: a LinearLayout root
 * that holds two LinearLayouts and a TextView. The inflate overloads build the view tree and pass
 * it to bind. bind resolves the three children by id and hands them to the private constructor, or
 * throws an exception naming the first id it could not find. The fields are fixed for the life of
 * the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ViewStubSelectContactsListFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout zmMmFolderLinear;

  @NonNull
  public final TextView zmMmFolderMemberName;

  @NonNull
  public final LinearLayout zmMmStarredLinear;

  private ViewStubSelectContactsListFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout zmMmFolderLinear, @NonNull TextView zmMmFolderMemberName,
      @NonNull LinearLayout zmMmStarredLinear) {
    this.rootView = rootView;
    this.zmMmFolderLinear = zmMmFolderLinear;
    this.zmMmFolderMemberName = zmMmFolderMemberName;
    this.zmMmStarredLinear = zmMmStarredLinear;
  }

  /**
   * Same object as getRoot, typed as LinearLayout so no cast is needed.
   */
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
  public static ViewStubSelectContactsListFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSelectContactsListFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params here,
    // and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_select_contacts_list_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSelectContactsListFolderItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      // If zm_mm_folder_linear is missing, the block exits right here, and the message names it
      // without the other two ids being checked.
      id = R.id.zm_mm_folder_linear;
      LinearLayout zmMmFolderLinear = ViewBindings.findChildViewById(rootView, id);
      if (zmMmFolderLinear == null) {
        break missingId;
      }

      id = R.id.zm_mm_folder_member_name;
      TextView zmMmFolderMemberName = ViewBindings.findChildViewById(rootView, id);
      if (zmMmFolderMemberName == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred_linear;
      LinearLayout zmMmStarredLinear = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarredLinear == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all three children were found.
      return new ViewStubSelectContactsListFolderItemBinding((LinearLayout) rootView,
          zmMmFolderLinear, zmMmFolderMemberName, zmMmStarredLinear);
    }
    // The failing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
