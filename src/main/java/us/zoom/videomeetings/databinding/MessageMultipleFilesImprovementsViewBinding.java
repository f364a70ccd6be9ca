/*
 * Wraps a layout whose root is a MessageMultiFileImprovementsLayout and exposes no child views.
 * inflate builds the view and can attach it, while bind only checks for null and casts. Any work
 * on children goes through the custom layout that getRoot returns.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import com.belrozo.videobox.view.mm.message.MessageMultiFileImprovementsLayout;

public final class MessageMultipleFilesImprovementsViewBinding implements ViewBinding {
  /**
   * Typed as the custom layout, so callers get its methods from getRoot without casting.
   */
  @NonNull
  private final MessageMultiFileImprovementsLayout rootView;

  private MessageMultipleFilesImprovementsViewBinding(
      @NonNull MessageMultiFileImprovementsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessageMultiFileImprovementsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMultipleFilesImprovementsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMultipleFilesImprovementsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only gives layout params. The view is added separately
    // below, so root stays the inflated view even when attaching.
    View root = inflater.inflate(R.layout.zm_message_multiple_files_improvements_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMultipleFilesImprovementsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    return new MessageMultipleFilesImprovementsViewBinding((MessageMultiFileImprovementsLayout) rootView);
  }
}
