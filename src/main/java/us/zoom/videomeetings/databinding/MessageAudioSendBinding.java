/*
 * Binds the views of the audio message send layout to typed fields. There is no standalone inflate
 * here: the layout is inflated straight into a required parent, and that parent becomes the
 * binding's root. As a result, getRoot returns the caller's container rather than a view owned by
 * the layout. bind then looks up ten child views by id, in declaration order, and throws on the
 * first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageAudioSendBinding implements ViewBinding {
  /**
   * Typed only as View because it holds whatever container the layout's views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaxWidthRelativeLayout fileCardContainer;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout panelMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it is replaced in the hierarchy, so this
   * reference no longer points at the content that is shown.
   */
  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView txtVoicelength;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private MessageAudioSendBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull MaxWidthRelativeLayout fileCardContainer, @NonNull ImageView imgStatus,
      @NonNull ImageView imgVoice, @NonNull LinearLayout panelMessage,
      @NonNull ProgressBar progressBar, @NonNull ViewStub stubFileDisplay,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull TextView txtVoicelength,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.fileCardContainer = fileCardContainer;
    this.imgStatus = imgStatus;
    this.imgVoice = imgVoice;
    this.panelMessage = panelMessage;
    this.progressBar = progressBar;
    this.stubFileDisplay = stubFileDisplay;
    this.subMsgMetaView = subMsgMetaView;
    this.txtVoicelength = txtVoicelength;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the NonNull annotation is not enforced at run time. The
    // inflation below needs a real container to put the views into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent. That
    // is why bind is then given parent rather than the value this call returns.
    inflater.inflate(R.layout.zm_message_audio_send, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageAudioSendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so on a break the throw below names the first absent
    // view. For example, if txtVoicelength is missing, the eight lookups before it have succeeded
    // and id is left at R.id.txtVoicelength.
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

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      // The id here is progressBar1 although the field is progressBar. The id, not the field name,
      // decides which view is found.
      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub stubFileDisplay = ViewBindings.findChildViewById(rootView, id);
      if (stubFileDisplay == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtVoicelength;
      TextView txtVoicelength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicelength == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // rootView is passed through without a cast, which matches the View type of the field.
      return new MessageAudioSendBinding(rootView, avatarView, fileCardContainer, imgStatus,
          imgVoice, panelMessage, progressBar, stubFileDisplay, subMsgMetaView, txtVoicelength,
          zmMmStarred);
    }
    // Converts the numeric id into its resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
