/*
 * Binds the send-log form layout R.layout.zm_send_log_by_server. inflate builds and optionally
 * attaches the tree, then bind looks up fourteen child views under the LinearLayout root and
 * stores them in public final fields. Lookups run in field order, from btnBack through txtTitle.
 * The first missing view breaks out of the chain, and the thrown NullPointerException names its
 * resource. The object only holds references; reading and writing the form fields is left to
 * callers.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SendLogByServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * btnCrashTime is typed as a LinearLayout, not a Button, so callers can use only ViewGroup and
   * View methods on it.
   */
  @NonNull
  public final LinearLayout btnCrashTime;

  @NonNull
  public final Button btnDiagnoistic;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtTicketId;

  @NonNull
  public final EditText etBrief;

  @NonNull
  public final LinearLayout optionAccountEmail;

  @NonNull
  public final LinearLayout optionTicketId;

  @NonNull
  public final ZMSettingsCategory panelReason;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvReachMaximum;

  @NonNull
  public final TextView txtCrashTime;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private SendLogByServerBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout btnCrashTime, @NonNull Button btnDiagnoistic,
      @NonNull EditText edtEmail, @NonNull EditText edtTicketId, @NonNull EditText etBrief,
      @NonNull LinearLayout optionAccountEmail, @NonNull LinearLayout optionTicketId,
      @NonNull ZMSettingsCategory panelReason, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ScrollView svContent, @NonNull TextView tvReachMaximum,
      @NonNull TextView txtCrashTime, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCrashTime = btnCrashTime;
    this.btnDiagnoistic = btnDiagnoistic;
    this.edtEmail = edtEmail;
    this.edtTicketId = edtTicketId;
    this.etBrief = etBrief;
    this.optionAccountEmail = optionAccountEmail;
    this.optionTicketId = optionTicketId;
    this.panelReason = panelReason;
    this.panelTitleBar = panelTitleBar;
    this.svContent = svContent;
    this.tvReachMaximum = tvReachMaximum;
    this.txtCrashTime = txtCrashTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLogByServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLogByServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching. addView
    // attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_send_log_by_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLogByServerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id at the first missing
    // view. For example, if et_brief is absent, btnBack through edtTicketId are found, id holds
    // R.id.et_brief, and the message names that resource; later IDs are never checked.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCrashTime;
      LinearLayout btnCrashTime = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashTime == null) {
        break missingId;
      }

      id = R.id.btnDiagnoistic;
      Button btnDiagnoistic = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnoistic == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtTicketId;
      EditText edtTicketId = ViewBindings.findChildViewById(rootView, id);
      if (edtTicketId == null) {
        break missingId;
      }

      // IDs here mix camel case, as in edtTicketId, with snake case, as in et_brief, sv_content
      // and tv_reach_maximum. The lookup goes by the resource name, not the field name.
      id = R.id.et_brief;
      EditText etBrief = ViewBindings.findChildViewById(rootView, id);
      if (etBrief == null) {
        break missingId;
      }

      id = R.id.optionAccountEmail;
      LinearLayout optionAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionAccountEmail == null) {
        break missingId;
      }

      // The resource ID is optionTicketID while the field is optionTicketId; the lookup uses the
      // resource spelling.
      id = R.id.optionTicketID;
      LinearLayout optionTicketId = ViewBindings.findChildViewById(rootView, id);
      if (optionTicketId == null) {
        break missingId;
      }

      id = R.id.panelReason;
      ZMSettingsCategory panelReason = ViewBindings.findChildViewById(rootView, id);
      if (panelReason == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_reach_maximum;
      TextView tvReachMaximum = ViewBindings.findChildViewById(rootView, id);
      if (tvReachMaximum == null) {
        break missingId;
      }

      id = R.id.txtCrashTime;
      TextView txtCrashTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCrashTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even
      // though all fourteen children were found.
      return new SendLogByServerBinding((LinearLayout) rootView, btnBack, btnCrashTime,
          btnDiagnoistic, edtEmail, edtTicketId, etBrief, optionAccountEmail, optionTicketId,
          panelReason, panelTitleBar, svContent, tvReachMaximum, txtCrashTime, txtTitle);
    }
    // getResourceName renders the failing int ID as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
