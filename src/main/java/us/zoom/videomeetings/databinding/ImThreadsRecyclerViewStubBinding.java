/*
 * Wraps the viewstub_im_threads_recycler_view layout, whose root is itself an
 * IMThreadsRecyclerView, so the binding holds that one view and looks up no children. inflate
 * builds the layout and passes its root to bind, which only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.IMThreadsRecyclerView;

public final class ImThreadsRecyclerViewStubBinding implements ViewBinding {
  @NonNull
  private final IMThreadsRecyclerView rootView;

  private ImThreadsRecyclerViewStubBinding(@NonNull IMThreadsRecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public IMThreadsRecyclerView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImThreadsRecyclerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImThreadsRecyclerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; attachToParent true with
    // a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.viewstub_im_threads_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImThreadsRecyclerViewStubBinding bind(@NonNull View rootView) {
    // Runtime guard, since the @NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an IMThreadsRecyclerView.
    return new ImThreadsRecyclerViewStubBinding((IMThreadsRecyclerView) rootView);
  }
}
