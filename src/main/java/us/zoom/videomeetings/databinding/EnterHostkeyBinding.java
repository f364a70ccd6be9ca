/*
 * Wraps the host-key entry layout, which is a LinearLayout root holding one EditText, and exposes
 * that text field as a typed field. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a view that is
 * already inflated. bind throws if the field is absent.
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

public final class EnterHostkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txtHostKey;

  private EnterHostkeyBinding(@NonNull LinearLayout rootView, @NonNull EditText txtHostKey) {
    this.rootView = rootView;
    this.txtHostKey = txtHostKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterHostkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterHostkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // The root is added by hand afterwards, so passing true for the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_enter_hostkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterHostkeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtHostKey;
      EditText txtHostKey = ViewBindings.findChildViewById(rootView, id);
      if (txtHostKey == null) {
        break missingId;
      }

      return new EnterHostkeyBinding((LinearLayout) rootView, txtHostKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
