/*
 * Wraps the views of the R.layout.zm_im_main_screen layout in one object with typed, non-null
 * fields. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by id and
 * builds the binding only when every one is found. The root itself doubles as the frameLayout
 * field, so that field and rootView refer to the same FrameLayout instance.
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

import com.belrozo.videobox.view.IMView;

import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZMNavigationFragmentLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ImMainScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments; no separate
   * child view stands behind this field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IMView imView;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final ZMNavigationFragmentLayout zmNavigationFragmentLayout;

  private ImMainScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull IMView imView, @NonNull ZMKeyboardDetector keyboardDetector,
      @NonNull ZMTipLayer tipLayer,
      @NonNull ZMNavigationFragmentLayout zmNavigationFragmentLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imView = imView;
    this.keyboardDetector = keyboardDetector;
    this.tipLayer = tipLayer;
    this.zmNavigationFragmentLayout = zmNavigationFragmentLayout;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, so attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_im_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMainScreenBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so that after a break it still holds the id of the first
    // child not found. The lookups run in a fixed order, so a layout missing several views reports
    // only the earliest one.
    int id;
    missingId: {
      // The root must itself be a FrameLayout; any other view type fails this cast with
      // ClassCastException before any child is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.imView;
      IMView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.zm_navigation_fragment_layout;
      ZMNavigationFragmentLayout zmNavigationFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmNavigationFragmentLayout == null) {
        break missingId;
      }

      return new ImMainScreenBinding((FrameLayout) rootView, frameLayout, imView, keyboardDetector, tipLayer, zmNavigationFragmentLayout);
    }
    // Turns the numeric id into its resource name, so the message ends with something like
    // <package>:id/keyboardDetector and points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
