/*
 * Binds the recording status row: a LinearLayout root with pause and stop ImageViews, a recording
 * indicator, a progress bar and a status text. bind finds five children by ID in order.
 * statusLayout is not looked up; it is the root itself, so statusLayout, rootView and getRootView
 * all refer to one object. Any missing child stops binding with a NullPointerException naming its
 * ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RecordStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPauseRecord;

  @NonNull
  public final ImageView btnStopRecord;

  @NonNull
  public final ImageView imgRecording;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ProgressBar progressStartingRecord;

  @NonNull
  public final TextView txtRecordStatus;

  private RecordStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPauseRecord, @NonNull ImageView btnStopRecord,
      @NonNull ImageView imgRecording, @NonNull LinearLayout statusLayout,
      @NonNull ProgressBar progressStartingRecord, @NonNull TextView txtRecordStatus) {
    this.rootView = rootView;
    this.btnPauseRecord = btnPauseRecord;
    this.btnStopRecord = btnStopRecord;
    this.imgRecording = imgRecording;
    this.statusLayout = statusLayout;
    this.progressStartingRecord = progressStartingRecord;
    this.txtRecordStatus = txtRecordStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RecordStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflated LinearLayout is returned rather than parent, and bind
    // casts it.
    View root = inflater.inflate(R.layout.zm_more_item_record_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatusItemBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Every break jumps to the error path after the block, with id holding the lookup that failed.
    // Example: if only txtRecordStatus is absent, the four earlier checks pass, id becomes
    // R.id.txtRecordStatus, and the exception names it.
    missingId: {
      id = R.id.btn_pause_record;
      ImageView btnPauseRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseRecord == null) {
        break missingId;
      }

      id = R.id.btn_stop_record;
      ImageView btnStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      id = R.id.imgRecording;
      ImageView imgRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      // This view is taken by a cast, not by ID, because findChildViewById searches only
      // descendants and never matches the root. The cast throws ClassCastException if the root is
      // not a LinearLayout, before the last two lookups run.
      LinearLayout statusLayout = (LinearLayout) rootView;

      id = R.id.progressStartingRecord;
      ProgressBar progressStartingRecord = ViewBindings.findChildViewById(rootView, id);
      if (progressStartingRecord == null) {
        break missingId;
      }

      id = R.id.txtRecordStatus;
      TextView txtRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordStatus == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as statusLayout.
      return new RecordStatusItemBinding((LinearLayout) rootView, btnPauseRecord, btnStopRecord,
          imgRecording, statusLayout, progressStartingRecord, txtRecordStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
