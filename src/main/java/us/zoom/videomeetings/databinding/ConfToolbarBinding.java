/*
 * Binds the zm_conf_toolbar layout, whose root is a ZMToolbarLayout, to thirteen toolbar buttons:
 * ten ToolbarButton fields and three PListButton fields read from btnChats, btnMore and btnPList.
 * inflate creates the root and passes it to bind. bind looks up every button by ID in a fixed
 * order and throws on the first one that is absent. Otherwise it hands all of them to the private
 * constructor, so each public field is non-null from then on.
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

public final class ConfToolbarBinding implements ViewBinding {
  /**
   * Kept as the concrete ZMToolbarLayout so getRoot can return that type and callers need no cast.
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
  public final ToolbarButton lowerHandButton;

  @NonNull
  public final PListButton moreButton;

  @NonNull
  public final PListButton pListButton;

  @NonNull
  public final ToolbarButton qaButton;

  @NonNull
  public final ToolbarButton raiseHandButton;

  @NonNull
  public final ToolbarButton reactionsButton;

  @NonNull
  public final ToolbarButton shareButton;

  @NonNull
  public final ToolbarButton stopShareButton;

  @NonNull
  public final ToolbarButton videoButton;

  @NonNull
  public final ToolbarButton zrcButton;

  /**
   * Parameter order here must match the argument order in bind. Ten parameters share the
   * ToolbarButton type and three share PListButton, so a swap would still compile.
   */
  private ConfToolbarBinding(@NonNull ZMToolbarLayout rootView,
      @NonNull ToolbarButton avSettingsButton, @NonNull ToolbarButton audioButton,
      @NonNull PListButton chatsButton, @NonNull ToolbarButton lowerHandButton,
      @NonNull PListButton moreButton, @NonNull PListButton pListButton,
      @NonNull ToolbarButton qaButton, @NonNull ToolbarButton raiseHandButton,
      @NonNull ToolbarButton reactionsButton, @NonNull ToolbarButton shareButton,
      @NonNull ToolbarButton stopShareButton, @NonNull ToolbarButton videoButton,
      @NonNull ToolbarButton zrcButton) {
    this.rootView = rootView;
    this.avSettingsButton = avSettingsButton;
    this.audioButton = audioButton;
    this.chatsButton = chatsButton;
    this.lowerHandButton = lowerHandButton;
    this.moreButton = moreButton;
    this.pListButton = pListButton;
    this.qaButton = qaButton;
    this.raiseHandButton = raiseHandButton;
    this.reactionsButton = reactionsButton;
    this.shareButton = shareButton;
    this.stopShareButton = stopShareButton;
    this.videoButton = videoButton;
    this.zrcButton = zrcButton;
  }

  @Override
  @NonNull
  public ZMToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters while
    // leaving it unattached. The addView that follows is the only place it joins the parent, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_conf_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfToolbarBinding bind(@NonNull View rootView) {
    // Because id is assigned just before each lookup, it still holds the failing ID when a break
    // exits the block. The code after the block turns that ID into the resource name for the error
    // message.
    int id;
    missingId: {
      // Field names differ from IDs throughout: this field reads btnAVSettings, and the others
      // follow the same btnX pattern. Renaming a layout ID means editing the matching line here,
      // not the field.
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

      id = R.id.btnChats;
      PListButton chatsButton = ViewBindings.findChildViewById(rootView, id);
      if (chatsButton == null) {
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

      id = R.id.btnQA;
      ToolbarButton qaButton = ViewBindings.findChildViewById(rootView, id);
      if (qaButton == null) {
        break missingId;
      }

      // Both btnRaiseHand and btnLowerHand must exist in the layout, as must btnShare and
      // btnStopShare below. bind checks only presence, not visibility, so a layout variant that
      // drops either member of a pair fails here.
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

      return new ConfToolbarBinding((ZMToolbarLayout) rootView, avSettingsButton, audioButton, chatsButton,
          lowerHandButton, moreButton, pListButton, qaButton, raiseHandButton, reactionsButton,
          shareButton, stopShareButton, videoButton, zrcButton);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // ID as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
