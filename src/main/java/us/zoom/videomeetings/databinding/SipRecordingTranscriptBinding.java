/*
 * Binds the recording transcript screen: a LinearLayout root holding a loading panel with its
 * progress bar and text, and a RecyclerView transcript list. inflate creates the tree and hands it
 * to bind, which takes the root itself as container and then finds the four other children in
 * order. The binding is returned only when all are found; otherwise a NullPointerException names
 * the first missing ID.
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

public final class SipRecordingTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView transcriptList;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public LinearLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static SipRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. addView below attaches the root on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sip_recording_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipRecordingTranscriptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // container is the root view itself, not a looked-up child, so it needs no ID check and can
      // never cause a break. rootLayout and container end up as the same object.
      LinearLayout container = (LinearLayout) rootView;

      // Field names differ from IDs here; for example, loadingPanel comes from
      // R.id.panelTranscriptLoading, so match them to the layout by ID.
      id = R.id.panelTranscriptLoading;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.pbTranscriptLoadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recordingTranscript;
      RecyclerView transcriptList = ViewBindings.findChildViewById(rootView, id);
      if (transcriptList == null) {
        break missingId;
      }

      id = R.id.tvTranscriptLoading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast again for rootLayout. Both casts act on the same view, so a root that is
      // not a LinearLayout has already failed at the first cast.
      return new SipRecordingTranscriptBinding((LinearLayout) rootView, container, loadingPanel,
          loadingProgress, transcriptList, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SipRecordingTranscriptBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull RelativeLayout loadingPanel,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView transcriptList,
      @NonNull TextView loadingText) {
        this.rootLayout = rootLayout;
    this.container = container;
    this.loadingPanel = loadingPanel;
    this.loadingProgress = loadingProgress;
    this.transcriptList = transcriptList;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
