/*
 * Binds a two-pane layout whose ConstraintLayout root holds left and right FragmentContainerViews
 * and a FrameLayout placeholder for the right side. inflate loads the layout and delegates to
 * bind. bind casts the root first, then finds the three children by ID and either returns them all
 * or throws naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class TabletBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintLayout is the root cast in bind, so it refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView leftFragmentContainer;

  @NonNull
  public final FragmentContainerView rightFragmentContainer;

  @NonNull
  public final FrameLayout rightFragmentPlaceHolder;

  private TabletBaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FragmentContainerView leftFragmentContainer,
      @NonNull FragmentContainerView rightFragmentContainer,
      @NonNull FrameLayout rightFragmentPlaceHolder) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.leftFragmentContainer = leftFragmentContainer;
    this.rightFragmentContainer = rightFragmentContainer;
    this.rightFragmentPlaceHolder = rightFragmentPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params from parent without attaching it,
    // and the explicit addView below attaches it on request.
    View root = inflater.inflate(R.layout.zm_tablet_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletBaseFragmentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child ID is checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // id holds the most recent ID tried, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.leftFragmentContainer;
      // findChildViewById searches only below the root, and the result must be a
      // FragmentContainerView or the cast throws.
      FragmentContainerView leftFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rightFragmentContainer;
      FragmentContainerView rightFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rightFragmentPlaceHolder;
      FrameLayout rightFragmentPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightFragmentPlaceHolder == null) {
        break missingId;
      }

      // The root is cast a second time here, and the same object fills both the rootView and
      // constraintLayout parameters.
      return new TabletBaseFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          leftFragmentContainer, rightFragmentContainer, rightFragmentPlaceHolder);
    }
    // For example, if only rightFragmentPlaceHolder is absent, the two container lookups pass, id
    // holds its ID and the message ends in id/rightFragmentPlaceHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
