/*
 * Binds a popup layout with a LinearLayout root and three AppCompatTextView children found by id.
 * inflate creates and optionally attaches the tree, and bind resolves the children in order (all,
 * mine, viewer) before building the holder. The first missing id stops bind with a
 * NullPointerException that carries its resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarPopupClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvClearMine;

  @NonNull
  public final AppCompatTextView tvClearViewer;

  private ZmAnnoToolbarPopupClearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvClearAll, @NonNull AppCompatTextView tvClearMine,
      @NonNull AppCompatTextView tvClearViewer) {
    this.rootView = rootView;
    this.tvClearAll = tvClearAll;
    this.tvClearMine = tvClearMine;
    this.tvClearViewer = tvClearViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoToolbarPopupClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoToolbarPopupClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the popup root rather than the parent because attachToParent is false here.
    // Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_toolbar_popup_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAnnoToolbarPopupClearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so a break always leaves the id of the failed view.
    // For example, a layout lacking tvClearViewer reports R.id.tvClearViewer after the first two
    // succeed.
    missingId: {
      id = R.id.tvClearAll;
      // The generic lookup is cast on assignment, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException.
      AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvClearMine;
      AppCompatTextView tvClearMine = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMine == null) {
        break missingId;
      }

      id = R.id.tvClearViewer;
      AppCompatTextView tvClearViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvClearViewer == null) {
        break missingId;
      }

      return new ZmAnnoToolbarPopupClearBinding((LinearLayout) rootView, tvClearAll, tvClearMine,
          tvClearViewer);
    }
    // Resolves the int id to its name for the message, and throws Resources.NotFoundException if
    // the id does not exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
