/*
 * Holds typed references to fifteen required views of a layout rooted in a ConstraintLayout. They
 * include buttons, a custom title bar layout, a ScrollView, several LinearLayout and TextView
 * pairs, custom text views and a circular progress indicator. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, then hand the root to bind. bind searches each
 * id in field order, leaves on the first null, and throws with that view's resource name. Only
 * when all fifteen are found does it cast the root and call the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxSmsScheduleMsgDateTimePickerFragmentBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; it is not looked up by id, so it has no missing-view check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ZMCommonTextView textViewUserTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final LinearLayout timezoneLayout;

  @NonNull
  public final TextView timezoneTextview;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final Button viewRight;

  @NonNull
  public final LinearLayout yourTimeLayout;

  @NonNull
  public final TextView yourTimeTextview;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private PbxSmsScheduleMsgDateTimePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTextview, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ZMCommonTextView textViewUserTime, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeTextview, @NonNull LinearLayout timezoneLayout,
      @NonNull TextView timezoneTextview, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull Button viewRight, @NonNull LinearLayout yourTimeLayout,
      @NonNull TextView yourTimeTextview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dateLayout = dateLayout;
    this.dateTextview = dateTextview;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.progressIndicator = progressIndicator;
    this.textViewUserTime = textViewUserTime;
    this.timeLayout = timeLayout;
    this.timeTextview = timeTextview;
    this.timezoneLayout = timezoneLayout;
    this.timezoneTextview = timezoneTextview;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.yourTimeLayout = yourTimeLayout;
    this.yourTimeTextview = yourTimeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static PbxSmsScheduleMsgDateTimePickerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsScheduleMsgDateTimePickerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_pbx_sms_schedule_msg_date_time_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsScheduleMsgDateTimePickerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block gives all fifteen failures one exit. Every break lands on the error path
    // below, with id pointing at the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Ids here mix underscore and camelCase styles, while the fields use camelCase;
      // R.id.date_layout, for instance, fills dateLayout.
      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_user_time;
      ZMCommonTextView textViewUserTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserTime == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.timezone_layout;
      LinearLayout timezoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout == null) {
        break missingId;
      }

      id = R.id.timezone_textview;
      TextView timezoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTextview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      Button viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.your_time_layout;
      LinearLayout yourTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourTimeLayout == null) {
        break missingId;
      }

      id = R.id.your_time_textview;
      TextView yourTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (yourTimeTextview == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only for a layout that has every required child.
      return new PbxSmsScheduleMsgDateTimePickerFragmentBinding((ConstraintLayout) rootView,
          btnBack, dateLayout, dateTextview, panelOptions, panelTitleBar, progressIndicator,
          textViewUserTime, timeLayout, timeTextview, timezoneLayout, timezoneTextview, txtTitle,
          viewRight, yourTimeLayout, yourTimeTextview);
    }
    // A layout missing both timezone_textview and viewRight reports only timezone_textview,
    // because that id is searched first and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
