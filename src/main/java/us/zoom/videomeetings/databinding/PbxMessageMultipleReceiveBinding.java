/*
 * Binds an incoming multi-attachment message row. The LinearLayout root holds ten required child
 * views, among them custom file and image layouts, emoji-aware text views and a ViewStub. bind
 * resolves each child by id in a fixed sequence and returns a binding only when all ten are
 * present. Otherwise it throws with the first missing id. The root is exposed a second time as
 * rootPanel, so the private root and that field are the same object.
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

public final class PbxMessageMultipleReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final PBXMessageMultiFileLayout multiFileLayout;

  @NonNull
  public final PBXMessageMultiImageLayout multiImageLayout;

  @NonNull
  public final TextView newMessageText;

  /**
   * This is the root LinearLayout itself, not a separate child, so hiding or resizing it affects
   * the whole row.
   */
  @NonNull
  public final LinearLayout rootPanel;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field points at the stub as found at bind time. Once the stub is inflated it leaves the
   * hierarchy, so this reference no longer reaches the displayed content.
   */
  @NonNull
  public final ViewStub smsHideStub;

  @NonNull
  public final CommonEmojiTextView messageText;

  @NonNull
  public final ZMSimpleEmojiTextView screenNameText;

  @NonNull
  public final LinearLayout titleLinear;

  private PbxMessageMultipleReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull PBXMessageMultiFileLayout multiFileLayout,
      @NonNull PBXMessageMultiImageLayout multiImageLayout, @NonNull TextView newMessageText,
      @NonNull LinearLayout rootPanel, @NonNull LinearLayout panelTextMessage,
      @NonNull ProgressBar progressBar, @NonNull ViewStub smsHideStub,
      @NonNull CommonEmojiTextView messageText, @NonNull ZMSimpleEmojiTextView screenNameText,
      @NonNull LinearLayout titleLinear) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.multiFileLayout = multiFileLayout;
    this.multiImageLayout = multiImageLayout;
    this.newMessageText = newMessageText;
    this.rootPanel = rootPanel;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.smsHideStub = smsHideStub;
    this.messageText = messageText;
    this.screenNameText = screenNameText;
    this.titleLinear = titleLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMessageMultipleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMessageMultipleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.zm_pbx_message_multiple_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMessageMultipleReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child not found.
    int id;
    missingId: {
      // Field names differ from the ids here: imgStatus becomes statusImage, newMessage becomes
      // newMessageText, and txtMessage becomes messageText. Search the layout by id, not by field
      // name.
      id = R.id.imgStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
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
      TextView newMessageText = ViewBindings.findChildViewById(rootView, id);
      if (newMessageText == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root and never matches the root view itself. If the root is not a LinearLayout,
      // this throws ClassCastException before the remaining lookups run.
      LinearLayout rootPanel = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      // Lookups return the first match found while walking the children in order. If two
      // descendants share an id, the one inside the earlier child is bound.
      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smsHideLayout;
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

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout titleLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleLinear == null) {
        break missingId;
      }

      return new PbxMessageMultipleReceiveBinding((LinearLayout) rootView, statusImage,
          multiFileLayout, multiImageLayout, newMessageText, rootPanel, panelTextMessage,
          progressBar, smsHideStub, messageText, screenNameText, titleLinear);
    }
    // id holds whichever lookup failed first. For example, if both txtMessage and txtScreenName
    // are absent, the message names txtMessage only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
