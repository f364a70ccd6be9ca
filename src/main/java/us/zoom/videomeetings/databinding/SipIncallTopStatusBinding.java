/*
 * Binds zm_sip_incall_top_status_fragment, whose root is a LinearLayout, to a divider view and two
 * ViewStubs. The inflate overloads build the tree and call bind. bind finds the three children in
 * order, then builds the binding, or throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipIncallTopStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.monitorStatusVDivider satisfies the lookup.
   */
  @NonNull
  public final View monitorStatusVDivider;

  /**
   * The stubs are held as ViewStub references and found by their own ids. bind must run on a tree
   * where they have not yet been inflated, because an inflated ViewStub removes itself from its
   * parent.
   */
  @NonNull
  public final ViewStub sipCallIndicatorStub;

  @NonNull
  public final ViewStub sipCallMonitorStatusStub;

  private SipIncallTopStatusBinding(@NonNull LinearLayout rootView,
      @NonNull View monitorStatusVDivider, @NonNull ViewStub sipCallIndicatorStub,
      @NonNull ViewStub sipCallMonitorStatusStub) {
    this.rootView = rootView;
    this.monitorStatusVDivider = monitorStatusVDivider;
    this.sipCallIndicatorStub = sipCallIndicatorStub;
    this.sipCallMonitorStatusStub = sipCallMonitorStatusStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipIncallTopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipIncallTopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_sip_incall_top_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipIncallTopStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves id on the view that was missing. For example, if the divider
    // exists but sipCallIndicatorStub does not, the message names sipCallIndicatorStub and
    // sipCallMonitorStatusStub is never checked.
    missingId: {
      id = R.id.monitorStatusVDivider;
      View monitorStatusVDivider = ViewBindings.findChildViewById(rootView, id);
      if (monitorStatusVDivider == null) {
        break missingId;
      }

      id = R.id.sipCallIndicatorStub;
      ViewStub sipCallIndicatorStub = ViewBindings.findChildViewById(rootView, id);
      if (sipCallIndicatorStub == null) {
        break missingId;
      }

      id = R.id.sipCallMonitorStatusStub;
      ViewStub sipCallMonitorStatusStub = ViewBindings.findChildViewById(rootView, id);
      if (sipCallMonitorStatusStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SipIncallTopStatusBinding((LinearLayout) rootView, monitorStatusVDivider,
          sipCallIndicatorStub, sipCallMonitorStatusStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
