/*
 * Connects the floating window container layout to typed fields. Inflate builds the view tree from
 * the layout resource, can add it to a parent, and then hands the root to bind. Bind finds three
 * required children by id and stores them, with the root, in final fields. Bind can also be called
 * directly on a tree that was inflated elsewhere. If any child is missing, binding stops with a
 * NullPointerException that names its id, so a caller gets either a binding with every field set
 * or none at all.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FloatingWindowContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPipActionContainer;

  @NonNull
  public final FrameLayout flPipContentContainer;

  @NonNull
  public final AppCompatTextView tvPipHint;

  private FloatingWindowContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPipActionContainer, @NonNull FrameLayout flPipContentContainer,
      @NonNull AppCompatTextView tvPipHint) {
    this.rootView = rootView;
    this.flPipActionContainer = flPipActionContainer;
    this.flPipContentContainer = flPipContentContainer;
    this.tvPipHint = tvPipHint;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static FloatingWindowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is off, so the inflater can build layout params from the
    // parent without adding the view. The addView below does the attaching, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.floating_window_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. Lookups run in field order, so only the first missing view
    // is reported and the later ones are not checked.
    missingId: {
      id = R.id.fl_pip_action_container;
      FrameLayout flPipActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPipActionContainer == null) {
        break missingId;
      }

      id = R.id.fl_pip_content_container;
      FrameLayout flPipContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPipContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_pip_hint;
      AppCompatTextView tvPipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPipHint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new FloatingWindowContainerBinding((FrameLayout) rootView, flPipActionContainer,
          flPipContentContainer, tvPipHint);
    }
    // For example, if only tv_pip_hint is absent, the first two lookups succeed and id is left
    // equal to R.id.tv_pip_hint. getResourceName then expands it to its package:id/tv_pip_hint
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
