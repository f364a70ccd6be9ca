/*
 * Binds the Q&A answer dialog layout, a RelativeLayout root, to seven required children: a send
 * button, a privately checkbox and its option row, a content editor, a close image, a question
 * text and a divider. The inflate overloads build the view tree and hand it to bind. bind checks
 * the children one at a time in a fixed order and stores them in final fields, so a binding exists
 * only when every child was found. Callers reach the views through the public fields and the root
 * through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class DialogQaAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextButton btnSend;

  @NonNull
  public final CheckBox chkPrivately;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout optionPrivately;

  @NonNull
  public final ZMCommonTextView txtQuestion;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and each argument
   * is already non-null.
   */
  private DialogQaAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ZMTextButton btnSend,
      @NonNull CheckBox chkPrivately, @NonNull EditText edtContent, @NonNull ImageView imgClose,
      @NonNull LinearLayout optionPrivately, @NonNull ZMCommonTextView txtQuestion,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkPrivately = chkPrivately;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.optionPrivately = optionPrivately;
    this.txtQuestion = txtQuestion;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here and addView below does the attaching; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_dialog_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQaAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the earliest.
    // For example, with both edtContent and txtQuestion missing it reports edtContent.
    missingId: {
      id = R.id.btnSend;
      ZMTextButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chkPrivately;
      CheckBox chkPrivately = ViewBindings.findChildViewById(rootView, id);
      if (chkPrivately == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.optionPrivately;
      LinearLayout optionPrivately = ViewBindings.findChildViewById(rootView, id);
      if (optionPrivately == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      ZMCommonTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogQaAnswerBinding((RelativeLayout) rootView, btnSend, chkPrivately, edtContent,
          imgClose, optionPrivately, txtQuestion, viewDivider);
    }
    // Reached only by a break, when id still holds the id that found no view; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
