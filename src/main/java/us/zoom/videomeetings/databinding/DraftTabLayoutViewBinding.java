/*
 * Gives typed access to the two text views of the draft_tab_layout_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id and creates the holder only when both are present; if one is absent,
 * it throws with that id's name. Callers then read tabText and txtOptNoteBubble directly instead
 * of searching the tree again.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class DraftTabLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ZMDynTextSizeTextView txtOptNoteBubble;

  private DraftTabLayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabText,
      @NonNull ZMDynTextSizeTextView txtOptNoteBubble) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.txtOptNoteBubble = txtOptNoteBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view. The
    // view is added by hand only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.draft_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftTabLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if tabText is found but txtOptNoteBubble is not, the message names
    // txtOptNoteBubble.
    missingId: {
      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.txtOptNoteBubble;
      ZMDynTextSizeTextView txtOptNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtOptNoteBubble == null) {
        break missingId;
      }

      return new DraftTabLayoutViewBinding((ConstraintLayout) rootView, tabText, txtOptNoteBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
