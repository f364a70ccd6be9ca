/*
 * Binds the activity_qa layout. Its FrameLayout root holds a single required child,
 * fragmentContent, which bind looks up after either inflate overload has built the tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIgnoreKeyboardLayout;
import us.zoom.videomeetings.R;

public final class QaActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMIgnoreKeyboardLayout fragmentContent;

  private QaActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ZMIgnoreKeyboardLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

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
  public static QaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. attachToParent set to true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaActivityBinding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed, and the missing-view error is raised in
    // place.
    int id = R.id.fragmentContent;
    ZMIgnoreKeyboardLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContent == null) {
      // getResourceName gives the full package:type/entry name of the missing id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout, or ClassCastException is thrown.
    return new QaActivityBinding((FrameLayout) rootView, fragmentContent);
  }
}
