/*
 * Binds layout zm_survivability_bottom_sheet, a ConstraintLayout root with two TextViews,
 * survivability_learn_more and survivability_learn_more_tip. inflate creates the tree and calls
 * bind. bind requires both IDs and pairs them with the root in an immutable binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SurvivabilityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView survivabilityLearnMore;

  @NonNull
  public final TextView survivabilityLearnMoreTip;

  private SurvivabilityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView survivabilityLearnMore, @NonNull TextView survivabilityLearnMoreTip) {
    this.rootView = rootView;
    this.survivabilityLearnMore = survivabilityLearnMore;
    this.survivabilityLearnMoreTip = survivabilityLearnMoreTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurvivabilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root that depend on a container are not
    // applied, and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurvivabilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_survivability_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurvivabilityBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.survivability_learn_more;
      // If both TextViews are absent, only survivability_learn_more is reported, because it is
      // checked first and the block exits at the first null.
      TextView survivabilityLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (survivabilityLearnMore == null) {
        break missingId;
      }

      id = R.id.survivability_learn_more_tip;
      TextView survivabilityLearnMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (survivabilityLearnMoreTip == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new SurvivabilityBottomSheetBinding((ConstraintLayout) rootView,
          survivabilityLearnMore, survivabilityLearnMoreTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat from the full resource name, for example one ending in
    // id/survivability_learn_more_tip when only the tip is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
