/*
 * Binds a LinearLayout holding one text view for screen information. bind looks up that child,
 * throws naming its id if it is absent, and otherwise wraps both the root and the child.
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

public final class ZmLayoutShareUnitDesktopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txtScreenInfo;

  private ZmLayoutShareUnitDesktopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txtScreenInfo) {
    this.rootView = rootView;
    this.txtScreenInfo = txtScreenInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutShareUnitDesktopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutShareUnitDesktopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_layout_share_unit_desktop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutShareUnitDesktopInfoBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block, so the missing case is handled
    // inline.
    int id = R.id.txtScreenInfo;
    ZMCommonTextView txtScreenInfo = ViewBindings.findChildViewById(rootView, id);
    if (txtScreenInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws.
    return new ZmLayoutShareUnitDesktopInfoBinding((LinearLayout) rootView, txtScreenInfo);
  }
}
