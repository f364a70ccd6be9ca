/*
 * Inflates one layout resource and binds its ConstraintLayout root and seven descendant views to
 * final typed fields. inflate hands the new hierarchy to bind, which resolves each child by id in
 * declaration order. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id; otherwise the private constructor stores all eight
 * references. Nothing is refreshed later, so the fields keep pointing at the views found when bind
 * ran.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * Created only through bind; every field is final and set once in the constructor.
 */
public final class DialogTabletSwitchWbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDontShow;

  @NonNull
  public final AppCompatButton btnUseOld;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ZMTextView tvDialogMsg;

  @NonNull
  public final ZMTextView tvDialogTitle;

  @NonNull
  public final ZMTextView tvSetting;

  private DialogTabletSwitchWbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDontShow, @NonNull AppCompatButton btnUseOld,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSetting,
      @NonNull ZMTextView tvDialogMsg, @NonNull ZMTextView tvDialogTitle,
      @NonNull ZMTextView tvSetting) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnUseOld = btnUseOld;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSetting = tvSetting;
  }

  /**
   * The same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabletSwitchWbBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element have no container to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabletSwitchWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, and the
    // parent is still used for layout params. The manual addView then requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_dialog_tablet_switch_wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabletSwitchWbBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early leaves id on the lookup that failed. For example, a missing ivClose
    // skips ivSetting and the three text views and reports ivClose.
    missingId: {
      id = R.id.btnDontShow;
      // Searches only below rootView; a match of a different class raises ClassCastException at
      // this assignment.
      AppCompatButton btnDontShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShow == null) {
        break missingId;
      }

      id = R.id.btnUseOld;
      AppCompatButton btnUseOld = ViewBindings.findChildViewById(rootView, id);
      if (btnUseOld == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvDialogMsg;
      ZMTextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      ZMTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      ZMTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogTabletSwitchWbBinding((ConstraintLayout) rootView, btnDontShow, btnUseOld,
          ivClose, ivSetting, tvDialogMsg, tvDialogTitle, tvSetting);
    }
    // The resource name gives the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
