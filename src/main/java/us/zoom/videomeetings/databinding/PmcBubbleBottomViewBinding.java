/*
 * Binds R.layout.zm_pmc_bubble_bottom_view, a LinearLayout root with two buttons, and exposes them
 * as gotButton and learnMoreButton. inflate creates the tree, optionally attaches it, and passes
 * it to bind. bind returns a binding only when both buttons are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PmcBubbleBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button gotButton;

  @NonNull
  public final Button learnMoreButton;

  private PmcBubbleBottomViewBinding(@NonNull LinearLayout rootView, @NonNull Button gotButton,
      @NonNull Button learnMoreButton) {
    this.rootLayout = rootView;
    this.gotButton = gotButton;
    this.learnMoreButton = learnMoreButton;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PmcBubbleBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView does when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static PmcBubbleBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pmc_bubble_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnGot and then btnLearnMore. Neither may be absent, and whichever is missing first is
   * the one reported.
   */
  @NonNull
  public static PmcBubbleBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gotButton maps to id btnGot, and learnMoreButton maps to btnLearnMore.
      id = R.id.btnGot;
      Button gotButton = ViewBindings.findChildViewById(rootView, id);
      if (gotButton == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PmcBubbleBottomViewBinding((LinearLayout) rootView, gotButton, learnMoreButton);
    }
    // Example: a layout without btnLearnMore gives "Missing required view with ID:
    // <package>:id/btnLearnMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
