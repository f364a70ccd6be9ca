/*
 * Wraps one transcript row layout, zm_pbx_recording_transcript_cell, whose root is a LinearLayout
 * holding three TextViews and a nested LinearLayout named title. inflate builds the row and passes
 * it to bind. bind looks up content, name, time and title in that order and builds the binding
 * only if each one is found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxRecordingTranscriptCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * A container typed as LinearLayout rather than a TextView; a view of another class under the
   * title id fails with ClassCastException inside bind, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout title;

  private PbxRecordingTranscriptCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView time,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.time = time;
    this.title = title;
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
  public static PbxRecordingTranscriptCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxRecordingTranscriptCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so root is the row itself, which bind casts to LinearLayout;
    // calling with a parent and attachToParent false gives the row layout params from that parent
    // without adding it.
    View root = inflater.inflate(R.layout.zm_pbx_recording_transcript_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxRecordingTranscriptCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PbxRecordingTranscriptCellBinding((LinearLayout) rootView, content, name, time,
          title);
    }
    // If name is absent, id is left at R.id.name and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
