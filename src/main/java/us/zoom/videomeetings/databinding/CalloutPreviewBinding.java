/*
 * Binds zm_callout_preview, a LinearLayout-rooted layout. It has smart audio and video toggles, a
 * VB button, container and tip text, a default preview panel, a user avatar, a name text, a video
 * container panel, a lipsync avatar view and a preview video view. inflate builds the tree and
 * passes the root to bind. bind looks up eleven children in declaration order and throws a
 * NullPointerException naming the first one it cannot find. Only when all eleven exist is the root
 * cast and the binding constructed, so a binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.video.views.ZmPreviewLipsyncAvatarView;
import us.zoom.feature.video.views.ZmPreviewVideoView;
import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class CalloutPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two toggles are CheckedTextViews, so callers can read and set their checked state directly
   * through these fields.
   */
  @NonNull
  public final CheckedTextView smartAudioButton;

  @NonNull
  public final CheckedTextView smartVideoButton;

  @NonNull
  public final ImageView vbButton;

  @NonNull
  public final LinearLayout vbContainer;

  @NonNull
  public final LinearLayout defaultPreviewPanel;

  /**
   * AvatarView and the two preview views are custom types. A view under one of these IDs with an
   * incompatible type fails with ClassCastException inside bind.
   */
  @NonNull
  public final AvatarView userPicAvatar;

  @NonNull
  public final FrameLayout videoContainerPanel;

  @NonNull
  public final ZmPreviewLipsyncAvatarView previewLipsyncAvatarView;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView vbTipText;

  @NonNull
  public final AppCompatTextView nameText;

  private CalloutPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView smartAudioButton, @NonNull CheckedTextView smartVideoButton,
      @NonNull ImageView vbButton, @NonNull LinearLayout vbContainer,
      @NonNull LinearLayout defaultPreviewPanel, @NonNull AvatarView userPicAvatar,
      @NonNull FrameLayout videoContainerPanel,
      @NonNull ZmPreviewLipsyncAvatarView previewLipsyncAvatarView,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ZMCommonTextView vbTipText,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.smartAudioButton = smartAudioButton;
    this.smartVideoButton = smartVideoButton;
    this.vbButton = vbButton;
    this.vbContainer = vbContainer;
    this.defaultPreviewPanel = defaultPreviewPanel;
    this.userPicAvatar = userPicAvatar;
    this.videoContainerPanel = videoContainerPanel;
    this.previewLipsyncAvatarView = previewLipsyncAvatarView;
    this.previewVideoView = previewVideoView;
    this.vbTipText = vbTipText;
    this.nameText = nameText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalloutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static CalloutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false. Attaching happens just
    // on request through addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_callout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static CalloutPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always holds the ID being searched. If
    // btnSmartAudio, btnSmartVideo and btnVB are found but containerVB is not, the break leaves id
    // at R.id.containerVB. That name then goes into the message.
    missingId: {
      id = R.id.btnSmartAudio;
      CheckedTextView smartAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (smartAudioButton == null) {
        break missingId;
      }

      id = R.id.btnSmartVideo;
      CheckedTextView smartVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (smartVideoButton == null) {
        break missingId;
      }

      id = R.id.btnVB;
      ImageView vbButton = ViewBindings.findChildViewById(rootView, id);
      if (vbButton == null) {
        break missingId;
      }

      id = R.id.containerVB;
      LinearLayout vbContainer = ViewBindings.findChildViewById(rootView, id);
      if (vbContainer == null) {
        break missingId;
      }

      id = R.id.defaultPreView;
      LinearLayout defaultPreviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (defaultPreviewPanel == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      AvatarView userPicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userPicAvatar == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      FrameLayout videoContainerPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerPanel == null) {
        break missingId;
      }

      id = R.id.previewLipsyncAvatarView;
      ZmPreviewLipsyncAvatarView previewLipsyncAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (previewLipsyncAvatarView == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      ZMCommonTextView vbTipText = ViewBindings.findChildViewById(rootView, id);
      if (vbTipText == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The LinearLayout cast is deferred until here, so a missing child is reported before a
      // wrong root type.
      return new CalloutPreviewBinding((LinearLayout) rootView, smartAudioButton, smartVideoButton,
          vbButton, vbContainer, defaultPreviewPanel, userPicAvatar, videoContainerPanel,
          previewLipsyncAvatarView, previewVideoView, vbTipText, nameText);
    }
    // getResourceName converts id into its package-qualified form, ending in id/txtName when
    // txtName is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
