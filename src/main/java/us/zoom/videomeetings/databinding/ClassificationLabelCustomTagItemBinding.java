/*
 * Binds a one-row layout whose root is a LinearLayout holding a single TextView, giving callers
 * typed access to both without repeated lookups. Either inflate overload ends in bind, which finds
 * the child by id and either returns a new binding or throws, so no instance ever exists with a
 * missing view.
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

/**
 * Immutable holder: both references are set once in the private constructor, so instances come
 * only from inflate or bind.
 */
public final class ClassificationLabelCustomTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLevelCustomTagTitle;

  private ClassificationLabelCustomTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLevelCustomTagTitle) {
    this.rootView = rootView;
    this.txtLevelCustomTagTitle = txtLevelCustomTagTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ClassificationLabelCustomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationLabelCustomTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // from the parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_classification_label_custom_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationLabelCustomTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_level_custom_tag_title;
      TextView txtLevelCustomTagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLevelCustomTagTitle == null) {
        break missingId;
      }

      return new ClassificationLabelCustomTagItemBinding((LinearLayout) rootView,
          txtLevelCustomTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
