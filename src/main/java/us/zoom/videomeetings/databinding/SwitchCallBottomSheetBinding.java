/*
 * Binds a ConstraintLayout-rooted layout holding a divider, a list and two ZMCommonTextView
 * labels. inflate creates the tree unattached and passes it to bind, which resolves divider2,
 * listView, tvClose and tvTitle in that order and builds the binding only when all four exist;
 * otherwise it throws naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SwitchCallBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying R.id.divider2 passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ZMCommonTextView tvClose;

  @NonNull
  public final ZMCommonTextView tvTitle;

  private SwitchCallBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull ListView listView, @NonNull ZMCommonTextView tvClose,
      @NonNull ZMCommonTextView tvTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.listView = listView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true it is added afterwards, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_switch_call_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCallBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic result is cast to ListView; a view with this ID but of another class throws
      // ClassCastException instead of being reported as missing.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ZMCommonTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMCommonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after four non-null lookups; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SwitchCallBottomSheetBinding((ConstraintLayout) rootView, divider2, listView,
          tvClose, tvTitle);
    }
    // id still holds whichever of the four IDs was tried last, for example R.id.tvClose if the
    // close label was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
