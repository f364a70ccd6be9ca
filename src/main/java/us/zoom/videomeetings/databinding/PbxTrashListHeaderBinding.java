/*
 * Binds a two-child layout whose root must be a LinearLayout. inflate creates it detached and
 * optionally adds it to parent. bind resolves panelHeader and txtMsg, throwing a
 * NullPointerException that names the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxTrashListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelHeader;

  @NonNull
  public final TextView txtMsg;

  private PbxTrashListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelHeader, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.panelHeader = panelHeader;
    this.txtMsg = txtMsg;
  }

  /**
   * Returns the root as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxTrashListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxTrashListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_pbx_trash_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxTrashListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.panelHeader;
      LinearLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new PbxTrashListHeaderBinding((LinearLayout) rootView, panelHeader, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
