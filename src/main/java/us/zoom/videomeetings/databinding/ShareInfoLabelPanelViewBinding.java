/*
 * Binds a sharing info label panel by inflating its content straight into a caller-supplied parent
 * and then using that parent as the binding's root. There is no detached inflate: the parent is
 * mandatory and is what getRoot returns. bind searches the parent's descendants for the five
 * required views and throws naming the first missing id, so the parent must already contain them
 * when bind is called directly.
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

public final class ShareInfoLabelPanelViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed in, not a view the layout itself
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group panelWaitingShare;

  @NonNull
  public final ZMCommonTextView txtMsgPauseShare;

  @NonNull
  public final ZMCommonTextView txtMsgWaitingShare;

  @NonNull
  public final ZMCommonTextView txtSharingTitle;

  @NonNull
  public final ProgressBar waitingShareProgressBar;

  private ShareInfoLabelPanelViewBinding(@NonNull View rootView, @NonNull Group panelWaitingShare,
      @NonNull ZMCommonTextView txtMsgPauseShare, @NonNull ZMCommonTextView txtMsgWaitingShare,
      @NonNull ZMCommonTextView txtSharingTitle, @NonNull ProgressBar waitingShareProgressBar) {
    this.rootView = rootView;
    this.panelWaitingShare = panelWaitingShare;
    this.txtMsgPauseShare = txtMsgPauseShare;
    this.txtMsgWaitingShare = txtMsgWaitingShare;
    this.txtSharingTitle = txtSharingTitle;
    this.waitingShareProgressBar = waitingShareProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoLabelPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, with the message "parent", since the content has nowhere to go
    // without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent at once. Calling inflate twice on
    // the same parent adds the content twice.
    inflater.inflate(R.layout.share_info_label_panel_view_layout, parent);
    // Binding on the parent means lookups also see views it already held. A pre-existing child
    // with one of these ids is bound instead of the new one if it comes earlier in child order.
    return bind(parent);
  }

  @NonNull
  public static ShareInfoLabelPanelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child not found.
    int id;
    missingId: {
      id = R.id.panelWaitingShare;
      // Lookups follow declaration order. The first id not found ends the block and is the one
      // named in the exception.
      Group panelWaitingShare = ViewBindings.findChildViewById(rootView, id);
      if (panelWaitingShare == null) {
        break missingId;
      }

      id = R.id.txtMsgPauseShare;
      ZMCommonTextView txtMsgPauseShare = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgPauseShare == null) {
        break missingId;
      }

      id = R.id.txtMsgWaitingShare;
      ZMCommonTextView txtMsgWaitingShare = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgWaitingShare == null) {
        break missingId;
      }

      id = R.id.txtSharingTitle;
      ZMCommonTextView txtSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSharingTitle == null) {
        break missingId;
      }

      id = R.id.waitingShareProgressBar;
      ProgressBar waitingShareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waitingShareProgressBar == null) {
        break missingId;
      }

      // No cast is needed: the root stays the plain View given to bind, which is the parent when
      // reached through inflate.
      return new ShareInfoLabelPanelViewBinding(rootView, panelWaitingShare, txtMsgPauseShare,
          txtMsgWaitingShare, txtSharingTitle, waitingShareProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
