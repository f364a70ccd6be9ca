/*
 * Binds the scheduled message banner layout. inflate loads it and can attach it to a parent, then
 * bind looks up the close image and content text beneath the ConstraintLayout root and stores them
 * for direct access. If either is missing, bind throws a NullPointerException naming the first one
 * not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ScheduledMessageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * closeImageView and contentTextView are children found by id; neither refers to the root.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView contentTextView;

  private ScheduledMessageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView contentTextView) {
    this.rootLayout = rootView;
    this.closeImageView = closeImageView;
    this.contentTextView = contentTextView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScheduledMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the banner root, not parent; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_scheduled_message_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledMessageBannerBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // The close image is checked before the content text, so when both are absent the message
    // names close_imageview.
    missingId: {
      id = R.id.close_imageview;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of the wrong type is
      // reported as a ClassCastException.
      return new ScheduledMessageBannerBinding((ConstraintLayout) rootView, closeImageView,
          contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
