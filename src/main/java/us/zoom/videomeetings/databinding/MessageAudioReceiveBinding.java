/*
 * Binds eleven required views of the zm_message_audio_receive layout, two of them ViewStubs, to
 * typed fields. The layout is inflated straight into a caller-supplied parent rather than as a
 * detached view, and that parent itself becomes the binding's root, so getRoot returns the parent.
 * bind searches below that root for each child in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only the two-argument inflate is offered, and there is no
 * getRootLayout, because the root's type is whatever the parent's is.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageAudioReceiveBinding implements ViewBinding {
  /**
   * Typed as View because it is the caller's parent, not a view declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaxWidthRelativeLayout fileCardContainer;

  @NonNull
  public final ImageView audioRedDotImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView voiceImage;

  /**
   * Holds the ViewStub itself; nothing in this binding inflates the stub's content.
   */
  @NonNull
  public final ViewStub messageHeaderStub;

  @NonNull
  public final LinearLayout messagePanel;

  /**
   * Like messageHeaderStub, this is the stub object, left uninflated by the binding.
   */
  @NonNull
  public final ViewStub fileDisplayStub;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView voiceLengthText;

  @NonNull
  public final ImageView starredImage;

  /**
   * Private; reached only from bind once all eleven lookups succeed.
   */
  private MessageAudioReceiveBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull MaxWidthRelativeLayout fileCardContainer, @NonNull ImageView audioRedDotImage,
      @NonNull ImageView statusImage, @NonNull ImageView voiceImage,
      @NonNull ViewStub messageHeaderStub, @NonNull LinearLayout messagePanel,
      @NonNull ViewStub fileDisplayStub, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull TextView voiceLengthText, @NonNull ImageView starredImage) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.fileCardContainer = fileCardContainer;
    this.audioRedDotImage = audioRedDotImage;
    this.statusImage = statusImage;
    this.voiceImage = voiceImage;
    this.messageHeaderStub = messageHeaderStub;
    this.messagePanel = messagePanel;
    this.fileDisplayStub = fileDisplayStub;
    this.subMsgMetaView = subMsgMetaView;
    this.voiceLengthText = voiceLengthText;
    this.starredImage = starredImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check throws an explicit NullPointerException
    // with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind must run on parent
    // rather than on a returned child.
    inflater.inflate(R.layout.zm_message_audio_receive, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageAudioReceiveBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step sets id before its search, so a break leaves id on the first missing view. If
    // avatarView, fileCardContainer and imgAudioRedDot resolve but imgStatus does not, the message
    // names R.id.imgStatus and the remaining seven ids are not searched.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.fileCardContainer;
      MaxWidthRelativeLayout fileCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileCardContainer == null) {
        break missingId;
      }

      id = R.id.imgAudioRedDot;
      ImageView audioRedDotImage = ViewBindings.findChildViewById(rootView, id);
      if (audioRedDotImage == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeaderStub = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderStub == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub fileDisplayStub = ViewBindings.findChildViewById(rootView, id);
      if (fileDisplayStub == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtVoicelength;
      TextView voiceLengthText = ViewBindings.findChildViewById(rootView, id);
      if (voiceLengthText == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView starredImage = ViewBindings.findChildViewById(rootView, id);
      if (starredImage == null) {
        break missingId;
      }

      // No cast here: the root is kept as the plain View it was passed as.
      return new MessageAudioReceiveBinding(rootView, avatarView, fileCardContainer,
          audioRedDotImage, statusImage, voiceImage, messageHeaderStub, messagePanel,
          fileDisplayStub, subMsgMetaView, voiceLengthText, starredImage);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
