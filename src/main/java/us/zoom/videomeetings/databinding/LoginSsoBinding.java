/*
 * Binds the views of the R.layout.zm_mm_login_sso layout, whose root is a RelativeLayout, to typed
 * final fields, so callers reach each child without their own findViewById calls. Control runs
 * from inflate(inflater) into inflate(inflater, parent, attachToParent), which inflates the layout
 * and hands its root to bind. bind looks up twenty-two child ids in a fixed order and calls the
 * private constructor only when every one of them is found. An instance holds nothing but these
 * view references, all tied to the one inflated tree. A layout that lacks any listed id makes bind
 * throw instead of returning a partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class LoginSsoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private. It is exposed through getRootLayout as a
   * RelativeLayout and through getRoot as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to the child found under its matching R.id constant in bind.
   * bind checks each lookup for null before construction, so no field is null in a built instance.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnUnknowCompanyDomain;

  @NonNull
  public final EditText edtDomail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final LinearLayout layoutInputDomain;

  @NonNull
  public final LinearLayout layoutInputEmail;

  @NonNull
  public final LinearLayout llSsoDomain;

  @NonNull
  public final LinearLayout ssoLoginTipLayout;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView txtSsoDomain;

  /**
   * Declared as ZMDynTextSizeTextView, so the generic lookup result is cast on assignment in bind.
   * A view of another class under txtTitle makes bind fail with ClassCastException.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView viewHintDomainError;

  @NonNull
  public final TextView viewHintDomainNormal;

  @NonNull
  public final TextView viewHintEmailError;

  @NonNull
  public final TextView viewHintEmailNormal;

  @NonNull
  public final View viewLineDomainError;

  @NonNull
  public final View viewLineDomainNormal;

  @NonNull
  public final View viewLineEmailError;

  @NonNull
  public final TextView zmSsoLoginAlertTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references in parameter order.
   */
  private LoginSsoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnContinue, @NonNull Button btnUnknowCompanyDomain,
      @NonNull EditText edtDomail, @NonNull EditText edtEmail, @NonNull ImageView imgDownArrow,
      @NonNull LinearLayout input, @NonNull LinearLayout layoutInputDomain,
      @NonNull LinearLayout layoutInputEmail, @NonNull LinearLayout llSsoDomain,
      @NonNull LinearLayout ssoLoginTipLayout, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView txtSsoDomain, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView viewHintDomainError, @NonNull TextView viewHintDomainNormal,
      @NonNull TextView viewHintEmailError, @NonNull TextView viewHintEmailNormal,
      @NonNull View viewLineDomainError, @NonNull View viewLineDomainNormal,
      @NonNull View viewLineEmailError, @NonNull TextView zmSsoLoginAlertTextview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnUnknowCompanyDomain = btnUnknowCompanyDomain;
    this.edtDomail = edtDomail;
    this.edtEmail = edtEmail;
    this.imgDownArrow = imgDownArrow;
    this.input = input;
    this.layoutInputDomain = layoutInputDomain;
    this.layoutInputEmail = layoutInputEmail;
    this.llSsoDomain = llSsoDomain;
    this.ssoLoginTipLayout = ssoLoginTipLayout;
    this.titleBar = titleBar;
    this.txtSsoDomain = txtSsoDomain;
    this.txtTitle = txtTitle;
    this.viewHintDomainError = viewHintDomainError;
    this.viewHintDomainNormal = viewHintDomainNormal;
    this.viewHintEmailError = viewHintEmailError;
    this.viewHintEmailNormal = viewHintEmailNormal;
    this.viewLineDomainError = viewLineDomainError;
    this.viewLineDomainNormal = viewLineDomainNormal;
    this.viewLineEmailError = viewLineEmailError;
    this.zmSsoLoginAlertTextview = zmSsoLoginAlertTextview;
  }

  /**
   * Returns the same object as getRoot, but typed as the layout's RelativeLayout root so callers
   * need no cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract, so code that knows only that interface can still reach the
   * root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent LayoutParams and is left detached for the
   * caller to place.
   */
  @NonNull
  public static LoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when a parent is given, lets the parent supply
    // LayoutParams for the root while the attach happens only through the addView below. This way
    // bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.zm_mm_login_sso, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside a labeled block. The first null result breaks out with id
   * still set to that child, so only the first missing view is reported even when several are
   * absent. When all are found, the return inside the block ends the method and the throw after
   * the block is never reached.
   */
  @NonNull
  public static LoginSsoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUnknowCompanyDomain;
      Button btnUnknowCompanyDomain = ViewBindings.findChildViewById(rootView, id);
      if (btnUnknowCompanyDomain == null) {
        break missingId;
      }

      id = R.id.edtDomail;
      EditText edtDomail = ViewBindings.findChildViewById(rootView, id);
      if (edtDomail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.input;
      LinearLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layoutInputDomain;
      LinearLayout layoutInputDomain = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDomain == null) {
        break missingId;
      }

      id = R.id.layoutInputEmail;
      LinearLayout layoutInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmail == null) {
        break missingId;
      }

      id = R.id.llSsoDomain;
      LinearLayout llSsoDomain = ViewBindings.findChildViewById(rootView, id);
      if (llSsoDomain == null) {
        break missingId;
      }

      // The XML id uses underscores while the field uses camel case. The pairing is written out
      // here and is not derived from the field name.
      id = R.id.sso_login_tip_layout;
      LinearLayout ssoLoginTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginTipLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtSsoDomain;
      TextView txtSsoDomain = ViewBindings.findChildViewById(rootView, id);
      if (txtSsoDomain == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewHintDomainError;
      TextView viewHintDomainError = ViewBindings.findChildViewById(rootView, id);
      if (viewHintDomainError == null) {
        break missingId;
      }

      id = R.id.viewHintDomainNormal;
      TextView viewHintDomainNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewHintDomainNormal == null) {
        break missingId;
      }

      id = R.id.viewHintEmailError;
      TextView viewHintEmailError = ViewBindings.findChildViewById(rootView, id);
      if (viewHintEmailError == null) {
        break missingId;
      }

      id = R.id.viewHintEmailNormal;
      TextView viewHintEmailNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewHintEmailNormal == null) {
        break missingId;
      }

      id = R.id.viewLineDomainError;
      View viewLineDomainError = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDomainError == null) {
        break missingId;
      }

      id = R.id.viewLineDomainNormal;
      View viewLineDomainNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDomainNormal == null) {
        break missingId;
      }

      id = R.id.viewLineEmailError;
      View viewLineEmailError = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmailError == null) {
        break missingId;
      }

      id = R.id.zm_sso_login_alert_textview;
      TextView zmSsoLoginAlertTextview = ViewBindings.findChildViewById(rootView, id);
      if (zmSsoLoginAlertTextview == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout, the type this layout uses as its
      // root. Any other view type fails here with ClassCastException, after all lookups have
      // succeeded.
      return new LoginSsoBinding((RelativeLayout) rootView, btnBack, btnContinue,
          btnUnknowCompanyDomain, edtDomail, edtEmail, imgDownArrow, input, layoutInputDomain,
          layoutInputEmail, llSsoDomain, ssoLoginTipLayout, titleBar, txtSsoDomain, txtTitle,
          viewHintDomainError, viewHintDomainNormal, viewHintEmailError, viewHintEmailNormal,
          viewLineDomainError, viewLineDomainNormal, viewLineEmailError, zmSsoLoginAlertTextview);
    }
    // Reached only through a break. getResourceName returns a package:type/entry name. For
    // example, if btnBack through edtDomail are found but edtEmail is absent, the message ends in
    // :id/edtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a missing view at bind time, rather than as a null field on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
