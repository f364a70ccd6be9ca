/*
 * Inflates or wraps R.layout.zm_mm_message_template_fields_item and keeps references to its
 * LinearLayout root, an ImageView, an ExpandableTextLayout and a TextView. Both inflate overloads
 * hand the new root to bind. bind resolves the three children in order, then builds an immutable
 * binding or throws with the first missing id.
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
import us.zoom.zmsg.view.mm.ExpandableTextLayout;

public final class MessageTemplateFieldsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.edit; the lookup's result is cast to ImageView at assignment, so a view
   * of another class under this id throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final ExpandableTextLayout fieldsNormalLinear;

  @NonNull
  public final TextView key;

  private MessageTemplateFieldsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull ExpandableTextLayout fieldsNormalLinear, @NonNull TextView key) {
    this.rootView = rootView;
    this.edit = edit;
    this.fieldsNormalLinear = fieldsNormalLinear;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateFieldsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, is what bind
    // receives; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_message_template_fields_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateFieldsItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Order is edit, fields_normal_linear, key; with edit and key both missing, only edit is
    // reported.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fields_normal_linear;
      ExpandableTextLayout fieldsNormalLinear = ViewBindings.findChildViewById(rootView, id);
      if (fieldsNormalLinear == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type is seen
      // only when every child exists.
      return new MessageTemplateFieldsItemBinding((LinearLayout) rootView, edit,
          fieldsNormalLinear, key);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
