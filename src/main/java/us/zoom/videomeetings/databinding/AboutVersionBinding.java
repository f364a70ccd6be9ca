/*
 * Wraps a layout containing an image, a progress bar and two text views in one object that holds
 * typed references to those views. The static inflate methods load the layout and pass its root to
 * bind, which finds each of the four views by ID before building the holder. The fields are final
 * and set once, so callers can read them directly. If any view is missing, bind throws instead of
 * returning a partly filled holder.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AboutVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorNewVersion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtVersionName;

  /**
   * This constructor is private, so instances come only from bind, which calls it only after all
   * four lookups have found a view.
   */
  private AboutVersionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView indicatorNewVersion, @NonNull ProgressBar progressBar,
      @NonNull TextView txtVersion, @NonNull TextView txtVersionName) {
    this.rootView = rootView;
    this.indicatorNewVersion = indicatorNewVersion;
    this.progressBar = progressBar;
    this.txtVersion = txtVersion;
    this.txtVersionName = txtVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attach set to false so that the root receives the parent's
    // layout parameters without being added. The root is added separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_other_setting_about_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutVersionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Before each search, id is set to the ID being looked up, so a break leaves id naming the
    // first view that was not found. For example, if the progress bar is absent, bind stops there
    // and never searches for the two text views.
    missingId: {
      id = R.id.imgIndicatorNewVersion;
      ImageView indicatorNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNewVersion == null) {
        break missingId;
      }

      id = R.id.progressBarCheckingUpdate;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new AboutVersionBinding((FrameLayout) rootView, indicatorNewVersion, progressBar,
          txtVersion, txtVersionName);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
