/*
 * Binds a font picker layout, rooted at a LinearLayout, to two ZMFontPickerView children found
 * under the ids fontPickerView and fontSizePickerView. Both inflate overloads hand the inflated
 * root to bind. bind finds the two children in that order and constructs the binding only if both
 * are present; otherwise it throws a NullPointerException naming the first missing id.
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
import us.zoom.videomeetings.richtext.popup.ZMFontPickerView;

public final class RichTextFontPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMFontPickerView fontPickerView;

  /**
   * Same class as fontPickerView; the two are told apart only by the id each was found under. The
   * constructor's argument order must therefore match the call in bind.
   */
  @NonNull
  public final ZMFontPickerView fontSizePickerView;

  private RichTextFontPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ZMFontPickerView fontPickerView, @NonNull ZMFontPickerView fontSizePickerView) {
    this.rootView = rootView;
    this.fontPickerView = fontPickerView;
    this.fontSizePickerView = fontSizePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextFontPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, then optionally added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.zm_rich_text_font_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextFontPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fontPickerView;
      ZMFontPickerView fontPickerView = ViewBindings.findChildViewById(rootView, id);
      if (fontPickerView == null) {
        break missingId;
      }

      id = R.id.fontSizePickerView;
      ZMFontPickerView fontSizePickerView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizePickerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. It runs only after both lookups succeed, so a
      // missing child is reported before a wrong root type would be.
      return new RichTextFontPickerBinding((LinearLayout) rootView, fontPickerView,
          fontSizePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
