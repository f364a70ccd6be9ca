/*
 * Binds the zm_qa_list_item_comment layout, whose LinearLayout root holds a comment button, a
 * drop-down image, a PListNameRoleLayout and a more-feedback text button. bind looks up four
 * children by id and also stores the root itself a second time as rootContainer. It builds an
 * instance only when all four children are present. Both inflate overloads end in bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

/**
 * A viewbinding implementation for the zm_qa_list_item_comment.xml layout
 */
public final class QaListItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextButton commentButton;

  @NonNull
  public final ImageView dropdownImage;

  /**
   * The same object as rootView and getRoot, kept under a separate public name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final PListNameRoleLayout moreFeedbackLayout;

  @NonNull
  public final ZMTextButton moreFeedbackText;

  private QaListItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextButton commentButton, @NonNull ImageView dropdownImage,
      @NonNull LinearLayout rootContainer, @NonNull PListNameRoleLayout moreFeedbackLayout,
      @NonNull ZMTextButton moreFeedbackText) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.dropdownImage = dropdownImage;
    this.rootContainer = rootContainer;
    this.moreFeedbackLayout = moreFeedbackLayout;
    this.moreFeedbackText = moreFeedbackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added through
    // parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_qa_list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups can fail here. id is set before each one, so the error after the block names
    // the first one missing.
    missingId: {
      id = R.id.btnComment;
      ZMTextButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView dropdownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropdownImage == null) {
        break missingId;
      }

      // No lookup happens for rootContainer: it is the root cast to LinearLayout, so it cannot be
      // missing. id is left unchanged here, and the next assignment sets it before plMoreFeedback
      // is searched.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.plMoreFeedback;
      PListNameRoleLayout moreFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.txtMoreFeedback;
      ZMTextButton moreFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedbackText == null) {
        break missingId;
      }

      return new QaListItemCommentBinding((LinearLayout) rootView, commentButton, dropdownImage,
          rootContainer, moreFeedbackLayout, moreFeedbackText);
    }
    // Example: if btnComment and imgDropdown are found but plMoreFeedback is not, id holds
    // R.id.plMoreFeedback, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
