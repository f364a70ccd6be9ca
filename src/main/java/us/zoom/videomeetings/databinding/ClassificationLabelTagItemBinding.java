/*
 * Binds the zm_classification_label_tag_item layout, a LinearLayout root with one required
 * TextView, txtOrTag. Both inflate overloads delegate to bind. bind either wraps the found view
 * together with its root or throws, naming the missing id.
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

public final class ClassificationLabelTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOrTag;

  /**
   * Private, so instances come only from bind after its lookup has succeeded.
   */
  private ClassificationLabelTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOrTag) {
    this.rootView = rootView;
    this.txtOrTag = txtOrTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationLabelTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationLabelTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_classification_label_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationLabelTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.txtOrTag;
      TextView txtOrTag = ViewBindings.findChildViewById(rootView, id);
      if (txtOrTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ClassificationLabelTagItemBinding((LinearLayout) rootView, txtOrTag);
    }
    // Reached only when txtOrTag is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
