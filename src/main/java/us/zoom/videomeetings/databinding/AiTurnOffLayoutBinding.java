/*
 * Wraps the views of the zm_ai_turn_off_layout layout so callers reach its children through typed
 * final fields instead of repeated id lookups. An instance comes either from inflate, which
 * inflates the layout and hands the root to bind, or from bind on a root that is already inflated.
 * bind looks up each required child in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that was absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class AiTurnOffLayoutBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind passes the same view as container, so both fields refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button offButton;

  @NonNull
  public final ZMCheckedTextView deleteCheckbox;

  @NonNull
  public final ZMCommonTextView menuList;

  @NonNull
  public final LinearLayout deleteDataOption;

  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final LinearLayout recordingAlert;

  @NonNull
  public final LinearLayout startTitlePanel;

  @NonNull
  public final TextView label;

  @NonNull
  public final ZMCommonTextView warningMessage;

  @NonNull
  public final ZMDynTextSizeTextView title;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AiTurnOffLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button backButton, @NonNull Button offButton,
      @NonNull ZMCheckedTextView deleteCheckbox, @NonNull ZMCommonTextView menuList,
      @NonNull LinearLayout deleteDataOption, @NonNull LinearLayout panelTitleBar,
      @NonNull LinearLayout recordingAlert, @NonNull LinearLayout startTitlePanel,
      @NonNull TextView label, @NonNull ZMCommonTextView warningMessage,
      @NonNull ZMDynTextSizeTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.offButton = offButton;
    this.deleteCheckbox = deleteCheckbox;
    this.menuList = menuList;
    this.deleteDataOption = deleteDataOption;
    this.panelTitleBar = panelTitleBar;
    this.recordingAlert = recordingAlert;
    this.startTitlePanel = startTitlePanel;
    this.label = label;
    this.warningMessage = warningMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTurnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container can supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTurnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent can supply layout params for the root while the
    // attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.zm_ai_turn_off_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTurnOffLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view not
    // found; for example, if btnBack is found but btnOff is not, the second break leaves id equal
    // to R.id.btnOff.
    missingId: {
      // This cast throws ClassCastException before any lookup when the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnOff;
      Button offButton = ViewBindings.findChildViewById(rootView, id);
      if (offButton == null) {
        break missingId;
      }

      id = R.id.chkDelete;
      ZMCheckedTextView deleteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckbox == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMCommonTextView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.optionDeleteData;
      LinearLayout deleteDataOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataOption == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.recordingAlert;
      LinearLayout recordingAlert = ViewBindings.findChildViewById(rootView, id);
      if (recordingAlert == null) {
        break missingId;
      }

      id = R.id.startTitlePanel;
      LinearLayout startTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (startTitlePanel == null) {
        break missingId;
      }

      // Field names differ from layout ids: label comes from textView5, just as deleteCheckbox
      // comes from chkDelete.
      id = R.id.textView5;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.txtAIDeleteWarningMsg;
      ZMCommonTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new AiTurnOffLayoutBinding((ConstraintLayout) rootView, container, backButton,
          offButton, deleteCheckbox, menuList, deleteDataOption, panelTitleBar, recordingAlert,
          startTitlePanel, label, warningMessage, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
