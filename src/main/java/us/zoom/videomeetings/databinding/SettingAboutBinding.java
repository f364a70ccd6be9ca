/*
 * Binds the zm_setting_about layout to typed fields so screen code can reach its rows, buttons,
 * labels and progress indicator directly. inflate creates the view tree and hands it to bind. bind
 * looks up twenty-five required children by id in a fixed order and passes them to the private
 * constructor. If any lookup returns null, it throws a NullPointerException naming that child, so
 * a constructed binding never holds a missing view. The root must be a LinearLayout, because bind
 * casts it to that type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SettingAboutBinding implements ViewBinding {
  /**
   * Private. It is reachable through getRoot as a View and through getRootLayout as a
   * LinearLayout; both return this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Although named with a btn prefix, this field and twelve other btn fields are typed
   * LinearLayout. Only View and LinearLayout APIs, such as click listeners, apply to them, not
   * Button methods.
   */
  @NonNull
  public final LinearLayout btnClearLog;

  @NonNull
  public final LinearLayout btnCommunityStandards;

  @NonNull
  public final LinearLayout btnDebugWebView;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnGrievanceOfficer;

  @NonNull
  public final LinearLayout btnItemsOfService;

  @NonNull
  public final LinearLayout btnOpenSource;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnRecommend;

  @NonNull
  public final LinearLayout btnReportProblem;

  /**
   * One of only two btn fields with a real button type: this one is a Button, and btnBack is an
   * ImageButton.
   */
  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout btnSendLog;

  @NonNull
  public final LinearLayout btnSendMemoryLog;

  @NonNull
  public final ImageView imgIndicatorNewVersion;

  @NonNull
  public final LinearLayout optionVersion;

  /**
   * Typed ScrollView, so callers can control scroll position directly through this field.
   */
  @NonNull
  public final ScrollView panelOptions;

  /**
   * Typed as the custom title bar layout, unlike the plain framework widgets used for most other
   * fields.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Typed ProgressBar. Any show or hide logic is left to the caller, since the binding only holds
   * the reference.
   */
  @NonNull
  public final ProgressBar progressBarCheckingUpdate;

  @NonNull
  public final TextView txtReportProblem;

  @NonNull
  public final TextView txtSendFeedBack;

  /**
   * Typed as the custom dynamic-text-size view rather than a plain TextView, so its own methods
   * are available without casting.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtVersionName;

  /**
   * Private, so the only way to obtain an instance is bind, which has already rejected null for
   * every argument before calling here.
   */
  private SettingAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnClearLog, @NonNull LinearLayout btnCommunityStandards,
      @NonNull LinearLayout btnDebugWebView, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnGrievanceOfficer, @NonNull LinearLayout btnItemsOfService,
      @NonNull LinearLayout btnOpenSource, @NonNull LinearLayout btnPrivacy,
      @NonNull LinearLayout btnRate, @NonNull LinearLayout btnRecommend,
      @NonNull LinearLayout btnReportProblem, @NonNull Button btnRight,
      @NonNull LinearLayout btnSendLog, @NonNull LinearLayout btnSendMemoryLog,
      @NonNull ImageView imgIndicatorNewVersion, @NonNull LinearLayout optionVersion,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ProgressBar progressBarCheckingUpdate, @NonNull TextView txtReportProblem,
      @NonNull TextView txtSendFeedBack, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtVersion, @NonNull TextView txtVersionName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearLog = btnClearLog;
    this.btnCommunityStandards = btnCommunityStandards;
    this.btnDebugWebView = btnDebugWebView;
    this.btnFeedback = btnFeedback;
    this.btnGrievanceOfficer = btnGrievanceOfficer;
    this.btnItemsOfService = btnItemsOfService;
    this.btnOpenSource = btnOpenSource;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnRecommend = btnRecommend;
    this.btnReportProblem = btnReportProblem;
    this.btnRight = btnRight;
    this.btnSendLog = btnSendLog;
    this.btnSendMemoryLog = btnSendMemoryLog;
    this.imgIndicatorNewVersion = imgIndicatorNewVersion;
    this.optionVersion = optionVersion;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.progressBarCheckingUpdate = progressBarCheckingUpdate;
    this.txtReportProblem = txtReportProblem;
    this.txtSendFeedBack = txtSendFeedBack;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
    this.txtVersionName = txtVersionName;
  }

  /**
   * Offers the root with its concrete LinearLayout type; getRoot returns the identical object
   * typed as View.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Required by ViewBinding. Callers that only need the top view, for example to return from
   * onCreateView, use this.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then has no container-derived layout
   * params, and the caller must place it in a hierarchy.
   */
  @NonNull
  public static SettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static SettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater returns the layout root itself rather
    // than the parent, which bind requires. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.zm_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root matches this layout, whether it came from inflate or was
   * inflated elsewhere. It does not inflate anything itself.
   */
  @NonNull
  public static SettingAboutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block. Code after the block runs only on
    // failure, with id set to the child that could not be found.
    missingId: {
      // Lookups run in declaration order, so when several children are missing, only the first one
      // in this order is reported.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearLog;
      LinearLayout btnClearLog = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnCommunityStandards;
      LinearLayout btnCommunityStandards = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunityStandards == null) {
        break missingId;
      }

      id = R.id.btnDebugWebView;
      LinearLayout btnDebugWebView = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugWebView == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnGrievanceOfficer;
      LinearLayout btnGrievanceOfficer = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievanceOfficer == null) {
        break missingId;
      }

      id = R.id.btnItemsOfService;
      LinearLayout btnItemsOfService = ViewBindings.findChildViewById(rootView, id);
      if (btnItemsOfService == null) {
        break missingId;
      }

      id = R.id.btnOpenSource;
      LinearLayout btnOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSource == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRecommend;
      LinearLayout btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btnReportProblem;
      LinearLayout btnReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnReportProblem == null) {
        break missingId;
      }

      // Example: if every lookup above succeeds but btnRight is absent, id equals R.id.btnRight at
      // the break and the later lookups never run.
      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSendLog;
      LinearLayout btnSendLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.btnSendMemoryLog;
      LinearLayout btnSendMemoryLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMemoryLog == null) {
        break missingId;
      }

      id = R.id.imgIndicatorNewVersion;
      ImageView imgIndicatorNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorNewVersion == null) {
        break missingId;
      }

      id = R.id.optionVersion;
      LinearLayout optionVersion = ViewBindings.findChildViewById(rootView, id);
      if (optionVersion == null) {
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

      id = R.id.progressBarCheckingUpdate;
      ProgressBar progressBarCheckingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheckingUpdate == null) {
        break missingId;
      }

      id = R.id.txtReportProblem;
      TextView txtReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtReportProblem == null) {
        break missingId;
      }

      id = R.id.txtSendFeedBack;
      TextView txtSendFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtSendFeedBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Last required child. Passing this check means all twenty-five lookups returned non-null.
      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException here even after all children were found.
      return new SettingAboutBinding((LinearLayout) rootView, btnBack, btnClearLog,
          btnCommunityStandards, btnDebugWebView, btnFeedback, btnGrievanceOfficer,
          btnItemsOfService, btnOpenSource, btnPrivacy, btnRate, btnRecommend, btnReportProblem,
          btnRight, btnSendLog, btnSendMemoryLog, imgIndicatorNewVersion, optionVersion,
          panelOptions, panelTitleBar, progressBarCheckingUpdate, txtReportProblem, txtSendFeedBack,
          txtTitle, txtVersion, txtVersionName);
    }
    // Resolves the numeric id to its full resource name through the root's Resources, giving the
    // exception message a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching failures from bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
