/*
 * Binds the zm_prism_alert_dialog_title layout, whose root must be a ZMPrismLinearLayout, to typed
 * fields for the alert title text, a Space, the title template frame, and the root itself as
 * contentLayout. Both inflate overloads end in bind, which looks up three children in a fixed
 * order and throws, naming the first missing one. contentLayout takes no lookup.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PrismAlertTitleBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView alertTitle;

  /**
   * A Space taken from R.id.titleDividerNoCustom; the field name differs from the id.
   */
  @NonNull
  public final Space titleDivider;

  @NonNull
  public final ZMPrismFrameLayout titleTemplate;

  /**
   * Same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final ZMPrismLinearLayout contentLayout;

  private PrismAlertTitleBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView alertTitle, @NonNull Space titleDivider,
      @NonNull ZMPrismFrameLayout titleTemplate, @NonNull ZMPrismLinearLayout contentLayout) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.titleDivider = titleDivider;
    this.titleTemplate = titleTemplate;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ZMPrismLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismAlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the explicit addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismAlertTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.alertTitle;
      ZMPrismTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.titleDividerNoCustom;
      Space titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_template;
      ZMPrismFrameLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // Any root that is not a ZMPrismLinearLayout fails here with ClassCastException, once the
      // three children are found.
      ZMPrismLinearLayout contentLayout = (ZMPrismLinearLayout) rootView;

      return new PrismAlertTitleBinding((ZMPrismLinearLayout) rootView, alertTitle, titleDivider,
          titleTemplate, contentLayout);
    }
    // If alertTitle exists but titleDividerNoCustom does not, id is R.id.titleDividerNoCustom and
    // the message ends with id/titleDividerNoCustom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
