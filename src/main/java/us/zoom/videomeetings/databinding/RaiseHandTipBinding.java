/*
 * Inflates one layout resource and binds its LinearLayout root, an ImageView and a text view to
 * final fields. bind looks up the two children by id and exposes the root twice: once privately as
 * rootView and once publicly as container. inflate always finishes by calling bind, which throws a
 * NullPointerException naming the first id that is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class RaiseHandTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a separate child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgRaiseHand;

  @NonNull
  public final ZMCommonTextView txtMessage;

  private RaiseHandTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imgRaiseHand, @NonNull ZMCommonTextView txtMessage) {
    this.rootView = rootView;
    this.container = container;
    this.imgRaiseHand = imgRaiseHand;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseHandTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiseHandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_raisehand_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiseHandTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. container needs no null check because it is
      // the argument itself.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgRaiseHand;
      // findChildViewById skips rootView and searches only its descendants.
      ImageView imgRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseHand == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView and container are passed the same reference, so both fields end up pointing at
      // one view.
      return new RaiseHandTipBinding((LinearLayout) rootView, container, imgRaiseHand, txtMessage);
    }
    // Names the first missing id, either imgRaiseHand or txtMessage, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
