/*
 * Binds the zm_pull_down_refresh_message layout to four typed fields under a LinearLayout root.
 * inflate creates the tree and defers to bind. bind resolves imgIcon, itemContainer, progressBar1
 * and txtMsg in that order and stops at the first absent one with a NullPointerException naming
 * its resource. Nothing here sets text, icons or progress state; callers drive those views through
 * the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PullDownRefreshMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A separate LinearLayout found by id below the root. findChildViewById never matches the root
   * itself, so this cannot be the root view.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView txtMsg;

  private PullDownRefreshMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout itemContainer, @NonNull ProgressBar progressBar1,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemContainer = itemContainer;
    this.progressBar1 = progressBar1;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownRefreshMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is this layout's root. A true attachToParent then
    // adds it by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_pull_down_refresh_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Checks run in field order. For example, with progressBar1 and txtMsg both absent, the
    // reported id is progressBar1.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found; any other root
      // type throws ClassCastException here.
      return new PullDownRefreshMessageBinding((LinearLayout) rootView, imgIcon, itemContainer,
          progressBar1, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
