/*
 * Binds the zm_send_log_action_sheet layout: a cancel button, a ZMRecyclerView menu list and a
 * title text under a ConstraintLayout root. Inflating hands the new root to bind, which resolves
 * the three children by id and throws if one is missing. The root itself is exposed both through
 * getRoot and as rootContainer.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class SendLogActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final TextView pairTitle;

  /**
   * Same object as rootView; bind passes one reference for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private SendLogActionSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ZMRecyclerView menuList, @NonNull TextView pairTitle,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.menuList = menuList;
    this.pairTitle = pairTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_send_log_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLogActionSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes before the lookups, and its result is reused as both constructor arguments
      // for the root, so no second cast is needed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The resource id is menu_list while the field is menuList; the layout must use the
      // underscore form for this lookup to succeed.
      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.pairTitle;
      TextView pairTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairTitle == null) {
        break missingId;
      }

      return new SendLogActionSheetBinding(rootContainer, btnCancel, menuList,
          pairTitle, rootContainer);
    }
    // Reached only via break, so the message names the first absent child; for example, it ends in
    // id/pairTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
