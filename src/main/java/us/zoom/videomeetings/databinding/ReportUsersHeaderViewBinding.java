/*
 * Wraps a LinearLayout-rooted header layout around one TextView, which bind resolves from the
 * inflated tree. If the view is absent, bind throws a NullPointerException naming its id instead
 * of returning a binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ReportUsersHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ZMReportPrivacyDeclaration, whose casing differs from this field name, so
   * renaming either side must keep bind's lookup in step.
   */
  @NonNull
  public final TextView zmReportPrivacyDeclaration;

  private ReportUsersHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zmReportPrivacyDeclaration) {
    this.rootView = rootView;
    this.zmReportPrivacyDeclaration = zmReportPrivacyDeclaration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ReportUsersHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportUsersHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root receive layout params from the parent. The
    // addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_report_users_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportUsersHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ZMReportPrivacyDeclaration;
      TextView zmReportPrivacyDeclaration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmReportPrivacyDeclaration == null) {
        break missingId;
      }

      // Reached only when the TextView exists; the unchecked cast requires the root to be a
      // LinearLayout.
      return new ReportUsersHeaderViewBinding((LinearLayout) rootView, zmReportPrivacyDeclaration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
