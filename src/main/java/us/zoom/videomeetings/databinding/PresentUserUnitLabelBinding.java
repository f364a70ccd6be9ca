/*
 * Binds the single required child of the zm_layout_present_user_unit_label layout, a name text
 * view, to a typed field. Inflation hands the layout's root to bind, which looks up that child and
 * throws a NullPointerException naming its id when it is absent.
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

public final class PresentUserUnitLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView nameText;

  private PresentUserUnitLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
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
  public static PresentUserUnitLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentUserUnitLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching happens separately when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_layout_present_user_unit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentUserUnitLabelBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, so the check and the throw sit inline.
    int id = R.id.nameTextView;
    ZMCommonTextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new PresentUserUnitLabelBinding((LinearLayout) rootView, nameText);
  }
}
