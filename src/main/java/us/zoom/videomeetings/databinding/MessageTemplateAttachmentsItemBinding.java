/*
 * Gives typed access to the views of the zm_mm_message_template_attachments_item layout: three
 * TextViews and an ImageView under a LinearLayout root. inflate builds the layout and passes its
 * root to bind. bind looks up the four children by ID, then either returns a binding or throws an
 * error naming the first ID it could not find.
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

public final class MessageTemplateAttachmentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to attachments_file_description; the other text fields map to attachments_file_name and
   * attachments_file_sub, and imageView maps to img.
   */
  @NonNull
  public final TextView fileDescriptionTextView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSubTextView;

  @NonNull
  public final ImageView imageView;

  private MessageTemplateAttachmentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileDescriptionTextView, @NonNull TextView fileNameTextView,
      @NonNull TextView fileSubTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fileDescriptionTextView = fileDescriptionTextView;
    this.fileNameTextView = fileNameTextView;
    this.fileSubTextView = fileSubTextView;
    this.imageView = imageView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so the returned root is this layout's and not the
    // parent; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_message_template_attachments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateAttachmentsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the error path with id set to the
    // missing view.
    missingId: {
      id = R.id.attachments_file_description;
      TextView fileDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.attachments_file_name;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.attachments_file_sub;
      TextView fileSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSubTextView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only once every child has been found.
      return new MessageTemplateAttachmentsItemBinding((LinearLayout) rootView,
          fileDescriptionTextView, fileNameTextView, fileSubTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
