/*
 * Binds the zm_new_preview_video layout, a ScrollView root that holds the preview screen's
 * controls. These include join and leave controls, audio and video toggles, virtual background and
 * download status views, a turn-on-video-without-preview option, video and lipsync avatar preview
 * views, title and description texts, and a nested name tag. Both inflate overloads end in bind.
 * bind looks up twenty-one children by id in a fixed order, binds the name tag subtree through
 * UnitNameTagBinding, and returns one holder of final references. If any lookup finds nothing, it
 * throws and names that id, and the order of lookups decides which id is reported when several are
 * absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.video.views.ZmPreviewLipsyncAvatarView;
import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PreviewVideoBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button joinButton;

  /**
   * The leave control is typed ImageView while joinButton is a Button, so callers must use the
   * declared types when they work with each one.
   */
  @NonNull
  public final ImageView leaveButton;

  @NonNull
  public final CheckedTextView preAudioButton;

  @NonNull
  public final CheckedTextView preVideoButton;

  @NonNull
  public final ImageView virtualBackgroundButton;

  @NonNull
  public final ZMCheckedTextView turnOnVideoWithoutPreviewCheck;

  @NonNull
  public final LinearLayout virtualBackgroundContainer;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final LinearLayout hostSelectVbDownloadPanel;

  @NonNull
  public final ImageView downloadStatusImage;

  @NonNull
  public final ImageView userPicImage;

  @NonNull
  public final LinearLayout turnOnVideoWithoutPreviewOption;

  @NonNull
  public final LinearLayout topBarPanel;

  @NonNull
  public final FrameLayout videoContainerPanel;

  /**
   * This field holds a binding for the included name-tag subtree rather than a plain view, so the
   * children of that include are reached through this object.
   */
  @NonNull
  public final UnitNameTagBinding webinarNameTagBinding;

  @NonNull
  public final ZmPreviewLipsyncAvatarView lipsyncAvatarView;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView virtualBackgroundTip;

  @NonNull
  public final ZMCommonTextView downloadStatusText;

  @NonNull
  public final ZMCommonTextView preVideoDescription;

  @NonNull
  public final ZMCommonTextView titleText;

  /**
   * This returns the same object as getRoot, but typed as the concrete ScrollView so that callers
   * can use scroll methods without a cast.
   */
  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoBinding2 inflate(@NonNull LayoutInflater inflater) {

    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attach is false. Attaching happens by
    // hand below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_new_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks it up. A null result breaks out of this labeled block to
    // the throw at its end, so the message always names the id from the step that failed.
    missingId: {
      id = R.id.btnJoin;
      // Each lookup result is cast to its declared local type when it is assigned. A view with the
      // right id but the wrong class fails with ClassCastException, not with the missing-view
      // exception.
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      ImageView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.btnNjfPreAudio;
      CheckedTextView preAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (preAudioButton == null) {
        break missingId;
      }

      id = R.id.btnNjfPreVideo;
      CheckedTextView preVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (preVideoButton == null) {
        break missingId;
      }

      id = R.id.btnVB;
      ImageView virtualBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundButton == null) {
        break missingId;
      }

      id = R.id.chkTurnOnVideoWithoutPreview;
      ZMCheckedTextView turnOnVideoWithoutPreviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (turnOnVideoWithoutPreviewCheck == null) {
        break missingId;
      }

      id = R.id.containerVB;
      LinearLayout virtualBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.hostSelectVBDownloadPanel;
      LinearLayout hostSelectVbDownloadPanel = ViewBindings.findChildViewById(rootView, id);
      if (hostSelectVbDownloadPanel == null) {
        break missingId;
      }

      id = R.id.imgDownloadStatus;
      ImageView downloadStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusImage == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      ImageView userPicImage = ViewBindings.findChildViewById(rootView, id);
      if (userPicImage == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout turnOnVideoWithoutPreviewOption = ViewBindings.findChildViewById(rootView, id);
      if (turnOnVideoWithoutPreviewOption == null) {
        break missingId;
      }

      id = R.id.panelTopBar;
      LinearLayout topBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (topBarPanel == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      FrameLayout videoContainerPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerPanel == null) {
        break missingId;
      }

      id = R.id.panelWebinarNameTag;
      // This is looked up as a plain View because only its subtree is bound next. A missing view
      // here still reports panelWebinarNameTag.
      View webinarNameTagView = ViewBindings.findChildViewById(rootView, id);
      if (webinarNameTagView == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates straight out of this method and
      // bypasses the missing-id message below.
      UnitNameTagBinding webinarNameTagBinding = UnitNameTagBinding.bind(webinarNameTagView);

      id = R.id.previewLipsyncAvatarView;
      // Lookups continue after the include. A missing previewLipsyncAvatarView is therefore found
      // only after the name tag subtree has bound without error.
      ZmPreviewLipsyncAvatarView lipsyncAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (lipsyncAvatarView == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      ZMCommonTextView virtualBackgroundTip = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundTip == null) {
        break missingId;
      }

      id = R.id.txtDownloadStatus;
      ZMCommonTextView downloadStatusText = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusText == null) {
        break missingId;
      }

      id = R.id.txtPreVideoDes;
      ZMCommonTextView preVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (preVideoDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several share a type (four
      // ZMCommonTextView, four LinearLayout and four ImageView), so swapping two of the same type
      // still compiles but wires the wrong view into a field. The root cast to ScrollView is
      // unchecked.
      return new PreviewVideoBinding2((ScrollView) rootView, joinButton, leaveButton, preAudioButton,
          preVideoButton, virtualBackgroundButton, turnOnVideoWithoutPreviewCheck,
          virtualBackgroundContainer, downloadProgressBar, hostSelectVbDownloadPanel,
          downloadStatusImage, userPicImage, turnOnVideoWithoutPreviewOption, topBarPanel,
          videoContainerPanel, webinarNameTagBinding, lipsyncAvatarView, previewVideoView,
          virtualBackgroundTip, downloadStatusText, preVideoDescription, titleText);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private, so instances come only from bind. It copies each reference into a
   * final field without checking it and relies on bind having rejected every null beforehand.
   */
  private PreviewVideoBinding2(@NonNull ScrollView rootView, @NonNull Button joinButton,
      @NonNull ImageView leaveButton, @NonNull CheckedTextView preAudioButton,
      @NonNull CheckedTextView preVideoButton, @NonNull ImageView virtualBackgroundButton,
      @NonNull ZMCheckedTextView turnOnVideoWithoutPreviewCheck,
      @NonNull LinearLayout virtualBackgroundContainer, @NonNull ProgressBar downloadProgressBar,
      @NonNull LinearLayout hostSelectVbDownloadPanel, @NonNull ImageView downloadStatusImage,
      @NonNull ImageView userPicImage, @NonNull LinearLayout turnOnVideoWithoutPreviewOption,
      @NonNull LinearLayout topBarPanel, @NonNull FrameLayout videoContainerPanel,
      @NonNull UnitNameTagBinding webinarNameTagBinding,
      @NonNull ZmPreviewLipsyncAvatarView lipsyncAvatarView,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ZMCommonTextView virtualBackgroundTip,
      @NonNull ZMCommonTextView downloadStatusText, @NonNull ZMCommonTextView preVideoDescription,
      @NonNull ZMCommonTextView titleText) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.leaveButton = leaveButton;
    this.preAudioButton = preAudioButton;
    this.preVideoButton = preVideoButton;
    this.virtualBackgroundButton = virtualBackgroundButton;
    this.turnOnVideoWithoutPreviewCheck = turnOnVideoWithoutPreviewCheck;
    this.virtualBackgroundContainer = virtualBackgroundContainer;
    this.downloadProgressBar = downloadProgressBar;
    this.hostSelectVbDownloadPanel = hostSelectVbDownloadPanel;
    this.downloadStatusImage = downloadStatusImage;
    this.userPicImage = userPicImage;
    this.turnOnVideoWithoutPreviewOption = turnOnVideoWithoutPreviewOption;
    this.topBarPanel = topBarPanel;
    this.videoContainerPanel = videoContainerPanel;
    this.webinarNameTagBinding = webinarNameTagBinding;
    this.lipsyncAvatarView = lipsyncAvatarView;
    this.previewVideoView = previewVideoView;
    this.virtualBackgroundTip = virtualBackgroundTip;
    this.downloadStatusText = downloadStatusText;
    this.preVideoDescription = preVideoDescription;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
