/*
 * Binds a recording panel layout whose LinearLayout root also serves as the panel field. The root
 * holds one required text view. inflate loads the layout and passes the root to bind. bind casts
 * the root once for the panel and again for the root field, so both fields refer to the same
 * object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class StartingRecordPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ZMCommonTextView startingRecordText;

  private StartingRecordPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel,
      @NonNull ZMCommonTextView startingRecordText) {
    this.rootView = rootView;
    this.panel = panel;
    this.startingRecordText = startingRecordText;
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
  public static StartingRecordPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartingRecordPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_panel_startingrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartingRecordPanelBinding bind(@NonNull View rootView) {
    // The panel is the root itself, not a looked-up child. The cast runs before any lookup, so a
    // root that is not a LinearLayout fails here first.
    LinearLayout panel = (LinearLayout) rootView;

    int id;
    // Only one child is required. If txtStartingRecord is missing, id already holds its ID when
    // the block exits, and the exception names it.
    missingId: {
      id = R.id.txtStartingRecord;
      ZMCommonTextView startingRecordText = ViewBindings.findChildViewById(rootView, id);
      if (startingRecordText == null) {
        break missingId;
      }

      return new StartingRecordPanelBinding((LinearLayout) rootView, panel, startingRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
