/*
 * Binds a participant list category label row with a RelativeLayout root. It exposes an admit-all
 * text button, a more icon and a label text view. inflate builds the row and passes the root to
 * bind, which looks up the three children in order. bind builds the instance only when all are
 * found, and otherwise throws naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmPlistCateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextButton admitAllButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ZMCommonTextView labelText;

  private ZmPlistCateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextButton admitAllButton, @NonNull ImageView moreIcon,
      @NonNull ZMCommonTextView labelText) {
    this.rootView = rootView;
    this.admitAllButton = admitAllButton;
    this.moreIcon = moreIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistCateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistCateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached only after inflation so bind receives the row root itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_plist_cate_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistCateLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_admit_all;
      // A view under this id that is not the custom text button type throws ClassCastException on
      // assignment rather than returning null.
      ZMTextButton admitAllButton = ViewBindings.findChildViewById(rootView, id);
      if (admitAllButton == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      ZMCommonTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ZmPlistCateLabelBinding((RelativeLayout) rootView, admitAllButton, moreIcon,
          labelText);
    }
    // For example, if btn_admit_all is present but icon_more is not, the break leaves id at
    // icon_more, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
