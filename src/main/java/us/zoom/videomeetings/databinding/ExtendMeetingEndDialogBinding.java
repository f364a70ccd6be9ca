/*
 * Binds the extend-meeting end dialog layout: a ConstraintLayout root with an OK button, two text
 * views, an action panel and a paired-room text view of dynamic text size. inflate builds the tree
 * and passes it to bind, which resolves the five children in a fixed order and hands them with the
 * root to the private constructor. Callers reach the views through the public final fields and the
 * root through getRoot; nothing is rebound later.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ExtendMeetingEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public field is final and non-null once constructed, since bind returns a binding only
   * after every lookup succeeded.
   */
  @NonNull
  public final Button okButton;

  @NonNull
  public final ZMCommonTextView description1Text;

  @NonNull
  public final LinearLayout actionsPanel;

  @NonNull
  public final ZMCommonTextView contentText2;

  @NonNull
  public final ZMDynTextSizeTextView pairedRoomText;

  private ExtendMeetingEndDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button okButton, @NonNull ZMCommonTextView description1Text,
      @NonNull LinearLayout actionsPanel, @NonNull ZMCommonTextView contentText2,
      @NonNull ZMDynTextSizeTextView pairedRoomText) {
    this.rootLayout = rootLayout;
    this.okButton = okButton;
    this.description1Text = description1Text;
    this.actionsPanel = actionsPanel;
    this.contentText2 = contentText2;
    this.pairedRoomText = pairedRoomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExtendMeetingEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendMeetingEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_extend_meeting_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendMeetingEndDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in declared order and stop at the first miss: if description_1 and
      // tvPairedRoom are both absent, id holds description_1 at the break and only it is reported.
      id = R.id.btnOk;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.description_1;
      ZMCommonTextView description1Text = ViewBindings.findChildViewById(rootView, id);
      if (description1Text == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout actionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.text_content2;
      ZMCommonTextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.tvPairedRoom;
      ZMDynTextSizeTextView pairedRoomText = ViewBindings.findChildViewById(rootView, id);
      if (pairedRoomText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ExtendMeetingEndDialogBinding((ConstraintLayout) rootView, okButton,
          description1Text, actionsPanel, contentText2, pairedRoomText);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
