/*
 * Binds the rich text color picker layout, whose LinearLayout root holds two ZMColorPickerView
 * palettes and a clear Button. inflate loads the layout and calls bind, which looks up the three
 * children in order and passes them with the root to the private constructor. Callers reach each
 * palette and the button through the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.popup.ZMColorPickerView;

public final class RichTextColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two palettes share one class and are told apart only by ID, backgroundColorPalette or
   * textColorPalette. Swapping the IDs in the layout would still bind without error, with each
   * field on the other palette.
   */
  @NonNull
  public final ZMColorPickerView backgroundColorPalette;

  /**
   * Found under the ID clearBtn, not clearButton.
   */
  @NonNull
  public final Button clearButton;

  @NonNull
  public final ZMColorPickerView textColorPalette;

  private RichTextColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ZMColorPickerView backgroundColorPalette, @NonNull Button clearButton,
      @NonNull ZMColorPickerView textColorPalette) {
    this.rootView = rootView;
    this.backgroundColorPalette = backgroundColorPalette;
    this.clearButton = clearButton;
    this.textColorPalette = textColorPalette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_rich_text_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextColorPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run background palette, then clear button, then text palette. For example, if the
    // first two are found and textColorPalette is missing, the error names textColorPalette.
    missingId: {
      id = R.id.backgroundColorPalette;
      ZMColorPickerView backgroundColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorPalette == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.textColorPalette;
      ZMColorPickerView textColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (textColorPalette == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new RichTextColorPickerBinding((LinearLayout) rootView, backgroundColorPalette,
          clearButton, textColorPalette);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name of the first ID not found, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
