/*
 * Binds the zm_new_plist_header_label layout, a RelativeLayout header row. It holds an admit-all
 * text button, a divider, two icons, an expand container and two labels. inflate builds the tree
 * and passes it to bind. bind resolves the seven children in a fixed order and throws a
 * NullPointerException naming the first absent id. A returned binding has every field filled.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class PlistHeaderLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type is ZMTextButton; the layout must use that class under btn_admit_all or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ZMTextButton btnAdmitAll;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icExpand;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final TextView txtBoWaitingDes;

  @NonNull
  public final TextView txtLabel;

  private PlistHeaderLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextButton btnAdmitAll, @NonNull View divider, @NonNull ImageView icExpand,
      @NonNull ImageView iconMore, @NonNull LinearLayout llExpand,
      @NonNull TextView txtBoWaitingDes, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnAdmitAll = btnAdmitAll;
    this.divider = divider;
    this.icExpand = icExpand;
    this.iconMore = iconMore;
    this.llExpand = llExpand;
    this.txtBoWaitingDes = txtBoWaitingDes;
    this.txtLabel = txtLabel;
  }

  /**
   * Same object as getRoot, but typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlistHeaderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlistHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment, when asked for, happens
    // next via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_new_plist_header_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlistHeaderLabelBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup. On a break it identifies the first missing child,
    // and the remaining lookups are skipped.
    int id;
    missingId: {
      // Several ids are snake_case while fields are camelCase. If this view is absent, the message
      // ends in id/btn_admit_all, not btnAdmitAll.
      id = R.id.btn_admit_all;
      ZMTextButton btnAdmitAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmitAll == null) {
        break missingId;
      }

      id = R.id.divider;
      // Accepted as any View subclass, so the layout may use whatever class it likes for the
      // divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icExpand;
      ImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.txtBoWaitingDes;
      TextView txtBoWaitingDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBoWaitingDes == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass. Any other root class
      // throws ClassCastException, not the missing-id error.
      return new PlistHeaderLabelBinding((RelativeLayout) rootView, btnAdmitAll, divider, icExpand,
          iconMore, llExpand, txtBoWaitingDes, txtLabel);
    }
    // getResourceName yields package:type/entry for the saved id. An id with no resource entry
    // would throw a resources exception instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
