/*
 * Binds the zm_select_callin_country_item layout, whose root is a LinearLayout, to its single
 * required TextView, txtCountryName. An inflate overload creates the tree and passes it to bind,
 * which either returns the binding or throws if that view is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmSelectCallinCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCountryName;

  private ZmSelectCallinCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSelectCallinCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSelectCallinCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching happens through addView, not
    // the inflater.
    View root = inflater.inflate(R.layout.zm_select_callin_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSelectCallinCountryItemBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled break block used in the other
    // bindings, and it throws the same missing-id exception.
    int id = R.id.txtCountryName;
    TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
    if (txtCountryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ZmSelectCallinCountryItemBinding((LinearLayout) rootView, txtCountryName);
  }
}
