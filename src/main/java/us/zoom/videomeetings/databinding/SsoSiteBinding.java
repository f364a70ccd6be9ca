/*
 * Binds the three views of the zm_sso_site layout (edtUrl, panelUrl and txtInstructions) to final
 * fields. Callers get a binding either from inflate, which creates the layout and calls bind, or
 * from bind on an existing tree. bind looks up the children in that order and stops at the first
 * missing one, throwing NullPointerException with its resource name. Only after all three are
 * found is the root cast to LinearLayout and the binding built.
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

public final class SsoSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final LinearLayout panelUrl;

  @NonNull
  public final TextView txtInstructions;

  private SsoSiteBinding(@NonNull LinearLayout rootView, @NonNull EditText edtUrl,
      @NonNull LinearLayout panelUrl, @NonNull TextView txtInstructions) {
    this.rootView = rootView;
    this.edtUrl = edtUrl;
    this.panelUrl = panelUrl;
    this.txtInstructions = txtInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sso_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it holds the failed view's id. For example,
    // if edtUrl exists but panelUrl does not, the message names panelUrl and txtInstructions is
    // never looked up.
    missingId: {
      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.panelUrl;
      LinearLayout panelUrl = ViewBindings.findChildViewById(rootView, id);
      if (panelUrl == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new SsoSiteBinding((LinearLayout) rootView, edtUrl, panelUrl, txtInstructions);
    }
    // Resolves the id left by the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
