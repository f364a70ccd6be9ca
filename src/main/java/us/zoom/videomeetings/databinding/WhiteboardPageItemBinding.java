/*
 * Binds a whiteboard page item layout whose root is a RectangleItemLayout to three required
 * ImageView fields. inflate always ends in bind, which looks up the three IDs in order and throws,
 * naming the first one missing, instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.annoMultiPage.RectangleItemLayout;

import us.zoom.videomeetings.R;

public final class WhiteboardPageItemBinding implements ViewBinding {
  /**
   * getRootLayout and getRoot both return this object, with its concrete type and as a View
   * respectively.
   */
  @NonNull
  private final RectangleItemLayout rootLayout;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView showButton;

  private WhiteboardPageItemBinding(@NonNull RectangleItemLayout rootView,
      @NonNull ImageView checkButton, @NonNull ImageView deleteButton,
      @NonNull ImageView showButton) {
    this.rootLayout = rootView;
    this.checkButton = checkButton;
    this.deleteButton = deleteButton;
    this.showButton = showButton;
  }

  @NonNull
  public RectangleItemLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WhiteboardPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteboardPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the explicit addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_multi_pages_for_whiteboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteboardPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs differ from the field names: btn_check_whiteboard feeds checkButton,
      // btn_del_whiteboard feeds deleteButton and show_whiteboard feeds showButton.
      id = R.id.btn_check_whiteboard;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.btn_del_whiteboard;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.show_whiteboard;
      ImageView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast fails with ClassCastException
      // unless the layout's root is a RectangleItemLayout.
      return new WhiteboardPageItemBinding((RectangleItemLayout) rootView, checkButton,
          deleteButton, showButton);
    }
    // id still holds the ID of the lookup that failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
