/*
 * Binds the tablet bottom control panel layout, rooted at a ZMToolbarLayout, to sixteen typed
 * button fields: thirteen ToolbarButtons and three PListButtons. Callers either inflate the layout
 * through an inflate overload, which always ends in bind, or call bind on a root they already
 * hold. bind resolves each button by id in a fixed order and constructs the binding only when all
 * sixteen are present. The first absent id stops the lookups and is reported in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * holds exactly the views found when bind ran.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.plist.view.PListButton;
import us.zoom.uicommon.widget.view.ZMToolbarLayout;
import us.zoom.videomeetings.R;

public final class ConfBottomControlPanelTabletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ZMToolbarLayout.
   */
  @NonNull
  private final ZMToolbarLayout rootView;

  @NonNull
  public final ToolbarButton avSettingsButton;

  @NonNull
  public final ToolbarButton audioButton;

  @NonNull
  public final PListButton chatsButton;

  @NonNull
  public final ToolbarButton enterGroupButton;

  @NonNull
  public final ToolbarButton enterWebinarButton;

  @NonNull
  public final ToolbarButton lowerHandButton;

  @NonNull
  public final PListButton moreButton;

  @NonNull
  public final PListButton pListButton;

  @NonNull
  public final ToolbarButton raiseHandButton;

  @NonNull
  public final ToolbarButton reactionsButton;

  @NonNull
  public final ToolbarButton shareButton;

  @NonNull
  public final ToolbarButton stopShareButton;

  @NonNull
  public final ToolbarButton switchCompanionModeButton;

  @NonNull
  public final ToolbarButton videoButton;

  @NonNull
  public final ToolbarButton zrcButton;

  @NonNull
  public final ToolbarButton qaButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The argument order must match the call in bind: many parameters share the ToolbarButton
   * type, so swapping two of them would still compile but wire the wrong buttons.
   */
  private ConfBottomControlPanelTabletBinding(@NonNull ZMToolbarLayout rootView,
      @NonNull ToolbarButton avSettingsButton, @NonNull ToolbarButton audioButton,
      @NonNull PListButton chatsButton, @NonNull ToolbarButton enterGroupButton,
      @NonNull ToolbarButton enterWebinarButton, @NonNull ToolbarButton lowerHandButton,
      @NonNull PListButton moreButton, @NonNull PListButton pListButton,
      @NonNull ToolbarButton raiseHandButton, @NonNull ToolbarButton reactionsButton,
      @NonNull ToolbarButton shareButton, @NonNull ToolbarButton stopShareButton,
      @NonNull ToolbarButton switchCompanionModeButton, @NonNull ToolbarButton videoButton,
      @NonNull ToolbarButton zrcButton, @NonNull ToolbarButton qaButton) {
    this.rootView = rootView;
    this.avSettingsButton = avSettingsButton;
    this.audioButton = audioButton;
    this.chatsButton = chatsButton;
    this.enterGroupButton = enterGroupButton;
    this.enterWebinarButton = enterWebinarButton;
    this.lowerHandButton = lowerHandButton;
    this.moreButton = moreButton;
    this.pListButton = pListButton;
    this.raiseHandButton = raiseHandButton;
    this.reactionsButton = reactionsButton;
    this.shareButton = shareButton;
    this.stopShareButton = stopShareButton;
    this.switchCompanionModeButton = switchCompanionModeButton;
    this.videoButton = videoButton;
    this.zrcButton = zrcButton;
    this.qaButton = qaButton;
  }

  @Override
  @NonNull
  public ZMToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfBottomControlPanelTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfBottomControlPanelTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root in both cases, while parent
    // can still supply layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_conf_meeting_bottom_control_panel_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfBottomControlPanelTabletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was missing. Lookups run in field order, so if both btnAudio and
    // btnShare were absent the message would name btnAudio.
    missingId: {
      id = R.id.btnAVSettings;
      ToolbarButton avSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (avSettingsButton == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      ToolbarButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      // btnChats, btnMore and btnPList are read as PListButton. findChildViewById is generic, so a
      // view of another class under one of these ids fails with a ClassCastException at the
      // assignment, not with the missing-view error.
      id = R.id.btnChats;
      PListButton chatsButton = ViewBindings.findChildViewById(rootView, id);
      if (chatsButton == null) {
        break missingId;
      }

      id = R.id.btnEnterGr;
      ToolbarButton enterGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupButton == null) {
        break missingId;
      }

      id = R.id.btnEnterWebinar;
      ToolbarButton enterWebinarButton = ViewBindings.findChildViewById(rootView, id);
      if (enterWebinarButton == null) {
        break missingId;
      }

      id = R.id.btnLowerHand;
      ToolbarButton lowerHandButton = ViewBindings.findChildViewById(rootView, id);
      if (lowerHandButton == null) {
        break missingId;
      }

      id = R.id.btnMore;
      PListButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.btnPList;
      PListButton pListButton = ViewBindings.findChildViewById(rootView, id);
      if (pListButton == null) {
        break missingId;
      }

      id = R.id.btnRaiseHand;
      ToolbarButton raiseHandButton = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandButton == null) {
        break missingId;
      }

      id = R.id.btnReactions;
      ToolbarButton reactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionsButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ToolbarButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btnStopShare;
      ToolbarButton stopShareButton = ViewBindings.findChildViewById(rootView, id);
      if (stopShareButton == null) {
        break missingId;
      }

      id = R.id.btnSwitchCompanionMode;
      ToolbarButton switchCompanionModeButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanionModeButton == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ToolbarButton videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.btnZRC;
      ToolbarButton zrcButton = ViewBindings.findChildViewById(rootView, id);
      if (zrcButton == null) {
        break missingId;
      }

      // tlbtnQA is the last id checked; reaching the constructor means all sixteen lookups
      // succeeded.
      id = R.id.tlbtnQA;
      ToolbarButton qaButton = ViewBindings.findChildViewById(rootView, id);
      if (qaButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ZMToolbarLayout. Any other View type
      // throws a ClassCastException here, and only after all child lookups have already passed.
      return new ConfBottomControlPanelTabletBinding((ZMToolbarLayout) rootView, avSettingsButton,
          audioButton, chatsButton, enterGroupButton, enterWebinarButton, lowerHandButton,
          moreButton, pListButton, raiseHandButton, reactionsButton, shareButton, stopShareButton,
          switchCompanionModeButton, videoButton, zrcButton, qaButton);
    }
    // getResourceName turns the failing id back into its full resource name of the form
    // package:id/entry, so a missing btnVideo is reported with an entry of id/btnVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
