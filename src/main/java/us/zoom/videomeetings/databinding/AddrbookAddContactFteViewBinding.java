/*
 * Binds a layout whose root is a FrameLayout to typed references for its two required children, a
 * TextView and a RelativeLayout. Both inflate overloads end in bind. bind looks up each child by
 * id and fails on the first one absent, and only then casts the root and builds the holder.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AddrbookAddContactFteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addContactFTE;

  @NonNull
  public final RelativeLayout layoutFTE;

  private AddrbookAddContactFteViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addContactFTE, @NonNull RelativeLayout layoutFTE) {
    this.rootView = rootView;
    this.addContactFTE = addContactFTE;
    this.layoutFTE = layoutFTE;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddrbookAddContactFteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddrbookAddContactFteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_addrbook_add_contact_fte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddrbookAddContactFteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addContactFTE;
      TextView addContactFTE = ViewBindings.findChildViewById(rootView, id);
      if (addContactFTE == null) {
        break missingId;
      }

      id = R.id.layoutFTE;
      RelativeLayout layoutFTE = ViewBindings.findChildViewById(rootView, id);
      if (layoutFTE == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the FrameLayout cast throws ClassCastException
      // if the root is another view type.
      return new AddrbookAddContactFteViewBinding((FrameLayout) rootView, addContactFTE,
          layoutFTE);
    }
    // For example, if addContactFTE is found but layoutFTE is not, id still holds R.id.layoutFTE
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
