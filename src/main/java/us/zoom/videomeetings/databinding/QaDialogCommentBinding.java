/*
 * Binds the layout from R.layout.zm_qa_dialog_comment: a root RelativeLayout with five required
 * children. These are a send button, an edit field, a close image, a question text and a divider
 * view. inflate creates the tree without attaching during inflation, optionally adds it to the
 * parent, then calls bind. bind resolves the five IDs in order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class QaDialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextButton sendButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ZMCommonTextView questionText;

  @NonNull
  public final View dividerView;

  private QaDialogCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextButton sendButton, @NonNull EditText contentEdit,
      @NonNull ImageView closeImage, @NonNull ZMCommonTextView questionText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.contentEdit = contentEdit;
    this.closeImage = closeImage;
    this.questionText = questionText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, supplies layout parameters only; attachment happens in the next
    // step so bind sees the inflated root.
    View root = inflater.inflate(R.layout.zm_qa_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaDialogCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each break leaves id at the value just tried, which is what the code after the block
    // reports.
    missingId: {
      id = R.id.btnSend;
      ZMTextButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      ZMCommonTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Plain View type, so any view with the viewDivider ID matches.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new QaDialogCommentBinding((RelativeLayout) rootView, sendButton, contentEdit,
          closeImage, questionText, dividerView);
    }
    // For example, if edtContent is missing, btnSend was found, id is R.id.edtContent, and that
    // name is reported; the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
