/*
 * Binds the zm_schedule_p_item layout, rooted at a LinearLayout, to one ImageView and one
 * ZMCommonTextView read from the imgP and tvP IDs. inflate creates the root, optionally adds it to
 * a parent, and calls bind. bind throws naming the first ID it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SchedulePItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgP;

  @NonNull
  public final ZMCommonTextView tvP;

  private SchedulePItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgP,
      @NonNull ZMCommonTextView tvP) {
    this.rootView = rootView;
    this.imgP = imgP;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. The root is added to it by addView just below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_schedule_p_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw with id
    // still set to the lookup that found nothing.
    missingId: {
      id = R.id.imgP;
      ImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.tvP;
      ZMCommonTextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      return new SchedulePItemBinding((LinearLayout) rootView, imgP, tvP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
