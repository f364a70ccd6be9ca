/*
 * Inflates one layout resource and binds its ConstraintLayout root, a Button and an ImageView to
 * final fields. inflate delegates to bind, which finds the two children by id. bind returns a new
 * instance, or throws a NullPointerException naming the missing id.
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

public final class EncryptDataFirstSignInTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView ivReviewLoading;

  private EncryptDataFirstSignInTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkay, @NonNull ImageView ivReviewLoading) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.ivReviewLoading = ivReviewLoading;
  }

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
  public static EncryptDataFirstSignInTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptDataFirstSignInTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root stays the layout root; addView below adds it by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_encrypt_data_first_sign_in_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDataFirstSignInTopBarBinding bind(@NonNull View rootView) {
    int id;
    // If btnOkay is missing, ivReviewLoading is never looked up and the message reports btnOkay.
    missingId: {
      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.ivReviewLoading;
      // Only descendants of rootView are searched, and a view of another class under this id fails
      // with ClassCastException.
      ImageView ivReviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new EncryptDataFirstSignInTopBarBinding((ConstraintLayout) rootView, btnOkay,
          ivReviewLoading);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
