/*
 * Binds the name-and-password layout to typed final fields: a LinearLayout root holding two
 * EditText fields, two LinearLayout panels and an instructions TextView. Inflated views and views
 * supplied from elsewhere both go through bind. bind resolves the five children by id in
 * declaration order and throws a NullPointerException naming the first one that is absent, so a
 * partly filled binding is never returned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class NamePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText screenNameEdit;

  @NonNull
  public final LinearLayout passwordPanel;

  @NonNull
  public final LinearLayout screenNamePanel;

  @NonNull
  public final TextView instructionsText;

  private NamePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordEdit,
      @NonNull EditText screenNameEdit, @NonNull LinearLayout passwordPanel,
      @NonNull LinearLayout screenNamePanel, @NonNull TextView instructionsText) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.screenNameEdit = screenNameEdit;
    this.passwordPanel = passwordPanel;
    this.screenNamePanel = screenNamePanel;
    this.instructionsText = instructionsText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the view stays detached; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_name_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for error reporting. If edtPassword and txtInstructions are both
      // absent, edtPassword is named, since id still holds it when the block breaks.
      id = R.id.edtPassword;
      // The generic lookup casts to this local's type, so a view under edtPassword that is not an
      // EditText throws ClassCastException instead of breaking out.
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.edtScreenName;
      EditText screenNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (screenNameEdit == null) {
        break missingId;
      }

      id = R.id.panelPassword;
      LinearLayout passwordPanel = ViewBindings.findChildViewById(rootView, id);
      if (passwordPanel == null) {
        break missingId;
      }

      id = R.id.panelScreenName;
      LinearLayout screenNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (screenNamePanel == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      // This runs only after all five children were found. Casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new NamePasswordBinding((LinearLayout) rootView, passwordEdit, screenNameEdit,
          passwordPanel, screenNamePanel, instructionsText);
    }
    // Turns the int id into its package:type/entry resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
