/*
 * Inflates or wraps R.layout.zm_new_preview_video_tablet, whose NestedScrollView root holds
 * twenty-one required children. Twenty of them are stored as views: buttons, checked text views,
 * images, progress bar, layouts, ZmPreviewVideoView, ZmPreviewLipsyncAvatarView and
 * ZMCommonTextView labels. The twenty-first, panelWebinarNameTag, is wrapped in its own
 * UnitNameTagBinding. Both inflate overloads pass the inflated root to bind. bind finds each child
 * in a fixed order, binds the nested part and builds the instance, or throws with the first
 * missing id. Callers reach everything through getRoot() and the final fields, which are fixed at
 * construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.video.views.ZmPreviewLipsyncAvatarView;
import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class NewPreviewVideoTabletBinding implements ViewBinding {
  /**
   * Scrolling root of the screen; bind casts the incoming view to NestedScrollView, but only after
   * every child has been found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView btnLeave;

  @NonNull
  public final CheckedTextView btnNjfPreAudio;

  @NonNull
  public final CheckedTextView btnNjfPreVideo;

  @NonNull
  public final ImageView btnVB;

  @NonNull
  public final ZMCheckedTextView chkTurnOnVideoWithoutPreview;

  @NonNull
  public final LinearLayout containerVB;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final LinearLayout hostSelectVBDownloadPanel;

  @NonNull
  public final ImageView imgDownloadStatus;

  @NonNull
  public final ImageView imgUserPic;

  @NonNull
  public final LinearLayout optionTurnOnVideoWithoutPreview;

  @NonNull
  public final FrameLayout panelTopBar;

  @NonNull
  public final FrameLayout panelVideoContainer;

  /**
   * A nested binding rather than a view: its own children are reached through it, and its root
   * view is found under R.id.panelWebinarNameTag in this tree.
   */
  @NonNull
  public final UnitNameTagBinding panelWebinarNameTag;

  @NonNull
  public final ZmPreviewLipsyncAvatarView previewLipsyncAvatarView;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView tipVB;

  @NonNull
  public final ZMCommonTextView txtDownloadStatus;

  @NonNull
  public final ZMCommonTextView txtPreVideoDes;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private NewPreviewVideoTabletBinding(@NonNull NestedScrollView rootView, @NonNull Button btnJoin,
      @NonNull ImageView btnLeave, @NonNull CheckedTextView btnNjfPreAudio,
      @NonNull CheckedTextView btnNjfPreVideo, @NonNull ImageView btnVB,
      @NonNull ZMCheckedTextView chkTurnOnVideoWithoutPreview, @NonNull LinearLayout containerVB,
      @NonNull ProgressBar downloadProgressBar, @NonNull LinearLayout hostSelectVBDownloadPanel,
      @NonNull ImageView imgDownloadStatus, @NonNull ImageView imgUserPic,
      @NonNull LinearLayout optionTurnOnVideoWithoutPreview, @NonNull FrameLayout panelTopBar,
      @NonNull FrameLayout panelVideoContainer, @NonNull UnitNameTagBinding panelWebinarNameTag,
      @NonNull ZmPreviewLipsyncAvatarView previewLipsyncAvatarView,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ZMCommonTextView tipVB,
      @NonNull ZMCommonTextView txtDownloadStatus, @NonNull ZMCommonTextView txtPreVideoDes,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnLeave = btnLeave;
    this.btnNjfPreAudio = btnNjfPreAudio;
    this.btnNjfPreVideo = btnNjfPreVideo;
    this.btnVB = btnVB;
    this.chkTurnOnVideoWithoutPreview = chkTurnOnVideoWithoutPreview;
    this.containerVB = containerVB;
    this.downloadProgressBar = downloadProgressBar;
    this.hostSelectVBDownloadPanel = hostSelectVBDownloadPanel;
    this.imgDownloadStatus = imgDownloadStatus;
    this.imgUserPic = imgUserPic;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.panelTopBar = panelTopBar;
    this.panelVideoContainer = panelVideoContainer;
    this.panelWebinarNameTag = panelWebinarNameTag;
    this.previewLipsyncAvatarView = previewLipsyncAvatarView;
    this.previewVideoView = previewVideoView;
    this.tipVB = tipVB;
    this.txtDownloadStatus = txtDownloadStatus;
    this.txtPreVideoDes = txtPreVideoDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPreviewVideoTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPreviewVideoTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind casts;
    // attaching happens afterwards, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_new_preview_video_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPreviewVideoTabletBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Twenty-one lookups run in declaration order and stop at the first null, so if imgUserPic and
    // tipVB are both missing, the exception names imgUserPic.
    missingId: {
      id = R.id.btnJoin;
      // The generic lookup result is cast to the declared type at assignment, so a view under this
      // id with another class throws ClassCastException instead of the missing-view exception; the
      // same holds for every lookup below.
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      ImageView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnNjfPreAudio;
      CheckedTextView btnNjfPreAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnNjfPreAudio == null) {
        break missingId;
      }

      id = R.id.btnNjfPreVideo;
      CheckedTextView btnNjfPreVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNjfPreVideo == null) {
        break missingId;
      }

      id = R.id.btnVB;
      ImageView btnVB = ViewBindings.findChildViewById(rootView, id);
      if (btnVB == null) {
        break missingId;
      }

      id = R.id.chkTurnOnVideoWithoutPreview;
      ZMCheckedTextView chkTurnOnVideoWithoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (chkTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.containerVB;
      LinearLayout containerVB = ViewBindings.findChildViewById(rootView, id);
      if (containerVB == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.hostSelectVBDownloadPanel;
      LinearLayout hostSelectVBDownloadPanel = ViewBindings.findChildViewById(rootView, id);
      if (hostSelectVBDownloadPanel == null) {
        break missingId;
      }

      id = R.id.imgDownloadStatus;
      ImageView imgDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadStatus == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      ImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout optionTurnOnVideoWithoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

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

      id = R.id.panelWebinarNameTag;
      // Fetched as a plain View, since only its nested binding is stored and not the view itself.
      View panelWebinarNameTag = ViewBindings.findChildViewById(rootView, id);
      if (panelWebinarNameTag == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing panelWebinarNameTag is reported under its own
      // id; any check on the nested children is left to UnitNameTagBinding.bind.
      UnitNameTagBinding binding_panelWebinarNameTag = UnitNameTagBinding.bind(panelWebinarNameTag);

      // Lookups go on against rootView, so the ids from here on are searched from the outer root
      // again, not from the nested part.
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
      ZMCommonTextView tipVB = ViewBindings.findChildViewById(rootView, id);
      if (tipVB == null) {
        break missingId;
      }

      id = R.id.txtDownloadStatus;
      ZMCommonTextView txtDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadStatus == null) {
        break missingId;
      }

      id = R.id.txtPreVideoDes;
      ZMCommonTextView txtPreVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPreVideoDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw view, fills the panelWebinarNameTag slot; the cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new NewPreviewVideoTabletBinding((NestedScrollView) rootView, btnJoin, btnLeave,
          btnNjfPreAudio, btnNjfPreVideo, btnVB, chkTurnOnVideoWithoutPreview, containerVB,
          downloadProgressBar, hostSelectVBDownloadPanel, imgDownloadStatus, imgUserPic,
          optionTurnOnVideoWithoutPreview, panelTopBar, panelVideoContainer,
          binding_panelWebinarNameTag, previewLipsyncAvatarView, previewVideoView, tipVB,
          txtDownloadStatus, txtPreVideoDes, txtTitle);
    }
    // Reached only by a break from one of the twenty-one checks; id names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
