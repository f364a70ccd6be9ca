/*
 * Maps the views of R.layout.zm_pmi_modify_id, whose root is a LinearLayout, onto typed fields.
 * The layout has a title bar with back and close controls, an apply button, a number entry field
 * and two text views. inflate builds the layout and hands its root to bind. bind checks nine
 * children in declaration order and throws NullPointerException with the resource name of the
 * first missing one. Callers use the public fields directly, and rootView is reachable through
 * getRoot or, typed, through getRootView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ConfNumberEditText;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PmiModifyIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * An ImageButton, unlike the two Button fields, so text-based Button calls do not apply to it.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConfNumberEditText edtConfNumber;

  /**
   * A FrameLayout container found by id, not a button widget, despite sitting beside the button
   * fields.
   */
  @NonNull
  public final FrameLayout leftButton;

  /**
   * A view found by id like the rest. Its own children are reached here through fields such as
   * btnBack, not through this object.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Receives only non-null views, because bind returns early on the first failed lookup.
   */
  private PmiModifyIdBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull ConfNumberEditText edtConfNumber, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtInstructions,
      @NonNull TextView txtMessage, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.edtConfNumber = edtConfNumber;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtInstructions = txtInstructions;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object as getRoot, already typed as a LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, which leaves the root unattached and without container
   * layout params.
   */
  @NonNull
  public static PmiModifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflated root, and attachToRoot stays false so the root,
   * not parent, comes back. addView runs only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static PmiModifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pmi_modify_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmiModifyIdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break anywhere in this block skips the constructor and lands on the error code below, with
    // id holding the lookup that failed.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtConfNumber;
      // The generic result is cast to ConfNumberEditText on assignment, so a plain EditText under
      // this id would raise ClassCastException instead of the missing-view error.
      ConfNumberEditText edtConfNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtConfNumber == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PmiModifyIdBinding((LinearLayout) rootView, btnApply, btnBack, btnClose,
          edtConfNumber, leftButton, panelTitleBar, txtInstructions, txtMessage, txtTitle);
    }
    // Reached only after a break. For example, a layout without txtMessage yields a message ending
    // in :id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
