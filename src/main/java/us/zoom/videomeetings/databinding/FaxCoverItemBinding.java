/*
 * Inflates or binds the fax cover item layout and exposes its ConstraintLayout root together with
 * a button, a frame layout, an image view and a text view. Both inflate overloads flow into bind.
 * bind looks up the four children by ID and returns a binding only when all are found; otherwise
 * it throws with the missing ID's name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class FaxCoverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ZMPrismFrameLayout frameLayout;

  @NonNull
  public final ZMPrismImageView ivSmallPreview;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private FaxCoverItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZMPrismButton btnMore,
      @NonNull ZMPrismFrameLayout frameLayout, @NonNull ZMPrismImageView ivSmallPreview,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.frameLayout = frameLayout;
    this.ivSmallPreview = ivSmallPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaxCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaxCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from the
    // container, while the optional addView below does the actual attaching.
    View root = inflater.inflate(R.layout.zm_fax_cover_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaxCoverItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it pointing at the absent
    // child.
    missingId: {
      id = R.id.btnMore;
      // Lookups run in the order btnMore, frameLayout, ivSmallPreview, tvTitle; if several are
      // missing, only the first in that order is reported.
      ZMPrismButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ZMPrismFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivSmallPreview;
      ZMPrismImageView ivSmallPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type fails at this cast.
      return new FaxCoverItemBinding((ConstraintLayout) rootView, btnMore, frameLayout,
          ivSmallPreview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
