/*
 * Gives typed access to the views in one inflated layout: emoji-capable text views, plain text
 * views, two progress bars, two image views and several containers. Inflation always goes through
 * bind, which searches eleven children by id in a fixed order and stops at the first absent one,
 * reporting its resource name. The root LinearLayout is exposed twice, as getRoot and as
 * itemLayout, so both refer to the same view. All fields are final and are set once by the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxMessageFileReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadPercent;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final RelativeLayout panelMessage;

  /**
   * Not a child lookup: bind assigns the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ProgressBar pbFileStatus;

  @NonNull
  public final ZMSimpleEmojiTextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final LinearLayout zmMessageListItemTitleLinear;

  /**
   * Private so that instances come only from bind, after every looked-up view has been found
   * non-null.
   */
  private PbxMessageFileReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadPercent, @NonNull ImageView imgFileIcon,
      @NonNull ImageView imgFileStatus, @NonNull TextView newMessage,
      @NonNull RelativeLayout panelContent, @NonNull RelativeLayout panelMessage,
      @NonNull LinearLayout itemLayout, @NonNull ProgressBar pbFileStatus,
      @NonNull ZMSimpleEmojiTextView txtFileName, @NonNull TextView txtFileSize,
      @NonNull ZMSimpleEmojiTextView txtScreenName,
      @NonNull LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.downloadPercent = downloadPercent;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.newMessage = newMessage;
    this.panelContent = panelContent;
    this.panelMessage = panelMessage;
    this.itemLayout = itemLayout;
    this.pbFileStatus = pbFileStatus;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
    this.txtScreenName = txtScreenName;
    this.zmMessageListItemTitleLinear = zmMessageListItemTitleLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent used only for layout params; a true
    // attachToParent then adds the view explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_message_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMessageFileReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that was null, and
    // no later view is searched.
    missingId: {
      id = R.id.downloadPercent;
      ProgressBar downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView imgFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFileStatus == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      RelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      // The root cast happens in the middle of the sequence, before pbFileStatus is searched. A
      // root that is not a LinearLayout therefore throws ClassCastException even when a later
      // child is also missing.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.pbFileStatus;
      ProgressBar pbFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbFileStatus == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      ZMSimpleEmojiTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout zmMessageListItemTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (zmMessageListItemTitleLinear == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      return new PbxMessageFileReceiveBinding((LinearLayout) rootView, downloadPercent, imgFileIcon,
          imgFileStatus, newMessage, panelContent, panelMessage, itemLayout, pbFileStatus,
          txtFileName, txtFileSize, txtScreenName, zmMessageListItemTitleLinear);
    }
    // If every view up to txtFileSize exists but txtScreenName does not, id is R.id.txtScreenName
    // and the NullPointerException message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
