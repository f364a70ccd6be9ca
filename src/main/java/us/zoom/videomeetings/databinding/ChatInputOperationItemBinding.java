/*
 * Turns the zm_chat_input_operation_item layout into a holder of its ConstraintLayout root and
 * three required children. inflate builds the tree from the layout and passes the root to bind.
 * bind looks up each child by ID in a fixed order, then either returns a filled holder or throws
 * with the first absent ID. Fields are final and are set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatInputOperationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageOpt;

  @NonNull
  public final TextView txtOptDesc;

  private ChatInputOperationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageOpt, @NonNull TextView txtOptDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageOpt = imageOpt;
    this.txtOptDesc = txtOptDesc;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_chat_input_operation_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputOperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      // The divider field is filled from the child whose ID is divider1, not from an ID named
      // divider.
      id = R.id.divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageOpt;
      AppCompatImageView imageOpt = ViewBindings.findChildViewById(rootView, id);
      if (imageOpt == null) {
        break missingId;
      }

      id = R.id.txtOptDesc;
      TextView txtOptDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOptDesc == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new ChatInputOperationItemBinding((ConstraintLayout) rootView, divider, imageOpt,
          txtOptDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
