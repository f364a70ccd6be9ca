/*
 * Binds zm_webinar_register, a FrameLayout root holding back, close and continue buttons, email
 * and screen name inputs, a register info panel, legal notice panels, and text views for the
 * title, email alert and notice text. inflate builds the layout and forwards its root to bind,
 * which looks up all twelve children by id in a fixed order and throws naming the first missing
 * one. Every field is final and set only by a bind that found all twelve, so an instance never
 * holds a partial set of views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

public final class WebinarRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtScreenName;

  @NonNull
  public final LinearLayout panelLegelNotice;

  @NonNull
  public final ZmLegelNoticeQuestionPanel panelLegelNoticeQuesion;

  @NonNull
  public final LinearLayout panelRegisterInfo;

  @NonNull
  public final ZMCommonTextView txTitle;

  @NonNull
  public final ZMCommonTextView txtEmailAlert;

  @NonNull
  public final ZMCommonTextView txtLegalNotice;

  @NonNull
  public final ZMCommonTextView txtLegalNoticeTitle;

  private WebinarRegisterBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull EditText edtEmail,
      @NonNull EditText edtScreenName, @NonNull LinearLayout panelLegelNotice,
      @NonNull ZmLegelNoticeQuestionPanel panelLegelNoticeQuesion,
      @NonNull LinearLayout panelRegisterInfo, @NonNull ZMCommonTextView txTitle,
      @NonNull ZMCommonTextView txtEmailAlert, @NonNull ZMCommonTextView txtLegalNotice,
      @NonNull ZMCommonTextView txtLegalNoticeTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.edtScreenName = edtScreenName;
    this.panelLegelNotice = panelLegelNotice;
    this.panelLegelNoticeQuesion = panelLegelNoticeQuesion;
    this.panelRegisterInfo = panelRegisterInfo;
    this.txTitle = txTitle;
    this.txtEmailAlert = txtEmailAlert;
    this.txtLegalNotice = txtLegalNotice;
    this.txtLegalNoticeTitle = txtLegalNoticeTitle;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    // Same object as getRoot, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller then places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_webinar_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Twelve lookups run from btnBack to txtLegalNoticeTitle; a layout lacking several of them
    // reports only the earliest in this order, so adding that one may reveal the next.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      // The lookup's type comes from the variable, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtScreenName;
      EditText edtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (edtScreenName == null) {
        break missingId;
      }

      id = R.id.panelLegelNotice;
      LinearLayout panelLegelNotice = ViewBindings.findChildViewById(rootView, id);
      if (panelLegelNotice == null) {
        break missingId;
      }

      id = R.id.panelLegelNoticeQuesion;
      // The same type rule holds for this custom panel class: the view under this id must be a
      // ZmLegelNoticeQuestionPanel or the assignment throws.
      ZmLegelNoticeQuestionPanel panelLegelNoticeQuesion = ViewBindings.findChildViewById(rootView, id);
      if (panelLegelNoticeQuesion == null) {
        break missingId;
      }

      id = R.id.panelRegisterInfo;
      LinearLayout panelRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelRegisterInfo == null) {
        break missingId;
      }

      id = R.id.txTitle;
      ZMCommonTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.txtEmailAlert;
      ZMCommonTextView txtEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAlert == null) {
        break missingId;
      }

      id = R.id.txtLegalNotice;
      ZMCommonTextView txtLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalNotice == null) {
        break missingId;
      }

      id = R.id.txtLegalNoticeTitle;
      ZMCommonTextView txtLegalNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalNoticeTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is present; a root of another type
      // throws ClassCastException here.
      return new WebinarRegisterBinding((FrameLayout) rootView, btnBack, btnClose, btnContinue,
          edtEmail, edtScreenName, panelLegelNotice, panelLegelNoticeQuesion, panelRegisterInfo,
          txTitle, txtEmailAlert, txtLegalNotice, txtLegalNoticeTitle);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so the log shows which entry the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
