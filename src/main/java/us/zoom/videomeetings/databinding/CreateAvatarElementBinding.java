/*
 * Binds the views of the fragment_create_avatar_element layout, whose root must be a
 * ConstraintLayout that holds one required RecyclerView. Both inflate overloads lead into bind.
 * bind looks the list up by id and returns a holder for the root and the list, or it throws and
 * names the id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CreateAvatarElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CreateAvatarElementBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAvatarElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params and the
    // root is added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_avatar_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAvatarElementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. Control then
    // reaches the throw below, where id still holds the resource that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new CreateAvatarElementBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CreateAvatarElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
