/*
 * Binds the zm_change_screen_name layout, whose LinearLayout root holds one required EditText,
 * edtScreenName. Inflating a new view and binding an existing one both go through bind. bind
 * returns a binding only when that text field is found; otherwise it throws with the field's
 * resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChangeScreenNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtScreenName;

  private ChangeScreenNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtScreenName) {
    this.rootView = rootView;
    this.edtScreenName = edtScreenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeScreenNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeScreenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding to it happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_change_screen_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeScreenNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.edtScreenName;
      EditText edtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (edtScreenName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChangeScreenNameBinding((LinearLayout) rootView, edtScreenName);
    }
    // Reached only when edtScreenName is missing, so the message always names that single id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
