/*
 * Binds a contact item layout rooted in a ConstraintLayout: five children are looked up by id and
 * one more field refers to the root itself. The inflate methods build the layout and pass its root
 * to bind, which resolves the children in order, throws naming the first missing id, and otherwise
 * constructs the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SelectAddNewContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addExternalUserLayout;

  @NonNull
  public final TextView addExternalUserTxt;

  @NonNull
  public final TextView inviteAsANewMemberTxt;

  @NonNull
  public final ImageView newExternalImage;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout selectAddNewContactContainer;

  @NonNull
  public final TextView txtHolder;

  private SelectAddNewContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addExternalUserLayout, @NonNull TextView addExternalUserTxt,
      @NonNull TextView inviteAsANewMemberTxt, @NonNull ImageView newExternalImage,
      @NonNull ConstraintLayout selectAddNewContactContainer, @NonNull TextView txtHolder) {
    this.rootView = rootView;
    this.addExternalUserLayout = addExternalUserLayout;
    this.addExternalUserTxt = addExternalUserTxt;
    this.inviteAsANewMemberTxt = inviteAsANewMemberTxt;
    this.newExternalImage = newExternalImage;
    this.selectAddNewContactContainer = selectAddNewContactContainer;
    this.txtHolder = txtHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddNewContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddNewContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment happens through addView below
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_mm_select_add_new_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddNewContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_external_user_layout;
      ConstraintLayout addExternalUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (addExternalUserLayout == null) {
        break missingId;
      }

      id = R.id.add_external_user_txt;
      TextView addExternalUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (addExternalUserTxt == null) {
        break missingId;
      }

      id = R.id.invite_as_a_new_member_txt;
      TextView inviteAsANewMemberTxt = ViewBindings.findChildViewById(rootView, id);
      if (inviteAsANewMemberTxt == null) {
        break missingId;
      }

      id = R.id.new_external_image;
      ImageView newExternalImage = ViewBindings.findChildViewById(rootView, id);
      if (newExternalImage == null) {
        break missingId;
      }

      // The container is the root view itself, so no id lookup is done and id is not updated;
      // findChildViewById only searches below the root and could not return it.
      ConstraintLayout selectAddNewContactContainer = (ConstraintLayout) rootView;

      id = R.id.txt_holder;
      TextView txtHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtHolder == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once here and once for the container, so both
      // fields refer to the same object; a root of another type throws ClassCastException at the
      // earlier cast.
      return new SelectAddNewContactItemBinding((ConstraintLayout) rootView, addExternalUserLayout,
          addExternalUserTxt, inviteAsANewMemberTxt, newExternalImage, selectAddNewContactContainer,
          txtHolder);
    }
    // Example: if add_external_user_layout is found but add_external_user_txt is not, id is
    // R.id.add_external_user_txt here and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
