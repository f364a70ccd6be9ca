/*
 * Gives typed access to a file list screen rooted in a FrameLayout. It covers a title bar and
 * title, back, close, exit and select buttons, left and right button containers, a ListView, a
 * prompt area with its message, and a waiting indicator with its text. Both inflate methods build
 * the root and pass it to bind, which can also be applied directly to an already inflated
 * hierarchy. bind searches for thirteen required children in a fixed order and creates the binding
 * only when all are found, so every public field refers to a view in that hierarchy.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ListView fileList;

  @NonNull
  public final LinearLayout fileListPrompt;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView promptMessage;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtWaitingPromt;

  @NonNull
  public final LinearLayout waitingProgress;

  /**
   * Takes the root and the thirteen children in the same order bind finds them. Being private, it
   * is reached only from bind with values already checked for null.
   */
  private FileListBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull Button btnExit, @NonNull LinearLayout btnLeft,
      @NonNull LinearLayout btnRight, @NonNull Button btnSelect, @NonNull ListView fileList,
      @NonNull LinearLayout fileListPrompt, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView promptMessage, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtWaitingPromt, @NonNull LinearLayout waitingProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSelect = btnSelect;
    this.fileList = fileList;
    this.fileListPrompt = fileListPrompt;
    this.panelTitleBar = panelTitleBar;
    this.promptMessage = promptMessage;
    this.txtTitle = txtTitle;
    this.txtWaitingPromt = txtWaitingPromt;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is deferred because inflate with
    // attachToRoot true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.zm_file_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the child that
    // was missing. When several children are absent, this order decides which one is reported.
    missingId: {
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

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The list and its prompt use the snake_case ids file_list and file_list_prompt while their
      // fields are camelCase. Changing either id means changing the layout and this lookup
      // together.
      id = R.id.file_list;
      ListView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.file_list_prompt;
      LinearLayout fileListPrompt = ViewBindings.findChildViewById(rootView, id);
      if (fileListPrompt == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.prompt_message;
      TextView promptMessage = ViewBindings.findChildViewById(rootView, id);
      if (promptMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWaitingPromt;
      TextView txtWaitingPromt = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingPromt == null) {
        break missingId;
      }

      id = R.id.waitingProgress;
      LinearLayout waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A root of another type that contains all
      // thirteen ids throws ClassCastException here instead of the missing-view error.
      return new FileListBinding((FrameLayout) rootView, btnBack, btnClose, btnExit, btnLeft,
          btnRight, btnSelect, fileList, fileListPrompt, panelTitleBar, promptMessage, txtTitle,
          txtWaitingPromt, waitingProgress);
    }
    // Turns the numeric id into its package:type/name string through the root's Resources. For
    // example, a hierarchy lacking the prompt text reports the prompt_message entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
