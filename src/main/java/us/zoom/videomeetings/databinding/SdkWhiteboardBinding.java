/*
 * Inflates one layout resource and binds its FrameLayout root and a single FrameLayout child to
 * final fields. inflate delegates to bind. bind resolves the one child by id and throws a
 * NullPointerException naming it if it is absent.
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

import us.zoom.videomeetings.R;

public final class SdkWhiteboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout whiteContainer;

  private SdkWhiteboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout whiteContainer) {
    this.rootView = rootView;
    this.whiteContainer = whiteContainer;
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
  public static SdkWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_sdk_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWhiteboardBinding bind(@NonNull View rootView) {
    // With only one lookup the failure is handled inline, without a labelled block, and this id is
    // the only one the message can name.
    int id = R.id.whiteContainer;
    // The child is found among the descendants of rootView, so it is a different view from the
    // root even though both are FrameLayouts.
    FrameLayout whiteContainer = ViewBindings.findChildViewById(rootView, id);
    if (whiteContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new SdkWhiteboardBinding((FrameLayout) rootView, whiteContainer);
  }
}
