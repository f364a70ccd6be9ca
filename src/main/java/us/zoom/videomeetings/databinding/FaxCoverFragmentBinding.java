/*
 * Binds the views of layout zm_fax_cover_fragment to typed fields so callers reach each child
 * without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves twelve required children by id and wraps them in a holder whose fields are
 * all final. bind can also be called directly on a tree inflated elsewhere. If any child is
 * absent, construction fails with a NullPointerException naming it, so an instance always holds
 * every listed view. The root must be a ZMPrismConstraintLayout because bind casts it to that
 * type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class FaxCoverFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed twice: as a plain View through getRoot for the ViewBinding contract,
   * and with its concrete type through getRootLayout.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnCancel;

  @NonNull
  public final ZMPrismImageButton btnClose;

  @NonNull
  public final ZMPrismButton btnSave;

  @NonNull
  public final ZMPrismImageView imgPdf;

  @NonNull
  public final ZMPrismImageView imgPreview;

  @NonNull
  public final ZMPrismRelativeLayout infoBanner;

  @NonNull
  public final ZMPrismConstraintLayout layoutCovers;

  @NonNull
  public final ZMPrismLinearLayout layoutPreview;

  @NonNull
  public final ZMPrismRecyclerView rvCover;

  @NonNull
  public final ZMPrismConstraintLayout titleBar;

  @NonNull
  public final ZMPrismTextView tvPreviewTitle;

  @NonNull
  public final ZMPrismTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * checking that each lookup was non-null.
   */
  private FaxCoverFragmentBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnCancel, @NonNull ZMPrismImageButton btnClose,
      @NonNull ZMPrismButton btnSave, @NonNull ZMPrismImageView imgPdf,
      @NonNull ZMPrismImageView imgPreview, @NonNull ZMPrismRelativeLayout infoBanner,
      @NonNull ZMPrismConstraintLayout layoutCovers, @NonNull ZMPrismLinearLayout layoutPreview,
      @NonNull ZMPrismRecyclerView rvCover, @NonNull ZMPrismConstraintLayout titleBar,
      @NonNull ZMPrismTextView tvPreviewTitle, @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.imgPdf = imgPdf;
    this.imgPreview = imgPreview;
    this.infoBanner = infoBanner;
    this.layoutCovers = layoutCovers;
    this.layoutPreview = layoutPreview;
    this.rvCover = rvCover;
    this.titleBar = titleBar;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ZMPrismConstraintLayout so callers can use
   * layout-specific methods without casting.
   */
  @NonNull
  public ZMPrismConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive the root's layout params from a container, and the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FaxCoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaxCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. The inflater then returns the layout's own root
    // rather than the parent, which is what bind needs, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.zm_fax_cover_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaxCoverFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding that child's id. Only the
    // path that finds every child returns from inside the block.
    missingId: {
      // Example: if btnCancel is found but btnClose is absent, id equals R.id.btnClose at the
      // break, the remaining lookups are skipped, and the message names btnClose.
      id = R.id.btnCancel;
      ZMPrismButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ZMPrismImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ZMPrismButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ZMPrismImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ZMPrismImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.infoBanner;
      ZMPrismRelativeLayout infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.layoutCovers;
      ZMPrismConstraintLayout layoutCovers = ViewBindings.findChildViewById(rootView, id);
      if (layoutCovers == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ZMPrismLinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.rvCover;
      ZMPrismRecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMPrismConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      ZMPrismTextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ZMPrismConstraintLayout. Another root type fails
      // here with a ClassCastException even when every child was found.
      return new FaxCoverFragmentBinding((ZMPrismConstraintLayout) rootView, btnCancel, btnClose,
          btnSave, imgPdf, imgPreview, infoBanner, layoutCovers, layoutPreview, rvCover, titleBar,
          tvPreviewTitle, tvTitle);
    }
    // Converts the numeric id into its full resource name through the root's Resources, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
