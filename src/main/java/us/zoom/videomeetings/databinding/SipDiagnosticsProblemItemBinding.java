/*
 * Binds the zm_sip_diagnostics_problem_item layout, exposing an ImageView and a TextView that sit
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which finds both
 * children by id, in order. bind returns a holder only when both exist and otherwise throws naming
 * the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipDiagnosticsProblemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectIssue;

  @NonNull
  public final TextView tvSelectIssue;

  private SipDiagnosticsProblemItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectIssue, @NonNull TextView tvSelectIssue) {
    this.rootView = rootView;
    this.imgSelectIssue = imgSelectIssue;
    this.tvSelectIssue = tvSelectIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDiagnosticsProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipDiagnosticsProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_diagnostics_problem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipDiagnosticsProblemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field imgSelectIssue comes from the id imgSelect_Issue, and tvSelectIssue below comes
      // from tvSelect_Issue.
      id = R.id.imgSelect_Issue;
      ImageView imgSelectIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectIssue == null) {
        break missingId;
      }

      id = R.id.tvSelect_Issue;
      // If the image is found but this lookup returns null, id now holds the tvSelect_Issue id,
      // and the thrown message names that entry.
      TextView tvSelectIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIssue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after both
      // lookups succeed.
      return new SipDiagnosticsProblemItemBinding((LinearLayout) rootView, imgSelectIssue,
          tvSelectIssue);
    }
    // Only the first absent view is reported, because the block exits as soon as one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
