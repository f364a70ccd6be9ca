/*
 * Binds the zm_encrypt_data_review_list_top_bar layout: inflate builds the tree, and bind looks up
 * the save button and the loading image under the ConstraintLayout root, failing with a
 * NullPointerException that names the first absent one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EncryptDataReviewListTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivReviewLoading;

  private EncryptDataReviewListTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView ivReviewLoading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivReviewLoading = ivReviewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptDataReviewListTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent with attachToParent false, so no addView
   * happens; a caller asking to attach must supply a parent.
   */
  @NonNull
  public static EncryptDataReviewListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_encrypt_data_review_list_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDataReviewListTopBarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivReviewLoading;
      ImageView ivReviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewLoading == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new EncryptDataReviewListTopBarBinding((ConstraintLayout) rootView, btnSave,
          ivReviewLoading);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
