/*
 * Binds the zm_preview_video layout, which holds join and leave buttons, a preview video view, top
 * and bottom panels, and a group of download-status widgets. inflate builds the tree detached,
 * attaches it to parent only on request, and passes it to bind. bind resolves eighteen views in
 * the alphabetical order of their id names, one of them an included panel that it binds
 * recursively. Only after every lookup succeeds does bind cast the root and build the binding. The
 * first failed lookup stops the chain and names its id in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Binds zm_preview_video with a ScrollView root, and one nested UnitNameTagBinding for the
 * included name tag panel.
 */
public final class PreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnVb;

  @NonNull
  public final Button joinWithVideoButton;

  @NonNull
  public final Button joinWithoutVideoButton;

  @NonNull
  public final ImageView leaveButton;

  @NonNull
  public final LinearLayout containerVb;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageView downloadStatusImage;

  @NonNull
  public final LinearLayout hostSelectVbDownloadPanel;

  @NonNull
  public final LinearLayout optionTurnOnVideoWithoutPreview;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final FrameLayout panelTopBar;

  @NonNull
  public final FrameLayout panelVideoContainer;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final ZMCheckedTextView turnOnVideoWithoutPreviewCheck;

  @NonNull
  public final ZMCommonTextView tipVb;

  @NonNull
  public final ZMCommonTextView downloadStatusText;

  /**
   * Unlike the other fields, this one holds a nested binding rather than a view. The included
   * panel is reached only through it.
   */
  @NonNull
  public final UnitNameTagBinding webinarNameTag;

  /**
   * The parameters follow field order, not the lookup order in bind. Several share a type: four
   * LinearLayouts, three ImageViews, three ZMCommonTextViews, two FrameLayouts and two Buttons. A
   * transposed argument among them compiles and silently binds the wrong view.
   */
  private PreviewVideoBinding(@NonNull ScrollView rootView, @NonNull ImageView btnVb,
      @NonNull Button joinWithVideoButton, @NonNull Button joinWithoutVideoButton,
      @NonNull ImageView leaveButton, @NonNull LinearLayout containerVb,
      @NonNull ProgressBar downloadProgressBar, @NonNull ImageView downloadStatusImage,
      @NonNull LinearLayout hostSelectVbDownloadPanel,
      @NonNull LinearLayout optionTurnOnVideoWithoutPreview, @NonNull LinearLayout panelBottom,
      @NonNull FrameLayout panelTopBar, @NonNull FrameLayout panelVideoContainer,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ZMCommonTextView titleText,
      @NonNull ZMCheckedTextView turnOnVideoWithoutPreviewCheck, @NonNull ZMCommonTextView tipVb,
      @NonNull ZMCommonTextView downloadStatusText, @NonNull UnitNameTagBinding webinarNameTag) {
    this.rootView = rootView;
    this.btnVb = btnVb;
    this.joinWithVideoButton = joinWithVideoButton;
    this.joinWithoutVideoButton = joinWithoutVideoButton;
    this.leaveButton = leaveButton;
    this.containerVb = containerVb;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadStatusImage = downloadStatusImage;
    this.hostSelectVbDownloadPanel = hostSelectVbDownloadPanel;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.panelBottom = panelBottom;
    this.panelTopBar = panelTopBar;
    this.panelVideoContainer = panelVideoContainer;
    this.previewVideoView = previewVideoView;
    this.titleText = titleText;
    this.turnOnVideoWithoutPreviewCheck = turnOnVideoWithoutPreviewCheck;
    this.tipVb = tipVb;
    this.downloadStatusText = downloadStatusText;
    this.webinarNameTag = webinarNameTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the ScrollView root, so bind receives the
    // layout itself and not parent.
    View root = inflater.inflate(R.layout.zm_preview_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked alphabetically, which differs from field order. If btnLeave and
      // txtTitle are both missing, the message names btnLeave, because it is reached first.
      id = R.id.btnJoinWithVideo;
      Button joinWithVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (joinWithVideoButton == null) {
        break missingId;
      }

      id = R.id.btnJoinWithoutVideo;
      Button joinWithoutVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (joinWithoutVideoButton == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      ImageView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.btnVB;
      ImageView btnVb = ViewBindings.findChildViewById(rootView, id);
      if (btnVb == null) {
        break missingId;
      }

      // The view with id chkTurnOnVideoWithoutPreview fills turnOnVideoWithoutPreviewCheck. The
      // field names do not always mirror their ids, as here.
      id = R.id.chkTurnOnVideoWithoutPreview;
      ZMCheckedTextView turnOnVideoWithoutPreviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (turnOnVideoWithoutPreviewCheck == null) {
        break missingId;
      }

      id = R.id.containerVB;
      LinearLayout containerVb = ViewBindings.findChildViewById(rootView, id);
      if (containerVb == null) {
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

      // The view with id imgDownloadStatus fills downloadStatusImage, and later txtDownloadStatus
      // fills downloadStatusText. The image and text of the download status are bound separately.
      id = R.id.imgDownloadStatus;
      ImageView downloadStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusImage == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout optionTurnOnVideoWithoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      // This layout declares panelTopBar as a FrameLayout, while CallingBinding binds the same id
      // name as a LinearLayout. Each layout fixes its own type for a shared id.
      id = R.id.panelTopBar;
      FrameLayout panelTopBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTopBar == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      FrameLayout panelVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelVideoContainer == null) {
        break missingId;
      }

      // The included panel is looked up as a plain View and then bound itself; its own required
      // children are checked by UnitNameTagBinding.bind.
      id = R.id.panelWebinarNameTag;
      View panelWebinarNameTag = ViewBindings.findChildViewById(rootView, id);
      if (panelWebinarNameTag == null) {
        break missingId;
      }
      // A missing child inside the name tag throws from UnitNameTagBinding.bind, so its message
      // names that inner id, not one of this layout's.
      UnitNameTagBinding webinarNameTag = UnitNameTagBinding.bind(panelWebinarNameTag);

      // Lookups resume only after the nested bind returns. A failure inside the name tag therefore
      // stops bind before any of the later ids here are checked.
      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      ZMCommonTextView tipVb = ViewBindings.findChildViewById(rootView, id);
      if (tipVb == null) {
        break missingId;
      }

      id = R.id.txtDownloadStatus;
      ZMCommonTextView downloadStatusText = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusText == null) {
        break missingId;
      }

      // txtTitle is the last id in the chain. Reaching the return below means all eighteen lookups
      // and the nested bind have succeeded.
      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast runs only now, so a root of another type surfaces as
      // ClassCastException instead of a missing-id message.
      return new PreviewVideoBinding((ScrollView) rootView, btnVb, joinWithVideoButton,
          joinWithoutVideoButton, leaveButton, containerVb, downloadProgressBar, downloadStatusImage, hostSelectVbDownloadPanel, optionTurnOnVideoWithoutPreview, panelBottom, panelTopBar, panelVideoContainer, previewVideoView, titleText, turnOnVideoWithoutPreviewCheck, tipVb, downloadStatusText, webinarNameTag);
    }
    // Here id still holds the last id assigned before the break. Because the nested bind throws on
    // its own, a failure inside the name tag never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
