/*
 * Inflates the zm_sip_transfer_result_activity resource and keeps typed references to its
 * RelativeLayout root and four children: an ImageView, a ProgressBar and two TextViews. Callers
 * use an inflate overload or call bind on an existing view. Every path goes through bind, which
 * looks the children up in a fixed order, stops at the first one missing, and only then casts the
 * root and builds the binding. A returned instance therefore has all four fields set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipTransferResultActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimer;

  private SipTransferResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull ProgressBar progress, @NonNull TextView tvResult,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.progress = progress;
    this.tvResult = tvResult;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipTransferResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipTransferResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call so that attaching depends only on attachToParent, using
    // the addView just below.
    View root = inflater.inflate(R.layout.zm_sip_transfer_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipTransferResultActivityBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // id is reassigned before each search, so a break leaves it at the view that failed; with
    // ivResult and progress found but tvResult missing, the exception names tvResult.
    missingId: {
      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The resource id is tv_timer while the field is tvTimer, so a missing-view message for this
      // child shows the resource name tv_timer.
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all four lookups succeed, so a root of the wrong
      // type fails here with a cast error.
      return new SipTransferResultActivityBinding((RelativeLayout) rootView, ivResult, progress,
          tvResult, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
