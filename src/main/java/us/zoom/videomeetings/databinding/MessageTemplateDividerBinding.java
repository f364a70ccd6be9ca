/*
 * Binds a layout whose LinearLayout root holds one required child, exposed as a plain View.
 * inflate builds the tree from the layout resource and passes the root to bind, which checks the
 * child is present and throws with its resource name if not.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageTemplateDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class carrying this id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View templateDivider;

  private MessageTemplateDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View templateDivider) {
    this.rootView = rootView;
    this.templateDivider = templateDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root reaches bind; when attachToParent is true the root
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateDividerBinding bind(@NonNull View rootView) {
    int id = R.id.templateDivider;
    View templateDivider = ViewBindings.findChildViewById(rootView, id);
    // Null means the layout has no child with this id.
    if (templateDivider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MessageTemplateDividerBinding((LinearLayout) rootView, templateDivider);
  }
}
