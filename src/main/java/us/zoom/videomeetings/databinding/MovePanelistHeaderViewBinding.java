/*
 * Binds the zm_move_panelist_header_view layout, a LinearLayout root with a single
 * ZMCommonTextView child. Both inflate overloads end in bind, which returns a binding only if that
 * child is found. Otherwise it throws a NullPointerException naming the child's id.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class MovePanelistHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView zmMovePanelistDeclaration;

  private MovePanelistHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView zmMovePanelistDeclaration) {
    this.rootView = rootView;
    this.zmMovePanelistDeclaration = zmMovePanelistDeclaration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovePanelistHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovePanelistHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so that bind gets the LinearLayout root rather than the
    // parent; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.zm_move_panelist_header_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovePanelistHeaderViewBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      // The resource id begins with capitals, but the field name starts lowercase as
      // zmMovePanelistDeclaration.
      id = R.id.ZMMovePanelistDeclaration;
      ZMCommonTextView zmMovePanelistDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (zmMovePanelistDeclaration == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MovePanelistHeaderViewBinding((LinearLayout) rootView,
          zmMovePanelistDeclaration);
    }
    // With one child there is one possible failure, so this message always names
    // ZMMovePanelistDeclaration in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
