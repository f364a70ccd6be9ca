/*
 * Binds a layout whose FrameLayout root holds one required ZMTipLayer, exposing it as a typed
 * field. inflate creates the tree and passes its root to bind, which looks the layer up by id and
 * throws if it is absent.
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

import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ImTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTipLayer tipLayer;

  private ImTipsBinding(@NonNull FrameLayout rootView, @NonNull ZMTipLayer tipLayer) {
    this.rootView = rootView;
    this.tipLayer = tipLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_im_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTipsBinding bind(@NonNull View rootView) {
    int id = R.id.tipLayer;
    ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, one check is enough, and the message carries the id's resource
    // name.
    if (tipLayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new ImTipsBinding((FrameLayout) rootView, tipLayer);
  }
}
