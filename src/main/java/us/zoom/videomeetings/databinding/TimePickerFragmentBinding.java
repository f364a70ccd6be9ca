/*
 * Binds ten id-tagged views of the zm_time_picker_fragment layout, such as a back and a confirm
 * button, from and to panels with their text views, and a RecyclerView, under a LinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind. bind checks each id in sequence and produces an instance only when none is missing, so
 * every public field is non-null after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class TimePickerFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by both getRootView and getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ZMSettingsCategory customTime;

  @NonNull
  public final LinearLayout panelFromTime;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelToTime;

  @NonNull
  public final RecyclerView timeOptList;

  @NonNull
  public final TextView txtFromTime;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtToTime;

  /**
   * Parameters follow the same order as the field declarations, and bind supplies them in that
   * order.
   */
  private TimePickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnConfirm, @NonNull ZMSettingsCategory customTime,
      @NonNull LinearLayout panelFromTime, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout panelToTime, @NonNull RecyclerView timeOptList,
      @NonNull TextView txtFromTime, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtToTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.customTime = customTime;
    this.panelFromTime = panelFromTime;
    this.panelTitleBar = panelTitleBar;
    this.panelToTime = panelToTime;
    this.timeOptList = timeOptList;
    this.txtFromTime = txtFromTime;
    this.txtTitle = txtTitle;
    this.txtToTime = txtToTime;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equivalent to inflating with no parent and no attachment; the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the return value for bind. When attachToParent
    // is true, the root is then added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_time_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a null result leaves the failing id in place for the
    // error. If txtFromTime were absent, the first six lookups would succeed, id would be
    // R.id.txtFromTime, and the last two lookups would never run.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so the cast to ImageButton happens at this assignment. A
      // view of another class with this id throws ClassCastException rather than the missing-view
      // error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.customTime;
      ZMSettingsCategory customTime = ViewBindings.findChildViewById(rootView, id);
      if (customTime == null) {
        break missingId;
      }

      id = R.id.panelFromTime;
      LinearLayout panelFromTime = ViewBindings.findChildViewById(rootView, id);
      if (panelFromTime == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelToTime;
      LinearLayout panelToTime = ViewBindings.findChildViewById(rootView, id);
      if (panelToTime == null) {
        break missingId;
      }

      id = R.id.timeOptList;
      RecyclerView timeOptList = ViewBindings.findChildViewById(rootView, id);
      if (timeOptList == null) {
        break missingId;
      }

      id = R.id.txtFromTime;
      TextView txtFromTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFromTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtToTime;
      TextView txtToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtToTime == null) {
        break missingId;
      }

      // Runs only when all ten views were found. A root that is not a LinearLayout fails this
      // cast.
      return new TimePickerFragmentBinding((LinearLayout) rootView, btnBack, btnConfirm,
          customTime, panelFromTime, panelTitleBar, panelToTime, timeOptList, txtFromTime,
          txtTitle, txtToTime);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form,
    // and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding with the same object getRootView returns, typed only as View.
    return rootView;
  }
}
