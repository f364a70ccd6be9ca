/*
 * Inflates or wraps the diaclaimer_dialog_layout layout, a ConstraintLayout root holding a content
 * panel, two ZMTextView text fields and an OK button. bind resolves the four child views by id in
 * order, reuses the root as rootContainer, and throws a NullPointerException naming the first
 * missing id. Every public field is final and set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class DisclaimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ZMTextView contentText;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ZMTextView titleText;

  private DisclaimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentPanel, @NonNull ZMTextView contentText,
      @NonNull ConstraintLayout rootContainer, @NonNull Button okButton,
      @NonNull ZMTextView titleText) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.contentText = contentText;
    this.rootContainer = rootContainer;
    this.okButton = okButton;
    this.titleText = titleText;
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
  public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that the root, not the parent, is returned to
    // bind; it is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.diaclaimer_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so when the block is left it names the view that was
      // not found; if contentText is missing, the lookups for okButton and titleText are skipped.
      id = R.id.contentPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.contentText;
      ZMTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is not searched for itself, because findChildViewById looks only at descendants;
      // the cast fails with a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      ZMTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and rootContainer end up as the same object.
      return new DisclaimerDialogBinding((ConstraintLayout) rootView, contentPanel, contentText,
          rootContainer, okButton, titleText);
    }
    // Reached only through a break, which always follows an assignment to id, so id is definitely
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
