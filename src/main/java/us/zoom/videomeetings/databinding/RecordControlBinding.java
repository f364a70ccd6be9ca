/*
 * Binds the recording control layout under a ZMDialogRootLayout root, exposing three LinearLayout
 * containers named for pause, resume and stop plus three TextViews. inflate builds the tree from
 * R.layout.zm_record_control and passes it to bind. bind resolves the six children in order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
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

import us.zoom.uicommon.widget.view.ZMDialogRootLayout;
import us.zoom.videomeetings.R;

public final class RecordControlBinding implements ViewBinding {
  /**
   * Held as ZMDialogRootLayout because bind casts the inflated root to that class, and getRoot
   * returns the same type.
   */
  @NonNull
  private final ZMDialogRootLayout rootView;

  @NonNull
  public final LinearLayout btnPauseRecord;

  @NonNull
  public final LinearLayout btnResumeRecord;

  @NonNull
  public final LinearLayout btnStopRecord;

  @NonNull
  public final TextView txtPauseRecord;

  @NonNull
  public final TextView txtResumeRecord;

  @NonNull
  public final TextView txtResumeStop;

  /**
   * Private so that construction only happens in bind, after every view has been checked against
   * null.
   */
  private RecordControlBinding(@NonNull ZMDialogRootLayout rootView,
      @NonNull LinearLayout btnPauseRecord, @NonNull LinearLayout btnResumeRecord,
      @NonNull LinearLayout btnStopRecord, @NonNull TextView txtPauseRecord,
      @NonNull TextView txtResumeRecord, @NonNull TextView txtResumeStop) {
    this.rootView = rootView;
    this.btnPauseRecord = btnPauseRecord;
    this.btnResumeRecord = btnResumeRecord;
    this.btnStopRecord = btnStopRecord;
    this.txtPauseRecord = txtPauseRecord;
    this.txtResumeRecord = txtResumeRecord;
    this.txtResumeStop = txtResumeStop;
  }

  @Override
  @NonNull
  public ZMDialogRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and addView handles attachToParent, so parent
    // must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.zm_record_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordControlBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it on the failing ID. The three
    // containers are checked before the three TextViews, so a missing container is reported even
    // if a TextView is also absent.
    missingId: {
      id = R.id.btnPauseRecord;
      // findChildViewById searches descendants of rootView, excluding the root itself, and returns
      // null when no match exists.
      LinearLayout btnPauseRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseRecord == null) {
        break missingId;
      }

      id = R.id.btnResumeRecord;
      LinearLayout btnResumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeRecord == null) {
        break missingId;
      }

      id = R.id.btnStopRecord;
      LinearLayout btnStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      id = R.id.txtPauseRecord;
      TextView txtPauseRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtPauseRecord == null) {
        break missingId;
      }

      id = R.id.txtResumeRecord;
      TextView txtResumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeRecord == null) {
        break missingId;
      }

      id = R.id.txtResumeStop;
      TextView txtResumeStop = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeStop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ZMDialogRootLayout.
      return new RecordControlBinding((ZMDialogRootLayout) rootView, btnPauseRecord, btnResumeRecord,
          btnStopRecord, txtPauseRecord, txtResumeRecord, txtResumeStop);
    }
    // Turns id into its resource name so the exception message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
