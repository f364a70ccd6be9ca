/*
 * Holds typed references to seven child views of a RelativeLayout-rooted layout, plus the root
 * itself. Callers use inflate, which builds the tree and passes it to bind, or call bind directly
 * on a tree that is already inflated. bind looks up each child in turn and throws a
 * NullPointerException naming the first id that is absent, so a returned binding is complete.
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

public final class QaDialogAnswerBinding implements ViewBinding {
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

  /**
   * Typed as plain View: bind applies no cast for it, so any widget carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  private QaDialogAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ZMTextButton btnSend,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static QaDialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaDialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation and done by hand below, so the returned root
    // stays the inflated view rather than the parent. This requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_qa_dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaDialogAnswerBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.btnSend;
      ZMTextButton btnSend = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chkPrivately;
      CheckBox chkPrivately = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkPrivately == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.optionPrivately;
      LinearLayout optionPrivately = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPrivately == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      // The lookup result is cast before the null test. A null passes the cast, so an absent view
      // still reaches the break, while a view of another type throws ClassCastException.
      ZMCommonTextView txtQuestion = (ZMCommonTextView) ViewBindings.findChildViewById(rootView,
          id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new QaDialogAnswerBinding((RelativeLayout) rootView, btnSend, chkPrivately, edtContent,
          imgClose, optionPrivately, txtQuestion, viewDivider);
    }
    // Example: if all views resolve except txtQuestion, the sixth check breaks with id equal to
    // R.id.txtQuestion, and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
