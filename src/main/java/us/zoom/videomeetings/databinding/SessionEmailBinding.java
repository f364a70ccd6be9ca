/*
 * Binds the session email screen layout to sixteen required children under a LinearLayout root.
 * They are title bar parts (back and close buttons, a left button frame, the title bar layout and
 * its title text), three LinearLayout sections, a loading label, and the buttons and text views
 * used in the create and view sections. Inflate produces the tree from the layout resource and
 * hands it to bind. Bind resolves every child by id in the same order as the constructor's
 * parameters. The first child it cannot find stops the process with a NullPointerException naming
 * that id, so a returned binding has no null fields.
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

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds direct references to the inflated views; it keeps no other state, so showing or hiding
 * sections is left to whoever holds the binding.
 */
public final class SessionEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout sessionEmailCreateLayout;

  @NonNull
  public final LinearLayout sessionEmailLoadingLayout;

  @NonNull
  public final TextView sessionEmailLoadingText;

  @NonNull
  public final LinearLayout sessionEmailViewLayout;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  @NonNull
  public final Button zmMailCreateBtn;

  @NonNull
  public final TextView zmMailCreateDescriptionTv;

  @NonNull
  public final TextView zmMailCreateForTv;

  @NonNull
  public final Button zmMailViewCopyBtn;

  @NonNull
  public final Button zmMailViewDeleteBtn;

  @NonNull
  public final TextView zmMailViewDescriptionTv;

  @NonNull
  public final TextView zmMailViewIdTv;

  /**
   * Parameters follow the lookup order in bind. Several share a type (four Buttons, five
   * TextViews, four LinearLayouts counting the root), so a swapped argument would still compile;
   * keep this list and the call in bind in step.
   */
  private SessionEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout sessionEmailCreateLayout,
      @NonNull LinearLayout sessionEmailLoadingLayout, @NonNull TextView sessionEmailLoadingText,
      @NonNull LinearLayout sessionEmailViewLayout, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull Button zmMailCreateBtn, @NonNull TextView zmMailCreateDescriptionTv,
      @NonNull TextView zmMailCreateForTv, @NonNull Button zmMailViewCopyBtn,
      @NonNull Button zmMailViewDeleteBtn, @NonNull TextView zmMailViewDescriptionTv,
      @NonNull TextView zmMailViewIdTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.sessionEmailCreateLayout = sessionEmailCreateLayout;
    this.sessionEmailLoadingLayout = sessionEmailLoadingLayout;
    this.sessionEmailLoadingText = sessionEmailLoadingText;
    this.sessionEmailViewLayout = sessionEmailViewLayout;
    this.titleText = titleText;
    this.zmMailCreateBtn = zmMailCreateBtn;
    this.zmMailCreateDescriptionTv = zmMailCreateDescriptionTv;
    this.zmMailCreateForTv = zmMailCreateForTv;
    this.zmMailViewCopyBtn = zmMailViewCopyBtn;
    this.zmMailViewDeleteBtn = zmMailViewDeleteBtn;
    this.zmMailViewDescriptionTv = zmMailViewDescriptionTv;
    this.zmMailViewIdTv = zmMailViewIdTv;
  }

  /**
   * Returns the root as a LinearLayout; it is the same object getRoot returns as a View.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the parent only provides layout params; the explicit addView
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_session_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this block to the throw with id naming the failed lookup. Lookups stop at the
    // first missing child, so later children are not checked.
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

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is cast on assignment, so a view of another
      // class under this id would fail with a ClassCastException rather than a missing-view error.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // The three section layouts, session_email_create_layout, session_email_loading_layout and
      // session_email_view_layout, are looked up one after another. All three must exist at once
      // in the layout; none of them is optional.
      id = R.id.session_email_create_layout;
      LinearLayout sessionEmailCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionEmailCreateLayout == null) {
        break missingId;
      }

      id = R.id.session_email_loading_layout;
      LinearLayout sessionEmailLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionEmailLoadingLayout == null) {
        break missingId;
      }

      id = R.id.session_email_loading_tv;
      TextView sessionEmailLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (sessionEmailLoadingText == null) {
        break missingId;
      }

      id = R.id.session_email_view_layout;
      LinearLayout sessionEmailViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionEmailViewLayout == null) {
        break missingId;
      }

      // The title view is a ZMDynTextSizeTextView, so the layout must declare txtTitle with that
      // class for the assignment cast to succeed.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zm_mail_create_btn;
      Button zmMailCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmMailCreateBtn == null) {
        break missingId;
      }

      id = R.id.zm_mail_create_description_tv;
      TextView zmMailCreateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (zmMailCreateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.zm_mail_create_for_tv;
      TextView zmMailCreateForTv = ViewBindings.findChildViewById(rootView, id);
      if (zmMailCreateForTv == null) {
        break missingId;
      }

      id = R.id.zm_mail_view_copy_btn;
      Button zmMailViewCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmMailViewCopyBtn == null) {
        break missingId;
      }

      // Worked case: if only zm_mail_view_copy_btn is missing, the twelve lookups before it
      // succeed and id is left at R.id.zm_mail_view_copy_btn. The delete button, view description
      // and view id lookups never run, and the thrown message names only the copy button.
      id = R.id.zm_mail_view_delete_btn;
      Button zmMailViewDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmMailViewDeleteBtn == null) {
        break missingId;
      }

      id = R.id.zm_mail_view_description_tv;
      TextView zmMailViewDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (zmMailViewDescriptionTv == null) {
        break missingId;
      }

      id = R.id.zm_mail_view_id_tv;
      TextView zmMailViewIdTv = ViewBindings.findChildViewById(rootView, id);
      if (zmMailViewIdTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the arguments are passed positionally in constructor
      // order.
      return new SessionEmailBinding((LinearLayout) rootView, btnBack, btnClose, leftButton,
          panelTitleBar, sessionEmailCreateLayout, sessionEmailLoadingLayout, sessionEmailLoadingText,
          sessionEmailViewLayout, titleText, zmMailCreateBtn, zmMailCreateDescriptionTv,
          zmMailCreateForTv, zmMailViewCopyBtn, zmMailViewDeleteBtn, zmMailViewDescriptionTv,
          zmMailViewIdTv);
    }
    // getResourceName expands the failed id to its full package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
