/*
 * Binds the two children of the R.layout.zm_mm_message_template_message_item layout, an ImageView
 * and an ExpandableTextLayout under a LinearLayout root, to final fields. inflate builds the tree
 * detached, optionally adds it to a parent, and passes the root to bind. bind looks up edit and
 * then textLayout, and constructs the binding only if both exist. Otherwise it throws, naming the
 * missing id by its resource name.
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

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ExpandableTextLayout;

public final class MessageTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ExpandableTextLayout textLayout;

  private MessageTemplateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull ExpandableTextLayout textLayout) {
    this.rootView = rootView;
    this.edit = edit;
    this.textLayout = textLayout;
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
  public static MessageTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If edit is absent, the textLayout lookup never runs and the error names edit. If only
    // textLayout is absent, the error names textLayout.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ExpandableTextLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a LinearLayout, the root type
      // this binding expects.
      return new MessageTemplateItemBinding((LinearLayout) rootView, edit, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
