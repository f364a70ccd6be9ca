/*
 * Gives typed access to the eleven required child views of
 * zm_fragment_pbx_history_cover_summary_edit. These are a ZMIOSStyleTitlebarLayout, cancel and
 * save buttons, three EditText fields each with a TextView title, and two plain View dividers.
 * Construction goes through inflate to bind, or through bind alone for a view inflated elsewhere;
 * bind is the only caller of the private constructor. The binding only hands out these references
 * and adds no listeners or text, so input handling stays with the caller.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxHistoryCoverSummaryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNextSteps;

  @NonNull
  public final EditText etQuickRecap;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView tvNextStepsTitle;

  @NonNull
  public final TextView tvQuickRecapTitle;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * lookup; only its presence is checked.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private PbxHistoryCoverSummaryEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText etNextSteps,
      @NonNull EditText etQuickRecap, @NonNull EditText etSummary,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView tvNextStepsTitle,
      @NonNull TextView tvQuickRecapTitle, @NonNull TextView tvSummaryTitle,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNextSteps = etNextSteps;
    this.etQuickRecap = etQuickRecap;
    this.etSummary = etSummary;
    this.panelTitleBar = panelTitleBar;
    this.tvNextStepsTitle = tvNextStepsTitle;
    this.tvQuickRecapTitle = tvQuickRecapTitle;
    this.tvSummaryTitle = tvSummaryTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxHistoryCoverSummaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxHistoryCoverSummaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new LinearLayout and not the parent. bind
    // relies on that, because it casts and searches the view it receives.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so attaching never changes which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static PbxHistoryCoverSummaryEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups run top to bottom. If both btnSave and etSummary are absent, only btnSave is
      // reported, and adding it back reveals the next missing view.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNextSteps;
      EditText etNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (etNextSteps == null) {
        break missingId;
      }

      id = R.id.etQuickRecap;
      EditText etQuickRecap = ViewBindings.findChildViewById(rootView, id);
      if (etQuickRecap == null) {
        break missingId;
      }

      id = R.id.etSummary;
      EditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The view under this id must be a ZMIOSStyleTitlebarLayout or a subclass; otherwise the
      // assignment throws ClassCastException instead of taking the missing-view path.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tvNextStepsTitle;
      TextView tvNextStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvQuickRecapTitle;
      TextView tvQuickRecapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRecapTitle == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // All eleven lookups have passed their null checks by now. The remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new PbxHistoryCoverSummaryEditBinding((LinearLayout) rootView, btnCancel, btnSave,
          etNextSteps, etQuickRecap, etSummary, panelTitleBar, tvNextStepsTitle, tvQuickRecapTitle,
          tvSummaryTitle, viewDivider1, viewDivider2);
    }
    // id names the failed lookup. For example, a layout without viewDivider2 yields a message
    // ending in id/viewDivider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
