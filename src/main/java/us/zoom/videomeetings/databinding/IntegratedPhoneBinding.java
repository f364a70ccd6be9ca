/*
 * Inflates or accepts one layout and binds its child views to typed, final public fields, so
 * callers reach each view without their own lookups. Both inflate overloads inflate
 * R.layout.zm_intergreated_phone and pass its root to bind. bind can also be called directly with
 * a root inflated elsewhere. bind looks up every required child by ID in a fixed order and builds
 * the object only when all are present; otherwise it throws, naming the first absent ID. Once
 * built, the instance holds no mutable state: the private constructor assigns the root and each
 * field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class IntegratedPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it receives to that type, so the layout's top element must be a LinearLayout, or bind
   * throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final. bind refuses to construct the object when any lookup
   * yields null, so every field is non-null for the life of the instance and callers can
   * dereference them without checks.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnDiagnoistic;

  /**
   * The category views are found independently of the option rows that follow them. This class
   * sets no visibility, text or listener on any of them, so showing, hiding or filling a category
   * is left to whoever holds the binding.
   */
  @NonNull
  public final ZMSettingsCategory catAutoLiveTranscript;

  @NonNull
  public final ZMSettingsCategory catCallControls;

  @NonNull
  public final ZMSettingsCategory catCallForward;

  @NonNull
  public final ZMSettingsCategory catCallOut;

  @NonNull
  public final ZMSettingsCategory catEmergencyCalling;

  @NonNull
  public final ZMSettingsCategory catHideIncomingCallInMeeting;

  @NonNull
  public final ZMSettingsCategory catHideZRACallLog;

  @NonNull
  public final ZMSettingsCategory catLocation;

  @NonNull
  public final ZMSettingsCategory catRingtone;

  @NonNull
  public final ZMSettingsCategory catVideoGreeting;

  @NonNull
  public final ZMSettingsCategory catVoicemailPrioritization;

  @NonNull
  public final ZMSettingsCategory catVoicemailTranscription;

  /**
   * The three checked views are looked up but never read or toggled here. Their checked state
   * starts as the layout defines it, and any listener must be attached by the caller.
   */
  @NonNull
  public final ZMCheckedTextView chkAutoLiveTranscript;

  @NonNull
  public final ZMCheckedTextView chkHideIncomingCallInMeeting;

  @NonNull
  public final ZMCheckedTextView chkHideZRACallLog;

  @NonNull
  public final LinearLayout directContainer;

  /**
   * The binding sets no adapter or layout manager on this list. The caller must supply both before
   * the list lays out any items.
   */
  @NonNull
  public final RecyclerView listReceiveSharedCalls;

  @NonNull
  public final LinearLayout optionAreaCode;

  @NonNull
  public final LinearLayout optionAutoLiveTranscript;

  @NonNull
  public final LinearLayout optionCallForward;

  /**
   * This option is a ConstraintLayout, unlike the LinearLayout option rows around it. If the
   * layout changes the class of any element, this field, the matching constructor parameter and
   * the local in bind must change together.
   */
  @NonNull
  public final ConstraintLayout optionCallForwardTurnOnState;

  @NonNull
  public final LinearLayout optionCallOut;

  @NonNull
  public final LinearLayout optionCompanyNumber;

  @NonNull
  public final LinearLayout optionDeleteVideoGreeting;

  @NonNull
  public final LinearLayout optionDirectNumber;

  @NonNull
  public final LinearLayout optionEmergencyCalling;

  @NonNull
  public final LinearLayout optionHideIncomingCallInMeeting;

  @NonNull
  public final LinearLayout optionHideZRACallLog;

  @NonNull
  public final LinearLayout optionLocalDialing;

  @NonNull
  public final LinearLayout optionLocation;

  @NonNull
  public final LinearLayout optionRingtone;

  @NonNull
  public final LinearLayout optionVideoGreeting;

  @NonNull
  public final LinearLayout optionVoicemailPrioritization;

  @NonNull
  public final LinearLayout optionVoicemailTranscription;

  /**
   * bind finds views at any depth below the root. Whether a row sits inside this ScrollView or
   * elsewhere in the layout therefore does not change how it is looked up.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsLayout panelVideoGreeting;

  /**
   * Declared as a LinearLayout, so TextView setters are not available on this field without a
   * cast, whatever the name suggests.
   */
  @NonNull
  public final LinearLayout tvCallControl;

  @NonNull
  public final TextView txtAreaCode;

  /**
   * The ZMDynTextSizeTextView fields are typed to that class rather than TextView, so callers can
   * use its own members. A layout that swaps one of them to a plain TextView would fail the cast
   * in bind.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtAutoLiveTranscript;

  @NonNull
  public final TextView txtAutoLiveTranscriptTips;

  @NonNull
  public final TextView txtCallForwardDescription;

  @NonNull
  public final TextView txtCallForwardState;

  @NonNull
  public final TextView txtCallForwardTurnOff;

  @NonNull
  public final TextView txtCallForwardTurnOnInfo;

  @NonNull
  public final TextView txtCallOutDescription;

  @NonNull
  public final TextView txtCallOutState;

  @NonNull
  public final TextView txtCompanyNumber;

  @NonNull
  public final TextView txtCompanyNumberTitle;

  @NonNull
  public final ZMDynTextSizeTextView txtDeleteVideoGreeting;

  @NonNull
  public final TextView txtDescVideoGreeting;

  @NonNull
  public final ZMDynTextSizeTextView txtHideIncomingCallInMeeting;

  @NonNull
  public final ZMDynTextSizeTextView txtHideZRACallLog;

  @NonNull
  public final TextView txtLocalDialing;

  @NonNull
  public final TextView txtLocationDescription;

  @NonNull
  public final TextView txtLocationState;

  @NonNull
  public final TextView txtPBXTips;

  @NonNull
  public final TextView txtReceiveSharedCalls;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTitleDirectNumber;

  @NonNull
  public final TextView txtTitleVideoGreeting;

  @NonNull
  public final ZMDynTextSizeTextView txtVideoGreeting;

  @NonNull
  public final TextView txtVoicemailPrioritizationDescription;

  @NonNull
  public final TextView txtVoicemailPrioritizationState;

  /**
   * This is the last field and the last lookup in bind. A new view needs a field, a constructor
   * parameter and assignment, a lookup block in bind, and an argument in the final constructor
   * call.
   */
  @NonNull
  public final TextView txtVoicemailTranscription;

  /**
   * Private, so bind is the only way to create an instance. Parameters are positional and many
   * share a type; for example, txtCallOutDescription and txtCallOutState are both TextView.
   * Swapping two such arguments in bind's call still compiles, but leaves each field pointing at
   * the other view.
   */
  private IntegratedPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnDiagnoistic, @NonNull ZMSettingsCategory catAutoLiveTranscript,
      @NonNull ZMSettingsCategory catCallControls, @NonNull ZMSettingsCategory catCallForward,
      @NonNull ZMSettingsCategory catCallOut, @NonNull ZMSettingsCategory catEmergencyCalling,
      @NonNull ZMSettingsCategory catHideIncomingCallInMeeting,
      @NonNull ZMSettingsCategory catHideZRACallLog, @NonNull ZMSettingsCategory catLocation,
      @NonNull ZMSettingsCategory catRingtone, @NonNull ZMSettingsCategory catVideoGreeting,
      @NonNull ZMSettingsCategory catVoicemailPrioritization,
      @NonNull ZMSettingsCategory catVoicemailTranscription,
      @NonNull ZMCheckedTextView chkAutoLiveTranscript,
      @NonNull ZMCheckedTextView chkHideIncomingCallInMeeting,
      @NonNull ZMCheckedTextView chkHideZRACallLog, @NonNull LinearLayout directContainer,
      @NonNull RecyclerView listReceiveSharedCalls, @NonNull LinearLayout optionAreaCode,
      @NonNull LinearLayout optionAutoLiveTranscript, @NonNull LinearLayout optionCallForward,
      @NonNull ConstraintLayout optionCallForwardTurnOnState, @NonNull LinearLayout optionCallOut,
      @NonNull LinearLayout optionCompanyNumber,
      @NonNull LinearLayout optionDeleteVideoGreeting, @NonNull LinearLayout optionDirectNumber,
      @NonNull LinearLayout optionEmergencyCalling,
      @NonNull LinearLayout optionHideIncomingCallInMeeting,
      @NonNull LinearLayout optionHideZRACallLog, @NonNull LinearLayout optionLocalDialing,
      @NonNull LinearLayout optionLocation, @NonNull LinearLayout optionRingtone,
      @NonNull LinearLayout optionVideoGreeting,
      @NonNull LinearLayout optionVoicemailPrioritization,
      @NonNull LinearLayout optionVoicemailTranscription, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsLayout panelVideoGreeting, @NonNull LinearLayout tvCallControl,
      @NonNull TextView txtAreaCode, @NonNull ZMDynTextSizeTextView txtAutoLiveTranscript,
      @NonNull TextView txtAutoLiveTranscriptTips,
      @NonNull TextView txtCallForwardDescription, @NonNull TextView txtCallForwardState,
      @NonNull TextView txtCallForwardTurnOff,
      @NonNull TextView txtCallForwardTurnOnInfo,
      @NonNull TextView txtCallOutDescription, @NonNull TextView txtCallOutState,
      @NonNull TextView txtCompanyNumber, @NonNull TextView txtCompanyNumberTitle,
      @NonNull ZMDynTextSizeTextView txtDeleteVideoGreeting,
      @NonNull TextView txtDescVideoGreeting,
      @NonNull ZMDynTextSizeTextView txtHideIncomingCallInMeeting,
      @NonNull ZMDynTextSizeTextView txtHideZRACallLog, @NonNull TextView txtLocalDialing,
      @NonNull TextView txtLocationDescription, @NonNull TextView txtLocationState,
      @NonNull TextView txtPBXTips, @NonNull TextView txtReceiveSharedCalls,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtTitleDirectNumber,
      @NonNull TextView txtTitleVideoGreeting,
      @NonNull ZMDynTextSizeTextView txtVideoGreeting,
      @NonNull TextView txtVoicemailPrioritizationDescription,
      @NonNull TextView txtVoicemailPrioritizationState,
      @NonNull TextView txtVoicemailTranscription) {
    // These are plain assignments with no null checks. The non-null guarantee comes entirely from
    // the checks bind performs before calling here.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDiagnoistic = btnDiagnoistic;
    this.catAutoLiveTranscript = catAutoLiveTranscript;
    this.catCallControls = catCallControls;
    this.catCallForward = catCallForward;
    this.catCallOut = catCallOut;
    this.catEmergencyCalling = catEmergencyCalling;
    this.catHideIncomingCallInMeeting = catHideIncomingCallInMeeting;
    this.catHideZRACallLog = catHideZRACallLog;
    this.catLocation = catLocation;
    this.catRingtone = catRingtone;
    this.catVideoGreeting = catVideoGreeting;
    this.catVoicemailPrioritization = catVoicemailPrioritization;
    this.catVoicemailTranscription = catVoicemailTranscription;
    this.chkAutoLiveTranscript = chkAutoLiveTranscript;
    this.chkHideIncomingCallInMeeting = chkHideIncomingCallInMeeting;
    this.chkHideZRACallLog = chkHideZRACallLog;
    this.directContainer = directContainer;
    this.listReceiveSharedCalls = listReceiveSharedCalls;
    this.optionAreaCode = optionAreaCode;
    this.optionAutoLiveTranscript = optionAutoLiveTranscript;
    this.optionCallForward = optionCallForward;
    this.optionCallForwardTurnOnState = optionCallForwardTurnOnState;
    this.optionCallOut = optionCallOut;
    this.optionCompanyNumber = optionCompanyNumber;
    this.optionDeleteVideoGreeting = optionDeleteVideoGreeting;
    this.optionDirectNumber = optionDirectNumber;
    this.optionEmergencyCalling = optionEmergencyCalling;
    this.optionHideIncomingCallInMeeting = optionHideIncomingCallInMeeting;
    this.optionHideZRACallLog = optionHideZRACallLog;
    this.optionLocalDialing = optionLocalDialing;
    this.optionLocation = optionLocation;
    this.optionRingtone = optionRingtone;
    this.optionVideoGreeting = optionVideoGreeting;
    this.optionVoicemailPrioritization = optionVoicemailPrioritization;
    this.optionVoicemailTranscription = optionVoicemailTranscription;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.panelVideoGreeting = panelVideoGreeting;
    this.tvCallControl = tvCallControl;
    this.txtAreaCode = txtAreaCode;
    this.txtAutoLiveTranscript = txtAutoLiveTranscript;
    this.txtAutoLiveTranscriptTips = txtAutoLiveTranscriptTips;
    this.txtCallForwardDescription = txtCallForwardDescription;
    this.txtCallForwardState = txtCallForwardState;
    this.txtCallForwardTurnOff = txtCallForwardTurnOff;
    this.txtCallForwardTurnOnInfo = txtCallForwardTurnOnInfo;
    this.txtCallOutDescription = txtCallOutDescription;
    this.txtCallOutState = txtCallOutState;
    this.txtCompanyNumber = txtCompanyNumber;
    this.txtCompanyNumberTitle = txtCompanyNumberTitle;
    this.txtDeleteVideoGreeting = txtDeleteVideoGreeting;
    this.txtDescVideoGreeting = txtDescVideoGreeting;
    this.txtHideIncomingCallInMeeting = txtHideIncomingCallInMeeting;
    this.txtHideZRACallLog = txtHideZRACallLog;
    this.txtLocalDialing = txtLocalDialing;
    this.txtLocationDescription = txtLocationDescription;
    this.txtLocationState = txtLocationState;
    this.txtPBXTips = txtPBXTips;
    this.txtReceiveSharedCalls = txtReceiveSharedCalls;
    this.txtTitle = txtTitle;
    this.txtTitleDirectNumber = txtTitleDirectNumber;
    this.txtTitleVideoGreeting = txtTitleVideoGreeting;
    this.txtVideoGreeting = txtVideoGreeting;
    this.txtVoicemailPrioritizationDescription = txtVoicemailPrioritizationDescription;
    this.txtVoicemailPrioritizationState = txtVoicemailPrioritizationState;
    this.txtVoicemailTranscription = txtVoicemailTranscription;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received. This is the view
   * a caller adds to its hierarchy or hands back as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The layout is inflated without a parent ViewGroup, so
   * layout attributes on its root element are not turned into LayoutParams. The result stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static IntegratedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination that can never reach
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static IntegratedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are generated from it, but attachment is always false
    // here. With attachment, inflate would return parent rather than the layout's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.zm_intergreated_phone, parent, false);
    // Attaching manually afterwards gives the same end state as inflating with attachment, while
    // the binding still receives the child root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces from bind as a NullPointerException. When attachToParent was true,
    // the root has already been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root inflated by other code. The root must be a LinearLayout that contains, below
   * it, every ID looked up in this method.
   */
  @NonNull
  public static IntegratedPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // absent view afterwards.
    int id;
    // The labeled block serves as a single failure exit. Any break skips the constructor and falls
    // through to the error path; success returns from inside the block, so nothing after it runs
    // on success.
    missingId: {
      // Each step sets id before its lookup, so after a break id holds exactly the ID whose lookup
      // returned null.
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The generic result is cast to the local's
      // type at this assignment.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      // The first absent view stops the sequence and later views are not checked. Only one missing
      // ID is therefore reported per call, even when several are absent.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDiagnoistic;
      LinearLayout btnDiagnoistic = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnoistic == null) {
        break missingId;
      }

      // Worked case: btnBack and btnDiagnoistic are found, but this lookup returns null. id still
      // holds R.id.catAutoLiveTranscript when the break runs, and the thrown message ends with
      // that resource's name, in the form <package>:id/catAutoLiveTranscript.
      id = R.id.catAutoLiveTranscript;
      ZMSettingsCategory catAutoLiveTranscript = ViewBindings.findChildViewById(rootView, id);
      if (catAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.catCallControls;
      ZMSettingsCategory catCallControls = ViewBindings.findChildViewById(rootView, id);
      if (catCallControls == null) {
        break missingId;
      }

      id = R.id.catCallForward;
      ZMSettingsCategory catCallForward = ViewBindings.findChildViewById(rootView, id);
      if (catCallForward == null) {
        break missingId;
      }

      id = R.id.catCallOut;
      ZMSettingsCategory catCallOut = ViewBindings.findChildViewById(rootView, id);
      if (catCallOut == null) {
        break missingId;
      }

      id = R.id.catEmergencyCalling;
      ZMSettingsCategory catEmergencyCalling = ViewBindings.findChildViewById(rootView, id);
      if (catEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.catHideIncomingCallInMeeting;
      ZMSettingsCategory catHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (catHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.catHideZRACallLog;
      ZMSettingsCategory catHideZRACallLog = ViewBindings.findChildViewById(rootView, id);
      if (catHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.catLocation;
      ZMSettingsCategory catLocation = ViewBindings.findChildViewById(rootView, id);
      if (catLocation == null) {
        break missingId;
      }

      id = R.id.catRingtone;
      ZMSettingsCategory catRingtone = ViewBindings.findChildViewById(rootView, id);
      if (catRingtone == null) {
        break missingId;
      }

      id = R.id.catVideoGreeting;
      ZMSettingsCategory catVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (catVideoGreeting == null) {
        break missingId;
      }

      id = R.id.catVoicemailPrioritization;
      ZMSettingsCategory catVoicemailPrioritization = ViewBindings.findChildViewById(rootView, id);
      if (catVoicemailPrioritization == null) {
        break missingId;
      }

      id = R.id.catVoicemailTranscription;
      ZMSettingsCategory catVoicemailTranscription = ViewBindings.findChildViewById(rootView, id);
      if (catVoicemailTranscription == null) {
        break missingId;
      }

      id = R.id.chkAutoLiveTranscript;
      ZMCheckedTextView chkAutoLiveTranscript = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.chkHideIncomingCallInMeeting;
      ZMCheckedTextView chkHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (chkHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.chkHideZRACallLog;
      ZMCheckedTextView chkHideZRACallLog = ViewBindings.findChildViewById(rootView, id);
      if (chkHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.directContainer;
      LinearLayout directContainer = ViewBindings.findChildViewById(rootView, id);
      if (directContainer == null) {
        break missingId;
      }

      id = R.id.listReceiveSharedCalls;
      RecyclerView listReceiveSharedCalls = ViewBindings.findChildViewById(rootView, id);
      if (listReceiveSharedCalls == null) {
        break missingId;
      }

      id = R.id.optionAreaCode;
      LinearLayout optionAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (optionAreaCode == null) {
        break missingId;
      }

      id = R.id.optionAutoLiveTranscript;
      LinearLayout optionAutoLiveTranscript = ViewBindings.findChildViewById(rootView, id);
      if (optionAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.optionCallForward;
      LinearLayout optionCallForward = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForward == null) {
        break missingId;
      }

      // The result is cast to ConstraintLayout here. A view of another class carrying this ID
      // throws ClassCastException at this line rather than taking the missing-ID path.
      id = R.id.optionCallForwardTurnOnState;
      ConstraintLayout optionCallForwardTurnOnState = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTurnOnState == null) {
        break missingId;
      }

      id = R.id.optionCallOut;
      LinearLayout optionCallOut = ViewBindings.findChildViewById(rootView, id);
      if (optionCallOut == null) {
        break missingId;
      }

      id = R.id.optionCompanyNumber;
      LinearLayout optionCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionCompanyNumber == null) {
        break missingId;
      }

      id = R.id.optionDeleteVideoGreeting;
      LinearLayout optionDeleteVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteVideoGreeting == null) {
        break missingId;
      }

      id = R.id.optionDirectNumber;
      LinearLayout optionDirectNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionDirectNumber == null) {
        break missingId;
      }

      id = R.id.optionEmergencyCalling;
      LinearLayout optionEmergencyCalling = ViewBindings.findChildViewById(rootView, id);
      if (optionEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.optionHideIncomingCallInMeeting;
      LinearLayout optionHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (optionHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.optionHideZRACallLog;
      LinearLayout optionHideZRACallLog = ViewBindings.findChildViewById(rootView, id);
      if (optionHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.optionLocalDialing;
      LinearLayout optionLocalDialing = ViewBindings.findChildViewById(rootView, id);
      if (optionLocalDialing == null) {
        break missingId;
      }

      id = R.id.optionLocation;
      LinearLayout optionLocation = ViewBindings.findChildViewById(rootView, id);
      if (optionLocation == null) {
        break missingId;
      }

      id = R.id.optionRingtone;
      LinearLayout optionRingtone = ViewBindings.findChildViewById(rootView, id);
      if (optionRingtone == null) {
        break missingId;
      }

      id = R.id.optionVideoGreeting;
      LinearLayout optionVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (optionVideoGreeting == null) {
        break missingId;
      }

      id = R.id.optionVoicemailPrioritization;
      LinearLayout optionVoicemailPrioritization = ViewBindings.findChildViewById(rootView, id);
      if (optionVoicemailPrioritization == null) {
        break missingId;
      }

      id = R.id.optionVoicemailTranscription;
      LinearLayout optionVoicemailTranscription = ViewBindings.findChildViewById(rootView, id);
      if (optionVoicemailTranscription == null) {
        break missingId;
      }

      // Finding a container such as this ScrollView does not affect later lookups of views inside
      // it. Each ID is searched from rootView on its own.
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

      id = R.id.panelVideoGreeting;
      ZMSettingsLayout panelVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (panelVideoGreeting == null) {
        break missingId;
      }

      id = R.id.tvCallControl;
      LinearLayout tvCallControl = ViewBindings.findChildViewById(rootView, id);
      if (tvCallControl == null) {
        break missingId;
      }

      // From here on, most lookups are plain TextView locals. These accept any TextView subclass
      // carrying the ID, so the layout may use a subclass there without breaking the cast.
      id = R.id.txtAreaCode;
      TextView txtAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaCode == null) {
        break missingId;
      }

      // This local is typed ZMDynTextSizeTextView, so, unlike the plain TextView lookups around
      // it, the element with this ID must be that class or a subclass of it.
      id = R.id.txtAutoLiveTranscript;
      ZMDynTextSizeTextView txtAutoLiveTranscript = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.txtAutoLiveTranscriptTips;
      TextView txtAutoLiveTranscriptTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLiveTranscriptTips == null) {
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

      id = R.id.txtCallForwardTurnOff;
      TextView txtCallForwardTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTurnOff == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTurnOnInfo;
      TextView txtCallForwardTurnOnInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTurnOnInfo == null) {
        break missingId;
      }

      id = R.id.txtCallOutDescription;
      TextView txtCallOutDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCallOutDescription == null) {
        break missingId;
      }

      id = R.id.txtCallOutState;
      TextView txtCallOutState = ViewBindings.findChildViewById(rootView, id);
      if (txtCallOutState == null) {
        break missingId;
      }

      id = R.id.txtCompanyNumber;
      TextView txtCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyNumber == null) {
        break missingId;
      }

      id = R.id.txtCompanyNumberTitle;
      TextView txtCompanyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtDeleteVideoGreeting;
      ZMDynTextSizeTextView txtDeleteVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtDescVideoGreeting;
      TextView txtDescVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtDescVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtHideIncomingCallInMeeting;
      ZMDynTextSizeTextView txtHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.txtHideZRACallLog;
      ZMDynTextSizeTextView txtHideZRACallLog = ViewBindings.findChildViewById(rootView, id);
      if (txtHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.txtLocalDialing;
      TextView txtLocalDialing = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalDialing == null) {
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

      id = R.id.txtPBXTips;
      TextView txtPBXTips = ViewBindings.findChildViewById(rootView, id);
      if (txtPBXTips == null) {
        break missingId;
      }

      id = R.id.txtReceiveSharedCalls;
      TextView txtReceiveSharedCalls = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveSharedCalls == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleDirectNumber;
      TextView txtTitleDirectNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDirectNumber == null) {
        break missingId;
      }

      id = R.id.txtTitleVideoGreeting;
      TextView txtTitleVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtVideoGreeting;
      ZMDynTextSizeTextView txtVideoGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtVoicemailPrioritizationDescription;
      TextView txtVoicemailPrioritizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemailPrioritizationDescription == null) {
        break missingId;
      }

      id = R.id.txtVoicemailPrioritizationState;
      TextView txtVoicemailPrioritizationState = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemailPrioritizationState == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are absent. Reordering
      // changes the message but not whether binding succeeds.
      id = R.id.txtVoicemailTranscription;
      TextView txtVoicemailTranscription = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemailTranscription == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout runs
      // after all lookups, so a root of another class with every ID present throws
      // ClassCastException here instead of the missing-view error. Arguments must follow the
      // constructor's parameter order exactly.
      return new IntegratedPhoneBinding((LinearLayout) rootView, btnBack, btnDiagnoistic,
          catAutoLiveTranscript, catCallControls, catCallForward, catCallOut,
          catEmergencyCalling, catHideIncomingCallInMeeting, catHideZRACallLog, catLocation,
          catRingtone, catVideoGreeting, catVoicemailPrioritization, catVoicemailTranscription,
          chkAutoLiveTranscript, chkHideIncomingCallInMeeting, chkHideZRACallLog, directContainer,
          listReceiveSharedCalls, optionAreaCode, optionAutoLiveTranscript, optionCallForward,
          optionCallForwardTurnOnState, optionCallOut, optionCompanyNumber,
          optionDeleteVideoGreeting, optionDirectNumber, optionEmergencyCalling,
          optionHideIncomingCallInMeeting, optionHideZRACallLog, optionLocalDialing, optionLocation,
          optionRingtone, optionVideoGreeting, optionVoicemailPrioritization,
          optionVoicemailTranscription, panelOptions, panelTitleBar, panelVideoGreeting,
          tvCallControl, txtAreaCode, txtAutoLiveTranscript, txtAutoLiveTranscriptTips,
          txtCallForwardDescription, txtCallForwardState, txtCallForwardTurnOff,
          txtCallForwardTurnOnInfo, txtCallOutDescription, txtCallOutState, txtCompanyNumber,
          txtCompanyNumberTitle, txtDeleteVideoGreeting, txtDescVideoGreeting,
          txtHideIncomingCallInMeeting, txtHideZRACallLog, txtLocalDialing,
          txtLocationDescription, txtLocationState, txtPBXTips, txtReceiveSharedCalls, txtTitle,
          txtTitleDirectNumber, txtTitleVideoGreeting, txtVideoGreeting,
          txtVoicemailPrioritizationDescription, txtVoicemailPrioritizationState,
          txtVoicemailTranscription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the absent view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view. It is unchecked and
    // reaches callers of inflate or bind directly, and no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
