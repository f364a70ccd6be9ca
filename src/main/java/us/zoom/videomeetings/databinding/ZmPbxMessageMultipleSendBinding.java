/*
 * Binds the zm_pbx_message_multiple_send layout. Its LinearLayout root holds a status image, file
 * and image multi layouts, message and screen-name texts, a progress bar, a ViewStub and two inner
 * LinearLayouts. inflate builds the tree detached and optionally attaches it; bind then looks up
 * each required view in a fixed order, and the first missing one ends the search and is named in a
 * NullPointerException. itemLayout takes no lookup because it is the root itself, so it and
 * getRoot return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.sms.PBXMessageMultiFileLayout;
import com.belrozo.videobox.view.sip.sms.PBXMessageMultiImageLayout;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmPbxMessageMultipleSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final PBXMessageMultiFileLayout multiFileLayout;

  @NonNull
  public final PBXMessageMultiImageLayout multiImageLayout;

  @NonNull
  public final TextView newMessage;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout textMessagePanel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the ViewStub as found at bind time. Once the stub is inflated the platform replaces it
   * in the hierarchy, and this field keeps pointing at the detached stub, not the inflated
   * content. A second inflate call on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub smsHideStub;

  @NonNull
  public final CommonEmojiTextView messageText;

  @NonNull
  public final ZMSimpleEmojiTextView screenNameText;

  @NonNull
  public final LinearLayout titleLayout;

  private ZmPbxMessageMultipleSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull PBXMessageMultiFileLayout multiFileLayout,
      @NonNull PBXMessageMultiImageLayout multiImageLayout, @NonNull TextView newMessage,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout textMessagePanel,
      @NonNull ProgressBar progressBar, @NonNull ViewStub smsHideStub,
      @NonNull CommonEmojiTextView messageText, @NonNull ZMSimpleEmojiTextView screenNameText,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.multiFileLayout = multiFileLayout;
    this.multiImageLayout = multiImageLayout;
    this.newMessage = newMessage;
    this.itemLayout = itemLayout;
    this.textMessagePanel = textMessagePanel;
    this.progressBar = progressBar;
    this.smsHideStub = smsHideStub;
    this.messageText = messageText;
    this.screenNameText = screenNameText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxMessageMultipleSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxMessageMultipleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached while a given parent still shapes its layout
    // params. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_message_multiple_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxMessageMultipleSendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
      // Custom view types are matched only by id, so a view with this id of another class makes
      // this assignment throw ClassCastException.
      PBXMessageMultiFileLayout multiFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiFileLayout == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      PBXMessageMultiImageLayout multiImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      // The root cast happens here, after four lookups, so a wrong root type fails with
      // ClassCastException before the remaining lookups run. id is not updated because no search
      // is done.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout textMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePanel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smsHideLayout;
      // Inflating the stub removes it from the tree this lookup searches, so bind must run before
      // that inflation to find it as this ViewStub.
      ViewStub smsHideStub = ViewBindings.findChildViewById(rootView, id);
      if (smsHideStub == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      // This is the last required lookup. When only this view is missing, the message names
      // zm_message_list_item_title_linear.
      id = R.id.zm_message_list_item_title_linear;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemLayout, matching the earlier cast.
      return new ZmPbxMessageMultipleSendBinding((LinearLayout) rootView, statusImage,
          multiFileLayout, multiImageLayout, newMessage, itemLayout, textMessagePanel, progressBar,
          smsHideStub, messageText, screenNameText, titleLayout);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
