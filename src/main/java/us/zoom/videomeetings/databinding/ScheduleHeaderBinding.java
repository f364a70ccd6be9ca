/*
 * Binds the schedule header layout zm_schedule_p_header, whose only required child is the
 * ZMCommonTextView txRuleHeader under a LinearLayout root. inflate builds the tree and calls bind,
 * which checks for that one view before constructing the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txRuleHeader;

  private ScheduleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txRuleHeader) {
    // Set only by bind, after txRuleHeader has been confirmed non-null.
    this.rootView = rootView;
    this.txRuleHeader = txRuleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the header is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_schedule_p_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleHeaderBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the lookup is checked inline, and if it fails
    // the exception is thrown straight away with the resource name of the ID.
    int id = R.id.txRuleHeader;
    ZMCommonTextView txRuleHeader = ViewBindings.findChildViewById(rootView, id);
    if (txRuleHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the header's root view is not a LinearLayout.
    return new ScheduleHeaderBinding((LinearLayout) rootView, txRuleHeader);
  }
}
