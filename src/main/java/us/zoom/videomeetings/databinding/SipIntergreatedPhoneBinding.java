/*
 * Gives typed access to 33 child views of the zm_sip_intergreated_phone layout. inflate creates
 * the tree, attaches it to a parent when asked, and passes it to bind. bind resolves every id in a
 * fixed order against the root and builds the holder only if all of them are present. The first
 * missing id stops the scan and is reported by resource name in a NullPointerException, so an
 * existing instance never holds a null field. The views appear in the same order in the field
 * declarations, the constructor parameters, the assignments, the lookup blocks and the constructor
 * call, and a new view has to be added at the same position in each.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind through the private constructor, and all 34 fields are final, so
 * each reference is fixed for the life of the binding.
 */
public final class SipIntergreatedPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as LinearLayout despite its btn prefix, so callers get only ViewGroup and View methods
   * on it. The spelling btnDiagnoistic matches the R.id constant used in bind.
   */
  @NonNull
  public final LinearLayout btnDiagnoistic;

  /**
   * catCallForward, catHideIncomingCallInMeeting and catLocation share the ZMSettingsCategory
   * type, so swapping two of them in the constructor call would still compile but wire the wrong
   * views.
   */
  @NonNull
  public final ZMSettingsCategory catCallForward;

  @NonNull
  public final ZMSettingsCategory catHideIncomingCallInMeeting;

  @NonNull
  public final ZMSettingsCategory catLocation;

  /**
   * The two ZMCheckedTextView fields have the same type, so their constructor arguments can be
   * swapped without a compile error.
   */
  @NonNull
  public final ZMCheckedTextView chkHideIncomingCallInMeeting;

  @NonNull
  public final ZMCheckedTextView chkHideIncomingCallOnCall;

  /**
   * Four option fields, together with btnDiagnoistic, are LinearLayouts, so five constructor
   * parameters share that type and must be passed in declared order.
   */
  @NonNull
  public final LinearLayout optionCallForward;

  @NonNull
  public final LinearLayout optionHideIncomingCallInMeeting;

  @NonNull
  public final LinearLayout optionHideIncomingCallOnCall;

  @NonNull
  public final LinearLayout optionLocation;

  /**
   * panelOptions is a ScrollView. The views inside it are still looked up from rootView, not from
   * panelOptions.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsLayout settingLayout;

  /**
   * Nineteen txt fields follow. Sixteen are plain TextView and three are ZMDynTextSizeTextView, so
   * most of them can only be told apart by their position in the constructor call.
   */
  @NonNull
  public final TextView txtAuthorizationName;

  @NonNull
  public final TextView txtCallForwardDescription;

  @NonNull
  public final TextView txtCallForwardState;

  @NonNull
  public final TextView txtDomain;

  /**
   * Together with txtHideIncomingCallOnCall and txtTitle, this is one of the three text fields
   * typed ZMDynTextSizeTextView rather than TextView.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtHideIncomingCallInMeeting;

  @NonNull
  public final ZMDynTextSizeTextView txtHideIncomingCallOnCall;

  @NonNull
  public final TextView txtLastRegistration;

  @NonNull
  public final TextView txtLocationDescription;

  @NonNull
  public final TextView txtLocationState;

  @NonNull
  public final TextView txtProxyServer;

  @NonNull
  public final TextView txtRegError;

  @NonNull
  public final TextView txtRegisterServer;

  @NonNull
  public final TextView txtRegistrationExpiry;

  @NonNull
  public final TextView txtSipPassword;

  @NonNull
  public final TextView txtSipUsername;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTransportProtocol;

  @NonNull
  public final TextView txtUserIdentity;

  @NonNull
  public final TextView txtVoicemail;

  /**
   * Takes the root plus one parameter per child view, 34 in all, in the same order as the field
   * declarations. bind passes its locals in that order, and a mismatch between same-typed
   * neighbours compiles but binds the wrong view.
   */
  private SipIntergreatedPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnDiagnoistic, @NonNull ZMSettingsCategory catCallForward,
      @NonNull ZMSettingsCategory catHideIncomingCallInMeeting,
      @NonNull ZMSettingsCategory catLocation,
      @NonNull ZMCheckedTextView chkHideIncomingCallInMeeting,
      @NonNull ZMCheckedTextView chkHideIncomingCallOnCall, @NonNull LinearLayout optionCallForward,
      @NonNull LinearLayout optionHideIncomingCallInMeeting,
      @NonNull LinearLayout optionHideIncomingCallOnCall, @NonNull LinearLayout optionLocation,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsLayout settingLayout, @NonNull TextView txtAuthorizationName,
      @NonNull TextView txtCallForwardDescription, @NonNull TextView txtCallForwardState,
      @NonNull TextView txtDomain, @NonNull ZMDynTextSizeTextView txtHideIncomingCallInMeeting,
      @NonNull ZMDynTextSizeTextView txtHideIncomingCallOnCall,
      @NonNull TextView txtLastRegistration, @NonNull TextView txtLocationDescription,
      @NonNull TextView txtLocationState, @NonNull TextView txtProxyServer,
      @NonNull TextView txtRegError, @NonNull TextView txtRegisterServer,
      @NonNull TextView txtRegistrationExpiry, @NonNull TextView txtSipPassword,
      @NonNull TextView txtSipUsername, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtTransportProtocol, @NonNull TextView txtUserIdentity,
      @NonNull TextView txtVoicemail) {
    // Plain assignments with no checks; bind has already rejected any null before calling the
    // constructor.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDiagnoistic = btnDiagnoistic;
    this.catCallForward = catCallForward;
    this.catHideIncomingCallInMeeting = catHideIncomingCallInMeeting;
    this.catLocation = catLocation;
    this.chkHideIncomingCallInMeeting = chkHideIncomingCallInMeeting;
    this.chkHideIncomingCallOnCall = chkHideIncomingCallOnCall;
    this.optionCallForward = optionCallForward;
    this.optionHideIncomingCallInMeeting = optionHideIncomingCallInMeeting;
    this.optionHideIncomingCallOnCall = optionHideIncomingCallOnCall;
    this.optionLocation = optionLocation;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.settingLayout = settingLayout;
    this.txtAuthorizationName = txtAuthorizationName;
    this.txtCallForwardDescription = txtCallForwardDescription;
    this.txtCallForwardState = txtCallForwardState;
    this.txtDomain = txtDomain;
    this.txtHideIncomingCallInMeeting = txtHideIncomingCallInMeeting;
    this.txtHideIncomingCallOnCall = txtHideIncomingCallOnCall;
    this.txtLastRegistration = txtLastRegistration;
    this.txtLocationDescription = txtLocationDescription;
    this.txtLocationState = txtLocationState;
    this.txtProxyServer = txtProxyServer;
    this.txtRegError = txtRegError;
    this.txtRegisterServer = txtRegisterServer;
    this.txtRegistrationExpiry = txtRegistrationExpiry;
    this.txtSipPassword = txtSipPassword;
    this.txtSipUsername = txtSipUsername;
    this.txtTitle = txtTitle;
    this.txtTransportProtocol = txtTransportProtocol;
    this.txtUserIdentity = txtUserIdentity;
    this.txtVoicemail = txtVoicemail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static SipIntergreatedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipIntergreatedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params while the attach is
    // done once, explicitly, below.
    View root = inflater.inflate(R.layout.zm_sip_intergreated_phone, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException. The one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so if a required id is missing the exception comes after
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static SipIntergreatedPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding the failed id. Successful completion returns
    // inside the block, so control reaches the code after the block only on a failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Because every lookup starts at rootView, nesting inside panelOptions or settingLayout
      // does not affect whether a view is found.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The lookup uses the id btnDiagnoistic exactly as spelled in the layout's R class.
      id = R.id.btnDiagnoistic;
      LinearLayout btnDiagnoistic = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnoistic == null) {
        break missingId;
      }

      id = R.id.catCallForward;
      ZMSettingsCategory catCallForward = ViewBindings.findChildViewById(rootView, id);
      if (catCallForward == null) {
        break missingId;
      }

      id = R.id.catHideIncomingCallInMeeting;
      ZMSettingsCategory catHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (catHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.catLocation;
      ZMSettingsCategory catLocation = ViewBindings.findChildViewById(rootView, id);
      if (catLocation == null) {
        break missingId;
      }

      id = R.id.chkHideIncomingCallInMeeting;
      ZMCheckedTextView chkHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (chkHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.chkHideIncomingCallOnCall;
      ZMCheckedTextView chkHideIncomingCallOnCall = ViewBindings.findChildViewById(rootView, id);
      if (chkHideIncomingCallOnCall == null) {
        break missingId;
      }

      id = R.id.optionCallForward;
      LinearLayout optionCallForward = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForward == null) {
        break missingId;
      }

      id = R.id.optionHideIncomingCallInMeeting;
      LinearLayout optionHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (optionHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.optionHideIncomingCallOnCall;
      LinearLayout optionHideIncomingCallOnCall = ViewBindings.findChildViewById(rootView, id);
      if (optionHideIncomingCallOnCall == null) {
        break missingId;
      }

      id = R.id.optionLocation;
      LinearLayout optionLocation = ViewBindings.findChildViewById(rootView, id);
      if (optionLocation == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // settingLayout is found anywhere under rootView, like the others, not relative to
      // panelOptions.
      id = R.id.settingLayout;
      ZMSettingsLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.txtAuthorizationName;
      TextView txtAuthorizationName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorizationName == null) {
        break missingId;
      }

      id = R.id.txtCallForwardDescription;
      TextView txtCallForwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardDescription == null) {
        break missingId;
      }

      id = R.id.txtCallForwardState;
      TextView txtCallForwardState = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardState == null) {
        break missingId;
      }

      id = R.id.txtDomain;
      TextView txtDomain = ViewBindings.findChildViewById(rootView, id);
      if (txtDomain == null) {
        break missingId;
      }

      id = R.id.txtHideIncomingCallInMeeting;
      ZMDynTextSizeTextView txtHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.txtHideIncomingCallOnCall;
      ZMDynTextSizeTextView txtHideIncomingCallOnCall = ViewBindings.findChildViewById(rootView, id);
      if (txtHideIncomingCallOnCall == null) {
        break missingId;
      }

      id = R.id.txtLastRegistration;
      TextView txtLastRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtLastRegistration == null) {
        break missingId;
      }

      id = R.id.txtLocationDescription;
      TextView txtLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDescription == null) {
        break missingId;
      }

      id = R.id.txtLocationState;
      TextView txtLocationState = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationState == null) {
        break missingId;
      }

      id = R.id.txtProxyServer;
      TextView txtProxyServer = ViewBindings.findChildViewById(rootView, id);
      if (txtProxyServer == null) {
        break missingId;
      }

      id = R.id.txtRegError;
      TextView txtRegError = ViewBindings.findChildViewById(rootView, id);
      if (txtRegError == null) {
        break missingId;
      }

      id = R.id.txtRegisterServer;
      TextView txtRegisterServer = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterServer == null) {
        break missingId;
      }

      id = R.id.txtRegistrationExpiry;
      TextView txtRegistrationExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistrationExpiry == null) {
        break missingId;
      }

      id = R.id.txtSipPassword;
      TextView txtSipPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtSipPassword == null) {
        break missingId;
      }

      id = R.id.txtSipUsername;
      TextView txtSipUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtSipUsername == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTransportProtocol;
      TextView txtTransportProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportProtocol == null) {
        break missingId;
      }

      id = R.id.txtUserIdentity;
      TextView txtUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (txtUserIdentity == null) {
        break missingId;
      }

      id = R.id.txtVoicemail;
      TextView txtVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown even though all 33 lookups succeeded.
      return new SipIntergreatedPhoneBinding((LinearLayout) rootView, btnBack, btnDiagnoistic,
          catCallForward, catHideIncomingCallInMeeting, catLocation, chkHideIncomingCallInMeeting,
          chkHideIncomingCallOnCall, optionCallForward, optionHideIncomingCallInMeeting,
          optionHideIncomingCallOnCall, optionLocation, panelOptions, panelTitleBar, settingLayout,
          txtAuthorizationName, txtCallForwardDescription, txtCallForwardState, txtDomain,
          txtHideIncomingCallInMeeting, txtHideIncomingCallOnCall, txtLastRegistration,
          txtLocationDescription, txtLocationState, txtProxyServer, txtRegError, txtRegisterServer,
          txtRegistrationExpiry, txtSipPassword, txtSipUsername, txtTitle, txtTransportProtocol,
          txtUserIdentity, txtVoicemail);
    }
    // Only the first missing id is reported. For example, if txtDomain, the eighteenth lookup, is
    // absent, id holds R.id.txtDomain and the other 15 lookups are skipped. A second missing view
    // would show up only after the first is restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the qualified package:type/entry name, so the message identifies the
    // view without needing the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
