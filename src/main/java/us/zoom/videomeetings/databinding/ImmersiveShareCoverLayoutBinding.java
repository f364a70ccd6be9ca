/*
 * Holds direct references to four views of a layout that is inflated straight into a caller's
 * parent: a group, two text views and a progress bar. inflate adds the layout's views to that
 * parent and then calls bind on the parent itself. bind looks each view up by id and throws before
 * construction if any is absent, so a built binding never carries a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ImmersiveShareCoverLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group waitingSharePanel;

  @NonNull
  public final ZMCommonTextView waitingShareMessage;

  @NonNull
  public final ZMCommonTextView sharingTitle;

  @NonNull
  public final ProgressBar waitingShareProgress;

  private ImmersiveShareCoverLayoutBinding(@NonNull View rootView, @NonNull Group waitingSharePanel,
      @NonNull ZMCommonTextView waitingShareMessage, @NonNull ZMCommonTextView sharingTitle,
      @NonNull ProgressBar waitingShareProgress) {
    this.rootView = rootView;
    this.waitingSharePanel = waitingSharePanel;
    this.waitingShareMessage = waitingShareMessage;
    this.sharingTitle = sharingTitle;
    this.waitingShareProgress = waitingShareProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmersiveShareCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, because the
    // layout's views must be attached into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind runs on parent and
    // the binding's root is the parent rather than a new view.
    inflater.inflate(R.layout.zm_immersive_share_cover_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ImmersiveShareCoverLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup, which skips
    // construction; only the first absent view in this order is reported.
    missingId: {
      id = R.id.panelWaitingShare;
      Group waitingSharePanel = ViewBindings.findChildViewById(rootView, id);
      if (waitingSharePanel == null) {
        break missingId;
      }

      id = R.id.txtMsgWaitingShare;
      ZMCommonTextView waitingShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (waitingShareMessage == null) {
        break missingId;
      }

      id = R.id.txtSharingTitle;
      ZMCommonTextView sharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharingTitle == null) {
        break missingId;
      }

      id = R.id.waitingShareProgressBar;
      ProgressBar waitingShareProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingShareProgress == null) {
        break missingId;
      }

      return new ImmersiveShareCoverLayoutBinding(rootView, waitingSharePanel, waitingShareMessage,
          sharingTitle, waitingShareProgress);
    }
    // For example, if txtSharingTitle is absent, the first two lookups pass, id holds that id, and
    // the message ends with its package:id/txtSharingTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
