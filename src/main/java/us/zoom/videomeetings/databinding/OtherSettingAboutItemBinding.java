/*
 * Binds a settings item layout with a FrameLayout root that holds a divider View and a title
 * TextView. bind resolves the divider first and the title second, and throws naming the first
 * missing id. Both inflate overloads reuse bind after creating the view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class OtherSettingAboutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  private OtherSettingAboutItemBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSettingAboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSettingAboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_other_setting_about_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSettingAboutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dividerView;
      // Typed as plain View, so any view class with this id satisfies the lookup and no cast can
      // fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This lookup runs only when the divider exists, so a layout missing both reports
      // dividerView, not title.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new OtherSettingAboutItemBinding((FrameLayout) rootView, dividerView, titleText);
    }
    // The qualified resource name of whichever id was current at the break goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
