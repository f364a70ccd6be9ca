/*
 * Binds a received-picture message item with a LinearLayout root, seven children found by id, and
 * the root itself exposed as panelMessageContent. inflate creates the tree, and bind resolves the
 * views in a fixed order, casting the root partway through, then builds the holder. The first
 * missing id ends bind with a NullPointerException naming it, and a root of the wrong type fails
 * the cast.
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

public final class ZmPbxMessagePicReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMGifView imgPic;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final LinearLayout panelMessageContent;

  @NonNull
  public final LinearLayout panelProgress;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final LinearLayout zmMessageListItemTitleLinear;

  private ZmPbxMessagePicReceiveBinding(@NonNull LinearLayout rootView, @NonNull ZMGifView imgPic,
      @NonNull ImageView imgStatus, @NonNull TextView newMessage,
      @NonNull LinearLayout panelMessageContent, @NonNull LinearLayout panelProgress,
      @NonNull ProgressBar progressBarDownload, @NonNull ZMSimpleEmojiTextView txtScreenName,
      @NonNull LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgStatus = imgStatus;
    this.newMessage = newMessage;
    this.panelMessageContent = panelMessageContent;
    this.panelProgress = panelProgress;
    this.progressBarDownload = progressBarDownload;
    this.txtScreenName = txtScreenName;
    this.zmMessageListItemTitleLinear = zmMessageListItemTitleLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxMessagePicReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxMessagePicReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to get the item root; attaching afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_message_pic_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxMessagePicReceiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is imgPic, imgStatus, newMessage, the root cast, then panelProgress,
    // progressBarDownload, txtScreenName and the title row. For example, if only txtScreenName is
    // missing, id is R.id.txtScreenName at the break.
    missingId: {
      id = R.id.imgPic;
      // The assignment casts the found view to ZMGifView, so a view with this id of another class
      // throws ClassCastException.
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

      // The message content panel is the root itself, so it is cast rather than looked up and id
      // is left unchanged. This cast runs after three lookups, so those missing ids are reported
      // before a wrong root type is.
      LinearLayout panelMessageContent = (LinearLayout) rootView;

      id = R.id.panelProgress;
      LinearLayout panelProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelProgress == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // This id has underscores, but its field is named zmMessageListItemTitleLinear in camel
      // case.
      id = R.id.zm_message_list_item_title_linear;
      LinearLayout zmMessageListItemTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (zmMessageListItemTitleLinear == null) {
        break missingId;
      }

      // rootView and panelMessageContent are the same LinearLayout, passed twice to fill both
      // fields.
      return new ZmPbxMessagePicReceiveBinding((LinearLayout) rootView, imgPic, imgStatus,
          newMessage, panelMessageContent, panelProgress, progressBarDownload, txtScreenName,
          zmMessageListItemTitleLinear);
    }
    // Resolves the failed id's name for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
