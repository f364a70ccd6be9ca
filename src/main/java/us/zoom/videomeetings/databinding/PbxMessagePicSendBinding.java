/*
 * Binds a LinearLayout-rooted layout holding a ZMGifView with status, progress and name views.
 * inflate builds the tree and passes it to bind, which looks up eight children by ID in a fixed
 * order, takes the root itself as contentPanel, and returns a binding only when every lookup
 * succeeds. Several fields are named differently from their IDs, so a field name is not a reliable
 * guide to the ID used in the layout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxMessagePicSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMGifView imgPic;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView newMessage;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout contentPanel;

  /**
   * Looked up by R.id.panelProgress, so searching the layout for progressPanel finds nothing.
   */
  @NonNull
  public final LinearLayout progressPanel;

  /**
   * Looked up by R.id.progressBarDownload.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  /**
   * Looked up by R.id.zm_message_list_item_title_linear.
   */
  @NonNull
  public final LinearLayout titleLinear;

  private PbxMessagePicSendBinding(@NonNull LinearLayout rootView, @NonNull ZMGifView imgPic,
      @NonNull ImageView imgStatus, @NonNull TextView newMessage,
      @NonNull LinearLayout contentPanel, @NonNull LinearLayout progressPanel,
      @NonNull ProgressBar progressBar, @NonNull TextView txtRatio,
      @NonNull ZMSimpleEmojiTextView txtScreenName, @NonNull LinearLayout titleLinear) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgStatus = imgStatus;
    this.newMessage = newMessage;
    this.contentPanel = contentPanel;
    this.progressPanel = progressPanel;
    this.progressBar = progressBar;
    this.txtRatio = txtRatio;
    this.txtScreenName = txtScreenName;
    this.titleLinear = titleLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMessagePicSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMessagePicSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; attaching when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_message_pic_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMessagePicSendBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and is reported by its ID below.
    int id;
    missingId: {
      // Checks run imgPic, imgStatus, newMessage, then panelProgress, progressBarDownload,
      // txtRatio, txtScreenName and the title ID; the first null ends the block.
      id = R.id.imgPic;
      ZMGifView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      // No ID is assigned here because contentPanel is the root itself; id keeps R.id.newMessage
      // until the next lookup, but that value is never reported since this step cannot fail. A
      // root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout contentPanel = (LinearLayout) rootView;

      id = R.id.panelProgress;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtRatio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout titleLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleLinear == null) {
        break missingId;
      }

      // contentPanel and the first constructor argument are the same view, so the binding stores
      // the root twice.
      return new PbxMessagePicSendBinding((LinearLayout) rootView, imgPic, imgStatus, newMessage,
          contentPanel, progressPanel, progressBar, txtRatio, txtScreenName, titleLinear);
    }
    // For example, if only the progress bar is absent, id still equals R.id.progressBarDownload
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
