/*
 * Binds the zm_layout_paired_room_info layout, a FrameLayout root with one required
 * ZMCommonTextView. inflate creates the tree and calls bind. bind exposes the root both as
 * rootFrame and through getRoot and getRootFrame, and throws NullPointerException naming
 * R.id.tvPairedZR if that text view is absent.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PairedRoomInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ZMCommonTextView tvPairedZr;

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static PairedRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated FrameLayout, not parent, is returned. It is added to
    // parent only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_layout_paired_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedRoomInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Needs no lookup and cannot break out; like the cast below, it throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tvPairedZR;
      // The id is spelled tvPairedZR while the field is tvPairedZr, and the error message uses the
      // id's spelling.
      ZMCommonTextView tvPairedZr = ViewBindings.findChildViewById(rootView, id);
      if (tvPairedZr == null) {
        break missingId;
      }

      return new PairedRoomInfoBinding((FrameLayout) rootView, rootFrame, tvPairedZr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PairedRoomInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull ZMCommonTextView tvPairedZr) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.tvPairedZr = tvPairedZr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
