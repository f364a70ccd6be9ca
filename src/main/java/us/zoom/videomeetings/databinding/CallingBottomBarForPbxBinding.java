/*
 * Wraps the PBX calling bottom bar layout and exposes its accept and decline buttons and its root
 * LinearLayout as fields. The inflate overloads create the layout and hand the root to bind. bind
 * looks up both buttons and throws if either is missing. bind can also be used on a view inflated
 * elsewhere.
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

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class CallingBottomBarForPbxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnAcceptForPbx;

  @NonNull
  public final ZMPrismButton btnDeclineForPbx;

  /**
   * Holds the same object as rootView; bind casts the root into it instead of finding a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private CallingBottomBarForPbxBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton btnAcceptForPbx, @NonNull ZMPrismButton btnDeclineForPbx,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnAcceptForPbx = btnAcceptForPbx;
    this.btnDeclineForPbx = btnDeclineForPbx;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingBottomBarForPbxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingBottomBarForPbxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent size the root. The addView call below then
    // attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_calling_bottom_bar_for_pbx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingBottomBarForPbxBinding bind(@NonNull View rootView) {
    int id;
    // The accept button is checked before the decline button, so when both are absent the error
    // names btnAcceptForPBX and the decline lookup never runs.
    missingId: {
      id = R.id.btnAcceptForPBX;
      ZMPrismButton btnAcceptForPbx = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptForPbx == null) {
        break missingId;
      }

      id = R.id.btnDeclineForPBX;
      ZMPrismButton btnDeclineForPbx = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineForPbx == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after both
      // buttons were found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new CallingBottomBarForPbxBinding((LinearLayout) rootView, btnAcceptForPbx,
          btnDeclineForPbx, contentLayout);
    }
    // getResourceName yields the package-qualified name of the failed ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
