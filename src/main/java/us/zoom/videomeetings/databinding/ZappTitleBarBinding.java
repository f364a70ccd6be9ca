/*
 * Binds a layout whose content is inflated directly into a caller-supplied parent, so the parent
 * itself becomes the binding's root. Only one inflate overload exists because a parent is
 * required. bind then finds the single container child under whatever root it is given.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zapp.customview.titlebar.components.ZappTitleBarContainer;

public final class ZappTitleBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, such as the parent from
   * inflate, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZappTitleBarContainer container;

  private ZappTitleBarBinding(@NonNull View rootView, @NonNull ZappTitleBarContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. A null parent fails here
    // with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. No addView follows, and
    // bind searches parent instead of the inflated view.
    inflater.inflate(R.layout.zm_zapp_title_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZappTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // On a miss, id is R.id.container, and the exception below carries that id's resource name.
      ZappTitleBarContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ZappTitleBarBinding(rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
