/*
 * Wraps the zm_sip_pbx_history_expand_item_transcription_view layout. It exposes a RecyclerView,
 * two RelativeLayout panels, a ProgressBar and three TextViews under a LinearLayout root. Both
 * inflate overloads end in bind, which resolves all seven views and returns a binding or throws
 * naming the first missing one. The class sets no visibility, text or adapter, so switching
 * between these views is left to its callers.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxHistoryTranscriptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout panelRecordingTranscript;

  /**
   * Declared and looked up as a TextView, so the layout must put a TextView, or a subclass of one,
   * under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView panelRestrictIp;

  @NonNull
  public final RelativeLayout panelTranscriptLoading;

  @NonNull
  public final ProgressBar pbTranscriptLoadingProgress;

  /**
   * Only the instance is handed back; the caller must supply an adapter and a layout manager
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recordingTranscript;

  @NonNull
  public final TextView tvAsrEngine;

  @NonNull
  public final TextView tvTranscriptLoading;

  private PbxHistoryTranscriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout panelRecordingTranscript, @NonNull TextView panelRestrictIp,
      @NonNull RelativeLayout panelTranscriptLoading,
      @NonNull ProgressBar pbTranscriptLoadingProgress, @NonNull RecyclerView recordingTranscript,
      @NonNull TextView tvAsrEngine, @NonNull TextView tvTranscriptLoading) {
    this.rootView = rootView;
    this.panelRecordingTranscript = panelRecordingTranscript;
    this.panelRestrictIp = panelRestrictIp;
    this.panelTranscriptLoading = panelTranscriptLoading;
    this.pbTranscriptLoadingProgress = pbTranscriptLoadingProgress;
    this.recordingTranscript = recordingTranscript;
    this.tvAsrEngine = tvAsrEngine;
    this.tvTranscriptLoading = tvTranscriptLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxHistoryTranscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxHistoryTranscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root instead of the parent, and bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item_transcription_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxHistoryTranscriptionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.panelRecordingTranscript;
      RelativeLayout panelRecordingTranscript = ViewBindings.findChildViewById(rootView, id);
      if (panelRecordingTranscript == null) {
        break missingId;
      }

      id = R.id.panelRestrictIp;
      TextView panelRestrictIp = ViewBindings.findChildViewById(rootView, id);
      if (panelRestrictIp == null) {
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

      // Cast after all seven lookups succeed; a root of another class fails here with
      // ClassCastException, not with the missing-view message.
      return new PbxHistoryTranscriptionViewBinding((LinearLayout) rootView,
          panelRecordingTranscript, panelRestrictIp, panelTranscriptLoading,
          pbTranscriptLoadingProgress, recordingTranscript, tvAsrEngine, tvTranscriptLoading);
    }
    // The message carries the resource name, so a missing tvAsrEngine is reported as
    // id/tvAsrEngine and can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
