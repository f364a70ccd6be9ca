/*
 * Binds the password edit screen: a LinearLayout root holding a title bar with back and close
 * controls, three password fields, a save button and a message line. inflate builds the tree from
 * the layout and hands the root to bind, which resolves ten children in a fixed order. bind either
 * returns a binding holding all of them or throws for the first one absent. Callers read the
 * public final fields directly; each is non-null once a binding exists, and none is reassigned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PasswordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtConfirmPwd;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtOldPwd;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public LinearLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument form, the inflater attaches nothing; the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.zm_password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent only the earliest is reported.
      // If btnBack is missing, it is named regardless of later gaps.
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

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtConfirmPwd;
      EditText edtConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      EditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      // The three EditTexts are checked confirm, new, then old. A layout lacking both edtNewPwd
      // and edtOldPwd therefore reports edtNewPwd.
      id = R.id.edtOldPwd;
      EditText edtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The generic result of findChildViewById is cast to ZMIOSStyleTitlebarLayout at this
      // assignment. A view of another class under this ID therefore throws ClassCastException
      // rather than breaking to the error path.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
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

      // Reached only when all ten lookups succeed. The arguments must stay in the constructor's
      // order: several share a type (two Buttons, three EditTexts), so a swap would still compile
      // but mix up the fields.
      return new PasswordEditBinding((LinearLayout) rootView, btnBack, btnClose, btnSave,
          edtConfirmPwd, edtNewPwd, edtOldPwd, leftButton, panelTitleBar, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PasswordEditBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull Button btnSave, @NonNull EditText edtConfirmPwd,
      @NonNull EditText edtNewPwd, @NonNull EditText edtOldPwd, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtMessage,
      @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
