/*
 * Gives callers typed references to the four required children of the zm_spaces_toast layout: a
 * content container, two progress bars and a text view. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind checks each child in
 * order and throws, naming the first missing id, rather than returning a partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * View binding for the layout zm_spaces_toast.
 */
public final class SpacesToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Both this bar and progressIconLarge are required; the layout must contain both ids even if
   * only one is shown.
   */
  @NonNull
  public final ProgressBar progressIcon;

  @NonNull
  public final ProgressBar progressIconLarge;

  @NonNull
  public final TextView text;

  private SpacesToastBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView,
      @NonNull ProgressBar progressIcon, @NonNull ProgressBar progressIconLarge,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressIcon = progressIcon;
    this.progressIconLarge = progressIconLarge;
    this.text = text;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacesToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacesToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the toast's own root; attaching is done
    // afterwards by addView only when requested.
    View root = inflater.inflate(R.layout.zm_spaces_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacesToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ProgressBar progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progressIconLarge;
      ProgressBar progressIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressIconLarge == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, unlike the LinearLayout roots of the other bindings
      // here, or this cast fails.
      return new SpacesToastBinding((FrameLayout) rootView, contentView, progressIcon,
          progressIconLarge, text);
    }
    // The id left by the failing lookup is turned into its resource name, so the exception points
    // to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
