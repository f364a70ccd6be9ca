/*
 * Holds typed references to the views of the zm_bo_status_change layout: a FrameLayout root with
 * joining and leaving images, two prompt texts and a waiting animation image. Either inflate
 * overload creates the tree and passes it to bind. bind finds the five children in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names it. Callers only
 * ever receive a binding whose fields are all non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_bo_status_change
 */
public final class BoStatusChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to FrameLayout after every child
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView joiningImage;

  @NonNull
  public final ImageView leavingImage;

  @NonNull
  public final ZMCommonTextView joiningPromptText;

  @NonNull
  public final ZMCommonTextView leavingPromptText;

  @NonNull
  public final ImageView waitingAnimation;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only providing layout params. addView
    // runs solely when attachToParent is true, before the children are bound.
    View root = inflater.inflate(R.layout.zm_bo_status_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoStatusChangeBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being searched for. When a lookup returns null the
    // break leaves it pointing at that view, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.joiningImage;
      ImageView joiningImage = ViewBindings.findChildViewById(rootView, id);
      if (joiningImage == null) {
        break missingId;
      }

      id = R.id.leavingImage;
      ImageView leavingImage = ViewBindings.findChildViewById(rootView, id);
      if (leavingImage == null) {
        break missingId;
      }

      id = R.id.txtJoiningPrompt;
      ZMCommonTextView joiningPromptText = ViewBindings.findChildViewById(rootView, id);
      if (joiningPromptText == null) {
        break missingId;
      }

      id = R.id.txtLeavingPrompt;
      ZMCommonTextView leavingPromptText = ViewBindings.findChildViewById(rootView, id);
      if (leavingPromptText == null) {
        break missingId;
      }

      id = R.id.waitingAnimation;
      ImageView waitingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waitingAnimation == null) {
        break missingId;
      }

      return new BoStatusChangeBinding((FrameLayout) rootView, joiningImage, leavingImage,
          joiningPromptText, leavingPromptText, waitingAnimation);
    }
    // Example: with joiningImage and leavingImage present but txtJoiningPrompt absent, the loop
    // breaks while id is R.id.txtJoiningPrompt. The exception names that resource, and the later
    // lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BoStatusChangeBinding(@NonNull FrameLayout rootView, @NonNull ImageView joiningImage,
      @NonNull ImageView leavingImage, @NonNull ZMCommonTextView joiningPromptText,
      @NonNull ZMCommonTextView leavingPromptText, @NonNull ImageView waitingAnimation) {
    this.rootView = rootView;
    this.joiningImage = joiningImage;
    this.leavingImage = leavingImage;
    this.joiningPromptText = joiningPromptText;
    this.leavingPromptText = leavingPromptText;
    this.waitingAnimation = waitingAnimation;
  }
}
