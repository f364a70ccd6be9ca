/*
 * Binds a recording row whose root is a LinearLayout holding three image views, a progress bar and
 * a status text. inflate creates the view tree from the layout resource and passes the root to
 * bind. bind finds the five children by id and throws at the first missing one. recordLayout is
 * not a child: it is the root itself, so getRootView, getRoot and recordLayout all return the same
 * LinearLayout.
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

public final class MoreRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPauseRecord;

  @NonNull
  public final ImageView btnStopRecord;

  @NonNull
  public final ImageView imgRecording;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ProgressBar progressStartingRecord;

  @NonNull
  public final TextView txtRecordStatus;

  private MoreRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPauseRecord,
      @NonNull ImageView btnStopRecord, @NonNull ImageView imgRecording,
      @NonNull LinearLayout recordLayout, @NonNull ProgressBar progressStartingRecord,
      @NonNull TextView txtRecordStatus) {
    this.rootView = rootView;
    this.btnPauseRecord = btnPauseRecord;
    this.btnStopRecord = btnStopRecord;
    this.imgRecording = imgRecording;
    this.recordLayout = recordLayout;
    this.progressStartingRecord = progressStartingRecord;
    this.txtRecordStatus = txtRecordStatus;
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
  public static MoreRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the root is returned unattached, and the parent serves only to build its layout
    // parameters.
    View root = inflater.inflate(R.layout.zm_item_more_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreRecordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Labeled block: a null lookup breaks out to the error path after it, and only a complete set
    // of lookups returns a binding.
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

      // This step has no id lookup and no break, so it cannot send control to the error path. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout recordLayout = (LinearLayout) rootView;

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

      // rootView is cast a second time for the root field, so rootView and recordLayout end up
      // referring to the same view.
      return new MoreRecordItemBinding((LinearLayout) rootView, btnPauseRecord, btnStopRecord,
          imgRecording, recordLayout, progressStartingRecord, txtRecordStatus);
    }
    // id still holds the lookup that failed. For example, if the progress bar is missing, all
    // three image views were found and the progress bar's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
