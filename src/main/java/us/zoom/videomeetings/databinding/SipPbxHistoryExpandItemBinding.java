/*
 * Binds a linear-layout row with twenty-three child views found by ID, among them an audio player
 * button, a seek bar, a transcript RecyclerView with its progress bar, and many text and button
 * views. inflate builds the layout and passes its root to bind. bind checks each child in a fixed
 * order and throws on the first one that is absent, so all twenty-four public fields are non-null
 * in any instance. The root is held twice: privately as rootView for getRoot, and publicly as
 * rootLinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.AudioPlayerControllerButton;
import com.belrozo.videobox.view.sip.ZMSeekBar;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class SipPbxHistoryExpandItemBinding implements ViewBinding {
  /**
   * Each public field is final and set once by the constructor. The binding only holds references
   * into the inflated hierarchy.
   */
  @NonNull
  public final RelativeLayout audioController;

  @NonNull
  public final RelativeLayout audioStatusController;

  /**
   * A custom button type; a layout view with this ID but another class fails the cast in bind.
   */
  @NonNull
  public final AudioPlayerControllerButton btnAudioPlayer;

  /**
   * Typed as TextView whatever its prefix suggests, so the layout element must stay compatible
   * with TextView.
   */
  @NonNull
  public final TextView btnAudioShare;

  @NonNull
  public final ImageView imgOutCall;

  /**
   * Bound from R.id.ll_restrict_ip, so the field name is not the ID spelled as-is.
   */
  @NonNull
  public final LinearLayout llRestrictIp;

  @NonNull
  public final RelativeLayout panelRecordingTranscript;

  @NonNull
  public final LinearLayout panelScript;

  @NonNull
  public final RelativeLayout panelTranscriptLoading;

  @NonNull
  public final ProgressBar pbTranscriptLoadingProgress;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; callers must attach them.
   */
  @NonNull
  public final RecyclerView recordingTranscript;

  @NonNull
  public final ZMSeekBar seekAudioPlayer;

  /**
   * rootView and rootLinearLayout refer to the same LinearLayout instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final TextView tvAsrEngine;

  @NonNull
  public final TextView tvTranscriptLoading;

  @NonNull
  public final TextView txtAudioPlayerCurrent;

  @NonNull
  public final TextView txtAudioPlayerTotal;

  @NonNull
  public final ZMSimpleEmojiTextView txtBuddyName;

  @NonNull
  public final TextView txtCallNo;

  @NonNull
  public final TextView txtCallback;

  /**
   * An ImageButton, not a TextView, despite the txt prefix.
   */
  @NonNull
  public final ImageButton txtDelete;

  @NonNull
  public final TextView txtRecordStartTime;

  @NonNull
  public final TextView txtSpamInfo;

  @NonNull
  public final TextView txtSpeakerStatus;

  /**
   * Takes twenty-five arguments, many of the same type: ten TextViews, four RelativeLayouts and
   * four LinearLayouts. Swapping two same-typed arguments still compiles but binds the wrong view,
   * so keep this order matched to the call at the end of bind.
   */
  private SipPbxHistoryExpandItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioController, @NonNull RelativeLayout audioStatusController,
      @NonNull AudioPlayerControllerButton btnAudioPlayer, @NonNull TextView btnAudioShare,
      @NonNull ImageView imgOutCall, @NonNull LinearLayout llRestrictIp,
      @NonNull RelativeLayout panelRecordingTranscript, @NonNull LinearLayout panelScript,
      @NonNull RelativeLayout panelTranscriptLoading, @NonNull ProgressBar pbTranscriptLoadingProgress,
      @NonNull RecyclerView recordingTranscript, @NonNull ZMSeekBar seekAudioPlayer,
      @NonNull LinearLayout rootLinearLayout, @NonNull TextView tvAsrEngine,
      @NonNull TextView tvTranscriptLoading, @NonNull TextView txtAudioPlayerCurrent,
      @NonNull TextView txtAudioPlayerTotal, @NonNull ZMSimpleEmojiTextView txtBuddyName,
      @NonNull TextView txtCallNo, @NonNull TextView txtCallback, @NonNull ImageButton txtDelete,
      @NonNull TextView txtRecordStartTime, @NonNull TextView txtSpamInfo,
      @NonNull TextView txtSpeakerStatus) {
    this.rootView = rootView;
    this.audioController = audioController;
    this.audioStatusController = audioStatusController;
    this.btnAudioPlayer = btnAudioPlayer;
    this.btnAudioShare = btnAudioShare;
    this.imgOutCall = imgOutCall;
    this.llRestrictIp = llRestrictIp;
    this.panelRecordingTranscript = panelRecordingTranscript;
    this.panelScript = panelScript;
    this.panelTranscriptLoading = panelTranscriptLoading;
    this.pbTranscriptLoadingProgress = pbTranscriptLoadingProgress;
    this.recordingTranscript = recordingTranscript;
    this.seekAudioPlayer = seekAudioPlayer;
    this.rootLinearLayout = rootLinearLayout;
    this.tvAsrEngine = tvAsrEngine;
    this.tvTranscriptLoading = tvTranscriptLoading;
    this.txtAudioPlayerCurrent = txtAudioPlayerCurrent;
    this.txtAudioPlayerTotal = txtAudioPlayerTotal;
    this.txtBuddyName = txtBuddyName;
    this.txtCallNo = txtCallNo;
    this.txtCallback = txtCallback;
    this.txtDelete = txtDelete;
    this.txtRecordStartTime = txtRecordStartTime;
    this.txtSpamInfo = txtSpamInfo;
    this.txtSpeakerStatus = txtSpeakerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipPbxHistoryExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipPbxHistoryExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipPbxHistoryExpandItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and id is updated before each one, so the exception names
    // only the first missing ID. A layout missing both panelScript and txtCallNo reports
    // panelScript, and the lookups after it never run.
    missingId: {
      id = R.id.audioController;
      // findChildViewById checks descendants of rootView, never rootView itself.
      RelativeLayout audioController = ViewBindings.findChildViewById(rootView, id);
      if (audioController == null) {
        break missingId;
      }

      id = R.id.audioStatusController;
      RelativeLayout audioStatusController = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusController == null) {
        break missingId;
      }

      id = R.id.btnAudioPlayer;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this ID therefore throws ClassCastException rather than reaching the missing-ID
      // error.
      AudioPlayerControllerButton btnAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPlayer == null) {
        break missingId;
      }

      id = R.id.btnAudioShare;
      TextView btnAudioShare = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioShare == null) {
        break missingId;
      }

      id = R.id.imgOutCall;
      ImageView imgOutCall = ViewBindings.findChildViewById(rootView, id);
      if (imgOutCall == null) {
        break missingId;
      }

      id = R.id.ll_restrict_ip;
      LinearLayout llRestrictIp = ViewBindings.findChildViewById(rootView, id);
      if (llRestrictIp == null) {
        break missingId;
      }

      id = R.id.panelRecordingTranscript;
      RelativeLayout panelRecordingTranscript = ViewBindings.findChildViewById(rootView, id);
      if (panelRecordingTranscript == null) {
        break missingId;
      }

      id = R.id.panelScript;
      LinearLayout panelScript = ViewBindings.findChildViewById(rootView, id);
      if (panelScript == null) {
        break missingId;
      }

      id = R.id.panelTranscriptLoading;
      RelativeLayout panelTranscriptLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelTranscriptLoading == null) {
        break missingId;
      }

      id = R.id.pbTranscriptLoadingProgress;
      ProgressBar pbTranscriptLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTranscriptLoadingProgress == null) {
        break missingId;
      }

      id = R.id.recordingTranscript;
      RecyclerView recordingTranscript = ViewBindings.findChildViewById(rootView, id);
      if (recordingTranscript == null) {
        break missingId;
      }

      id = R.id.seekAudioPlayer;
      ZMSeekBar seekAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekAudioPlayer == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because findChildViewById would not match
      // the root. This cast throws ClassCastException if the root is not a LinearLayout, and it
      // sets no id.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.tvAsrEngine;
      TextView tvAsrEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrEngine == null) {
        break missingId;
      }

      id = R.id.tvTranscriptLoading;
      TextView tvTranscriptLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptLoading == null) {
        break missingId;
      }

      id = R.id.txtAudioPlayerCurrent;
      TextView txtAudioPlayerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioPlayerCurrent == null) {
        break missingId;
      }

      id = R.id.txtAudioPlayerTotal;
      TextView txtAudioPlayerTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioPlayerTotal == null) {
        break missingId;
      }

      id = R.id.txtBuddyName;
      // Unlike most text fields here, this one uses the emoji text view subclass, so the layout
      // element must be of that class.
      ZMSimpleEmojiTextView txtBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuddyName == null) {
        break missingId;
      }

      id = R.id.txtCallNo;
      TextView txtCallNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCallNo == null) {
        break missingId;
      }

      id = R.id.txtCallback;
      TextView txtCallback = ViewBindings.findChildViewById(rootView, id);
      if (txtCallback == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      // Declared as ImageButton, so the layout view under R.id.txtDelete must be one.
      ImageButton txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtRecordStartTime;
      TextView txtRecordStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordStartTime == null) {
        break missingId;
      }

      id = R.id.txtSpamInfo;
      TextView txtSpamInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpamInfo == null) {
        break missingId;
      }

      id = R.id.txtSpeakerStatus;
      TextView txtSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakerStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The arguments follow the
      // constructor's parameter order exactly, with rootLinearLayout placed after seekAudioPlayer.
      return new SipPbxHistoryExpandItemBinding((LinearLayout) rootView, audioController,
          audioStatusController, btnAudioPlayer, btnAudioShare, imgOutCall, llRestrictIp,
          panelRecordingTranscript, panelScript, panelTranscriptLoading,
          pbTranscriptLoadingProgress, recordingTranscript, seekAudioPlayer, rootLinearLayout,
          tvAsrEngine, tvTranscriptLoading, txtAudioPlayerCurrent, txtAudioPlayerTotal,
          txtBuddyName, txtCallNo, txtCallback, txtDelete, txtRecordStartTime, txtSpamInfo,
          txtSpeakerStatus);
    }
    // id still holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
