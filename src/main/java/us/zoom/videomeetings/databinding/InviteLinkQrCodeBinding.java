/*
 * Binds the views of a bottom-sheet layout rooted in a CardView, including its buttons, images,
 * text and progress indicator, to final fields. Both inflate methods inflate the layout and hand
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind looks up ten
 * children by id and reuses the root as cardContainer. It constructs the binding only once all
 * children are found; otherwise it throws with the name of the missing id.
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

public final class InviteLinkQrCodeBinding implements ViewBinding {
  /**
   * Same instance as cardContainer, since both come from casting the root in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Button shareButton;

  /**
   * Typed as a plain View, so a view of any class under that id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView fullNameText;

  private InviteLinkQrCodeBinding(@NonNull CardView rootView, @NonNull AvatarView avatarView,
      @NonNull Button resetButton, @NonNull Button scanButton, @NonNull Button shareButton,
      @NonNull View dividerView, @NonNull CardView cardContainer, @NonNull ImageView qrImage,
      @NonNull ImageView logoImage, @NonNull LinearLayout qrLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView fullNameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.resetButton = resetButton;
    this.scanButton = scanButton;
    this.shareButton = shareButton;
    this.dividerView = dividerView;
    this.cardContainer = cardContainer;
    this.qrImage = qrImage;
    this.logoImage = logoImage;
    this.qrLayout = qrLayout;
    this.progressBar = progressBar;
    this.fullNameText = fullNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteLinkQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteLinkQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // attached. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_bottom_sheet_invite_link_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteLinkQrCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the constructor and lands at the error path with id set to the lookup that
    // failed. For example, if btn_scan is absent, the avatar and reset button lookups succeed, id
    // equals R.id.btn_scan, and the later lookups are never tried.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.button_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it cannot trigger the break; a root
      // that is not a CardView throws ClassCastException here.
      CardView cardContainer = (CardView) rootView;

      id = R.id.iv_my_qr;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.iv_zoom_logo_on_qr;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.layout_my_qr_code;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      return new InviteLinkQrCodeBinding((CardView) rootView, avatarView, resetButton, scanButton,
          shareButton, dividerView, cardContainer, qrImage, logoImage, qrLayout, progressBar,
          fullNameText);
    }
    // The message carries the resource name of the failed id, and the exception thrown is a
    // NullPointerException rather than a resource or inflation exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
