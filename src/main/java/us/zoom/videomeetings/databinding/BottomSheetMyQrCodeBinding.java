/*
 * Holds typed references to the views of the layout R.layout.zm_bottom_sheet_my_qr_code, whose
 * root is a CardView, so callers can reach them without repeated lookups. A caller either calls
 * inflate, which builds the layout and hands the new root to bind, or calls bind directly on a
 * view inflated elsewhere. bind looks up each required child by id in a fixed order and throws
 * NullPointerException naming the first one absent, so a returned binding never holds a null
 * field. The root is exposed both untyped through getRoot and as a CardView through getRootView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class BottomSheetMyQrCodeBinding implements ViewBinding {
  /**
   * Always the same object as cardView, because bind fills both fields from the view it is given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnShare;

  /**
   * This field is not found by id. bind casts the root view into it, so it is the card at the top
   * of the layout and not a nested card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMyQr;

  @NonNull
  public final ImageView ivZoomLogoOnQr;

  @NonNull
  public final LinearLayout layoutMyQrCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConnectWith;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private BottomSheetMyQrCodeBinding(@NonNull CardView rootView, @NonNull AvatarView avatarView,
      @NonNull Button btnReset, @NonNull Button btnScan, @NonNull Button btnShare,
      @NonNull CardView cardView, @NonNull ImageView ivMyQr, @NonNull ImageView ivZoomLogoOnQr,
      @NonNull LinearLayout layoutMyQrCode, @NonNull ProgressBar progressBar,
      @NonNull TextView tvConnectWith, @NonNull TextView tvFullName, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnReset = btnReset;
    this.btnScan = btnScan;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.ivMyQr = ivMyQr;
    this.ivZoomLogoOnQr = ivZoomLogoOnQr;
    this.layoutMyQrCode = layoutMyQrCode;
    this.progressBar = progressBar;
    this.tvConnectWith = tvConnectWith;
    this.tvFullName = tvFullName;
    this.tvJobTitle = tvJobTitle;
  }

  /**
   * Returns the same object as getRoot, typed as a CardView so callers need no cast.
   */
  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static BottomSheetMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params for that
   * parent while still returning the layout's own root. The view is then added by hand only when
   * asked. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BottomSheetMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_bottom_sheet_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, the cast of rootView throws ClassCastException
   * if the root is not a CardView. Each generic lookup result is also cast to its declared type on
   * assignment.
   */
  @NonNull
  public static BottomSheetMyQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root itself fills cardView without a lookup, so this step cannot break out of the
      // block. It runs only after the four button and avatar lookups succeed.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_my_qr;
      ImageView ivMyQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQr == null) {
        break missingId;
      }

      id = R.id.iv_zoom_logo_on_qr;
      ImageView ivZoomLogoOnQr = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLogoOnQr == null) {
        break missingId;
      }

      id = R.id.layout_my_qr_code;
      LinearLayout layoutMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyQrCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_connect_with;
      TextView tvConnectWith = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWith == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView.
      return new BottomSheetMyQrCodeBinding((CardView) rootView, avatarView, btnReset, btnScan,
          btnShare, cardView, ivMyQr, ivZoomLogoOnQr, layoutMyQrCode, progressBar, tvConnectWith,
          tvFullName, tvJobTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, for
    // example <package>:id/btn_scan when the scan button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
