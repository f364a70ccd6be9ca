/*
 * Gives callers typed references to the five required children of the zm_im_input_text_format_menu
 * layout, so they do not repeat view lookups. The inflate overloads inflate the layout and hand
 * its root to bind, and bind can also be called on a view inflated elsewhere. bind resolves the
 * children in a fixed order and returns only once all five are found; otherwise it throws, naming
 * the first id that was missing. The root must be a LinearLayout, or the cast in bind fails.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.textmenu.ShadowRichTextToolbar;

/**
 * View binding for the layout zm_im_input_text_format_menu.
 */
public final class ImInputTextFormatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with id cancelFormatImage, not cancelFormatIcon, so search the layout by
   * that id when changing it.
   */
  @NonNull
  public final ImageView cancelFormatIcon;

  @NonNull
  public final ImageView leftShadowIamge;

  @NonNull
  public final ImageView rightShadowIamge;

  @NonNull
  public final FrameLayout toolParentLayout;

  @NonNull
  public final ShadowRichTextToolbar toolbarLayout;

  private ImInputTextFormatMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelFormatIcon, @NonNull ImageView leftShadowIamge,
      @NonNull ImageView rightShadowIamge, @NonNull FrameLayout toolParentLayout,
      @NonNull ShadowRichTextToolbar toolbarLayout) {
    this.rootView = rootView;
    this.cancelFormatIcon = cancelFormatIcon;
    this.leftShadowIamge = leftShadowIamge;
    this.rightShadowIamge = rightShadowIamge;
    this.toolParentLayout = toolParentLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast to use
   * layout-specific methods.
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
  public static ImInputTextFormatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached to anything and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInputTextFormatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach, so it returns the layout's own root rather than the
    // parent; parent only supplies layout params, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.zm_im_input_text_format_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputTextFormatMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Any failed lookup jumps past the return with id still set to the missing child's id, so the
    // code after this block runs only on failure.
    missingId: {
      id = R.id.cancelFormatImage;
      ImageView cancelFormatIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelFormatIcon == null) {
        break missingId;
      }

      id = R.id.leftShadowIamge;
      ImageView leftShadowIamge = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowIamge == null) {
        break missingId;
      }

      id = R.id.rightShadowIamge;
      ImageView rightShadowIamge = ViewBindings.findChildViewById(rootView, id);
      if (rightShadowIamge == null) {
        break missingId;
      }

      id = R.id.toolParentLayout;
      FrameLayout toolParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolParentLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ShadowRichTextToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ImInputTextFormatMenuBinding((LinearLayout) rootView, cancelFormatIcon,
          leftShadowIamge, rightShadowIamge, toolParentLayout, toolbarLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
