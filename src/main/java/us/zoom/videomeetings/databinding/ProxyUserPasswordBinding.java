/*
 * Inflates or wraps the zm_proxy_user_password layout: a LinearLayout root with user-name and
 * password EditText fields, the two LinearLayout panels around them, and an instructions label.
 * bind looks up the five views by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ProxyUserPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final LinearLayout panelPassword;

  @NonNull
  public final LinearLayout panelUserName;

  @NonNull
  public final TextView txtInstructions;

  private ProxyUserPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword,
      @NonNull EditText edtUserName, @NonNull LinearLayout panelPassword,
      @NonNull LinearLayout panelUserName, @NonNull TextView txtInstructions) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.panelPassword = panelPassword;
    this.panelUserName = panelUserName;
    this.txtInstructions = txtInstructions;
  }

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
  public static ProxyUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params for the root; passing attachToRoot false
    // keeps the returned view as the root itself.
    View root = inflater.inflate(R.layout.zm_proxy_user_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyUserPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if both edtPassword and edtUserName are missing, only
      // R.id.edtPassword is reported, because the block is left on the first failure.
      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.panelPassword;
      LinearLayout panelPassword = ViewBindings.findChildViewById(rootView, id);
      if (panelPassword == null) {
        break missingId;
      }

      id = R.id.panelUserName;
      LinearLayout panelUserName = ViewBindings.findChildViewById(rootView, id);
      if (panelUserName == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type raises a
      // ClassCastException rather than the missing-view error.
      return new ProxyUserPasswordBinding((LinearLayout) rootView, edtPassword, edtUserName,
          panelPassword, panelUserName, txtInstructions);
    }
    // The integer id is turned into its package:type/entry resource name so that the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
