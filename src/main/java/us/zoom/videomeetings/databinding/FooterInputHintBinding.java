/*
 * Binds the footer input hint layout. inflate builds the LinearLayout root, and bind resolves its
 * one required child, the center text, returning a binding that holds both. A missing child ends
 * in a NullPointerException naming the absent ID instead of a binding with a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FooterInputHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public LinearLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static FooterInputHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterInputHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.footer_input_hint_splash_command_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterInputHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still set to the last ID tried.
    missingId: {
      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      // Reached only once the child is found. The root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FooterInputHintBinding((LinearLayout) rootView, centerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FooterInputHintBinding(@NonNull LinearLayout rootLayout, @NonNull TextView centerText) {
        this.rootLayout = rootLayout;
    this.centerText = centerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
