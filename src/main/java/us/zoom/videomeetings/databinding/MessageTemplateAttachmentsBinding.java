/*
 * Binds the message template attachments layout, whose root is a LinearLayout, to four required
 * children: an arrow image, a title row, a group container and a size label. Inflate turns the
 * layout resource into views and passes the root to bind. Bind resolves each child by id in a
 * fixed order and builds an immutable holder from them. A child that cannot be found ends binding
 * with a NullPointerException that carries that child's resource name, so no partly filled binding
 * ever reaches a caller.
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

public final class MessageTemplateAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentArrow;

  @NonNull
  public final LinearLayout attachmentTitle;

  @NonNull
  public final LinearLayout attachmentsGroup;

  @NonNull
  public final TextView attachmentsSize;

  private MessageTemplateAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentArrow, @NonNull LinearLayout attachmentTitle,
      @NonNull LinearLayout attachmentsGroup, @NonNull TextView attachmentsSize) {
    this.rootView = rootView;
    this.attachmentArrow = attachmentArrow;
    this.attachmentTitle = attachmentTitle;
    this.attachmentsGroup = attachmentsGroup;
    this.attachmentsSize = attachmentsSize;
  }

  /**
   * Gives the root typed as LinearLayout; it is the same instance that getRoot returns as a plain
   * View.
   */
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
  public static MessageTemplateAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here even when a parent is given, so the parent only supplies layout
    // params. The view is added by the explicit addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_message_template_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers can pass a tree inflated elsewhere, but it must contain all four ids below and have a
   * LinearLayout root.
   */
  @NonNull
  public static MessageTemplateAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the throw, and id keeps the value of the
    // failed lookup. The lookup order below therefore decides which view is named when several are
    // missing.
    missingId: {
      id = R.id.attachment_arrow;
      ImageView attachmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentArrow == null) {
        break missingId;
      }

      id = R.id.attachment_title;
      LinearLayout attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      // attachments_group and attachment_title are both LinearLayouts, so swapping them in the
      // layout would still bind without error; only the ids tell them apart.
      id = R.id.attachments_group;
      LinearLayout attachmentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsGroup == null) {
        break missingId;
      }

      id = R.id.attachments_size;
      TextView attachmentsSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSize == null) {
        break missingId;
      }

      return new MessageTemplateAttachmentsBinding((LinearLayout) rootView, attachmentArrow,
          attachmentTitle, attachmentsGroup, attachmentsSize);
    }
    // Worked case: if attachment_arrow is missing, the very first lookup breaks out and id equals
    // R.id.attachment_arrow. The other three ids are never looked up, and the message names only
    // the arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
