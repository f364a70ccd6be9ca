/*
 * Binds the message template file item layout: a RelativeLayout root with an icon ImageView and
 * title and subtitle TextViews. The two inflate overloads create the tree and hand its root to
 * bind. bind finds the three children by ID, casts the root, and throws a NullPointerException
 * naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageTemplateFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private MessageTemplateFileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent instead of the item's own RelativeLayout,
    // and bind needs the RelativeLayout.
    View root = inflater.inflate(R.layout.zm_mm_message_template_file_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateFileItemBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Lookups run in the order icon, subTitle, title. A break at any step leaves id on that step's
    // ID and skips the rest. Example: a layout missing only R.id.title passes the first two
    // checks, then breaks with id equal to R.id.title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after all three
      // children were found.
      return new MessageTemplateFileItemBinding((RelativeLayout) rootView, icon, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
