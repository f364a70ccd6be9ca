/*
 * Holds typed references to the four required child views of the zm_item_dialog_audio_output
 * layout, whose root must be a LinearLayout. Callers get an instance either from inflate, which
 * inflates detached and may then add the root to a parent, or from bind on an existing view. bind
 * looks up each child by ID and throws at the first one that is absent, so a returned binding
 * never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AudioOutputDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frLeft;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMCommonTextView txtLabel;

  private AudioOutputDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frLeft, @NonNull ImageView imgIcon, @NonNull ProgressBar progressBar,
      @NonNull ZMCommonTextView txtLabel) {
    this.rootView = rootView;
    this.frLeft = frLeft;
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioOutputDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOutputDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false and only added by addView afterwards;
    // a non-null parent still supplies layout params. Passing true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.zm_item_dialog_audio_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOutputDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing ID. For
    // example, a missing imgIcon leaves id equal to R.id.imgIcon, and the exception message names
    // that resource.
    missingId: {
      id = R.id.fr_left;
      RelativeLayout frLeft = ViewBindings.findChildViewById(rootView, id);
      if (frLeft == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      ZMCommonTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root. Any other view type throws
      // ClassCastException, even after all lookups succeed.
      return new AudioOutputDialogItemBinding((LinearLayout) rootView, frLeft, imgIcon,
          progressBar, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
