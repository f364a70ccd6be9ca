/*
 * Builds the view tree for a layout whose LinearLayout root holds one required button, btnGot.
 * bind finds the button and wraps it with the root, or throws when the button is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class GotItButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, and non-null in every instance that bind returns.
   */
  @NonNull
  public final Button btnGot;

  private GotItButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnGot) {
    this.rootView = rootView;
    this.btnGot = btnGot;
  }

  /**
   * Returns the same root that getRoot returns, typed as LinearLayout.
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
  public static GotItButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotItButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is this layout's root, then adds
    // it by hand only when asked. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_btn_got_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GotItButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGot;
      // The search covers the views below the root but not the root itself.
      Button btnGot = ViewBindings.findChildViewById(rootView, id);
      if (btnGot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new GotItButtonBinding((LinearLayout) rootView, btnGot);
    }
    // Names the missing ID in package:id/btnGot form in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
