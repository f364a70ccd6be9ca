/*
 * Wraps the inflated zm_my_profile layout in an object whose final fields point straight at its
 * child views, so callers can reach those views without looking them up by ID. Control enters
 * through inflate, which inflates the layout and may attach it to a parent, or directly through
 * bind when a root view already exists. Both paths end in bind. bind looks up each required child
 * ID in a fixed order and stops at the first one not found, throwing with that ID's resource name.
 * Otherwise it hands every view to the private constructor, and the finished binding holds no
 * state beyond those view references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.panel.ZmAlertDisablePmiPanel;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEllipsizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Implements ViewBinding, whose contract here is getRoot. Instances come only from bind because
 * the constructor is private, so every field is set once and never reassigned.
 */
public final class ZmMyProfileBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed through getRoot as a View and
     * through getRootLayout as a LinearLayout. bind fills it by casting the view it receives to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final. bind breaks out on any null lookup before it calls the
     * constructor, so none is null in a binding that bind returns, and the annotation states that
     * rule for callers.
     */
    @NonNull
    public final ImageView avatarArrow;

    /**
     * Typed as AvatarView, so the layout element under avatarView must be that class or a
     * subclass. Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final LinearLayout btnCallinCountry;

    /**
     * Field names are camelCase forms of the layout IDs, and this one is found under
     * btn_department. Renaming the ID in the layout therefore means changing the lookup in bind,
     * not this field.
     */
    @NonNull
    public final LinearLayout btnDepartment;

    @NonNull
    public final LinearLayout btnJobTitle;

    @NonNull
    public final LinearLayout btnLocation;

    @NonNull
    public final LinearLayout btnLoggedSessions;

    @NonNull
    public final LinearLayout btnManager;

    @NonNull
    public final LinearLayout btnMeetingRoomName;

    @NonNull
    public final LinearLayout btnPMI;

    @NonNull
    public final LinearLayout btnPassword;

    @NonNull
    public final LinearLayout btnSignout;

    @NonNull
    public final LinearLayout btnSwitchAccount;

    @NonNull
    public final ZMSettingsCategory catAdvancedEncryption;

    @NonNull
    public final ZMSettingsCategory chatCategory;

    @NonNull
    public final ZMCheckedTextView chkOpenFingerprint;

    @NonNull
    public final LinearLayout directContainer;

    @NonNull
    public final ImageView displayNameArrow;

    @NonNull
    public final ImageView imageAccountArrow;

    @NonNull
    public final ZMSettingsCategory jobInfoCategory;

    /**
     * layoutLoggedSessions is a ZMSettingsCategory while btnLoggedSessions is a LinearLayout. Each
     * is looked up under its own ID, so the layout must contain both.
     */
    @NonNull
    public final ZMSettingsCategory layoutLoggedSessions;

    @NonNull
    public final LinearLayout optionAccount;

    @NonNull
    public final LinearLayout optionAdvancedEncryption;

    @NonNull
    public final LinearLayout optionCommonAreaExt;

    @NonNull
    public final LinearLayout optionCompanyNumber;

    /**
     * Unlike most option fields, this one is a ConstraintLayout, and optionFingerprint is a
     * ZMSettingsCategory. Neither can be handled through a LinearLayout reference the way the
     * other option containers can.
     */
    @NonNull
    public final ConstraintLayout optionDirectLink;

    @NonNull
    public final LinearLayout optionDirectNumber;

    @NonNull
    public final LinearLayout optionDisplayName;

    @NonNull
    public final ZMSettingsCategory optionFingerprint;

    @NonNull
    public final LinearLayout optionLicense;

    @NonNull
    public final LinearLayout optionProfilePhoto;

    @NonNull
    public final LinearLayout optionPronoun;

    @NonNull
    public final LinearLayout optionSubscription;

    /**
     * Held as its own panel class, so the exact class of the layout element under
     * panelDisablePmiAlert is part of what bind requires, not just the ID.
     */
    @NonNull
    public final ZmAlertDisablePmiPanel panelDisablePmiAlert;

    /**
     * The only ScrollView held here. The field type must match the layout element, since bind
     * assigns the lookup result directly to this type.
     */
    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final LinearLayout panelPersonalNote;

    @NonNull
    public final LinearLayout panelPresence;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final LinearLayout panelWorkLocation;

    @NonNull
    public final ZMSettingsCategory pbxCategory;

    @NonNull
    public final ZMSettingsCategory pmiCategory;

    @NonNull
    public final IMPresenceStateView presenceStateView;

    @NonNull
    public final ZMCommonTextView txtAccount;

    @NonNull
    public final ZMCommonTextView txtAccountDesp;

    @NonNull
    public final ZMCommonTextView txtCallinCountry;

    @NonNull
    public final ZMCommonTextView txtCommonAreaExt;

    @NonNull
    public final ZMCommonTextView txtCompanyNumber;

    @NonNull
    public final ZMCommonTextView txtCompanyNumberTitle;

    @NonNull
    public final ZMCommonTextView txtDepartment;

    @NonNull
    public final ZMCommonTextView txtDirectLinkTitle;

    @NonNull
    public final ZMCommonTextView txtDisplayName;

    @NonNull
    public final ZMCommonTextView txtJobTitle;

    /**
     * The one text field typed as ZMEllipsizeTextView rather than ZMCommonTextView. Its layout ID
     * is txt_location.
     */
    @NonNull
    public final ZMEllipsizeTextView txtLocation;

    @NonNull
    public final ZMCommonTextView txtLoggedSessions;

    @NonNull
    public final ZMCommonTextView txtManager;

    @NonNull
    public final ZMCommonTextView txtMeetingId;

    @NonNull
    public final ZMCommonTextView txtMeetingRoomName;

    @NonNull
    public final ZMCommonTextView txtPersonalNote;

    @NonNull
    public final ZMCommonTextView txtPresence;

    @NonNull
    public final ZMCommonTextView txtPronoun;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public final ZMCommonTextView txtTitleDirectNumber;

    @NonNull
    public final ZMCommonTextView txtUserType;

    @NonNull
    public final ZMCommonTextView txtWorkLocation;

    @NonNull
    public final ZMSettingsCategory userTypeCategory;

    /**
     * Held as a plain View, so bind accepts any view class under this ID, and callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View viewRight;

    /**
     * zmDlpEnableLinear and zmDlpEnableTxt come from the snake_case IDs zm_dlp_enable_linear and
     * zm_dlp_enable_txt, following the same name mapping as the btn_ and txt_ IDs.
     */
    @NonNull
    public final LinearLayout zmDlpEnableLinear;

    @NonNull
    public final ZMCommonTextView zmDlpEnableTxt;

    /**
     * Private so that only bind creates instances. It stores each argument without checks, relying
     * on bind to have found every view. The parameter order must match the argument order at the
     * end of bind. Many parameters share a type, so swapping two of the same type would still
     * compile but would wire fields to the wrong views.
     */
    private ZmMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarArrow,
            @NonNull AvatarView avatarView, @NonNull ImageButton btnBack,
            @NonNull LinearLayout btnCallinCountry, @NonNull LinearLayout btnDepartment,
            @NonNull LinearLayout btnJobTitle, @NonNull LinearLayout btnLocation,
            @NonNull LinearLayout btnLoggedSessions, @NonNull LinearLayout btnManager,
            @NonNull LinearLayout btnMeetingRoomName, @NonNull LinearLayout btnPMI,
            @NonNull LinearLayout btnPassword, @NonNull LinearLayout btnSignout,
            @NonNull LinearLayout btnSwitchAccount,
            @NonNull ZMSettingsCategory catAdvancedEncryption,
            @NonNull ZMSettingsCategory chatCategory,
            @NonNull ZMCheckedTextView chkOpenFingerprint, @NonNull LinearLayout directContainer,
            @NonNull ImageView displayNameArrow, @NonNull ImageView imageAccountArrow,
            @NonNull ZMSettingsCategory jobInfoCategory,
            @NonNull ZMSettingsCategory layoutLoggedSessions, @NonNull LinearLayout optionAccount,
            @NonNull LinearLayout optionAdvancedEncryption,
            @NonNull LinearLayout optionCommonAreaExt, @NonNull LinearLayout optionCompanyNumber,
            @NonNull ConstraintLayout optionDirectLink,
            @NonNull LinearLayout optionDirectNumber, @NonNull LinearLayout optionDisplayName,
            @NonNull ZMSettingsCategory optionFingerprint, @NonNull LinearLayout optionLicense,
            @NonNull LinearLayout optionProfilePhoto, @NonNull LinearLayout optionPronoun,
            @NonNull LinearLayout optionSubscription,
            @NonNull ZmAlertDisablePmiPanel panelDisablePmiAlert,
            @NonNull ScrollView panelOptions, @NonNull LinearLayout panelPersonalNote,
            @NonNull LinearLayout panelPresence,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull LinearLayout panelWorkLocation, @NonNull ZMSettingsCategory pbxCategory,
            @NonNull ZMSettingsCategory pmiCategory,
            @NonNull IMPresenceStateView presenceStateView,
            @NonNull ZMCommonTextView txtAccount, @NonNull ZMCommonTextView txtAccountDesp,
            @NonNull ZMCommonTextView txtCallinCountry,
            @NonNull ZMCommonTextView txtCommonAreaExt,
            @NonNull ZMCommonTextView txtCompanyNumber,
            @NonNull ZMCommonTextView txtCompanyNumberTitle,
            @NonNull ZMCommonTextView txtDepartment,
            @NonNull ZMCommonTextView txtDirectLinkTitle,
            @NonNull ZMCommonTextView txtDisplayName, @NonNull ZMCommonTextView txtJobTitle,
            @NonNull ZMEllipsizeTextView txtLocation,
            @NonNull ZMCommonTextView txtLoggedSessions,
            @NonNull ZMCommonTextView txtManager, @NonNull ZMCommonTextView txtMeetingId,
            @NonNull ZMCommonTextView txtMeetingRoomName,
            @NonNull ZMCommonTextView txtPersonalNote,
            @NonNull ZMCommonTextView txtPresence, @NonNull ZMCommonTextView txtPronoun,
            @NonNull ZMCommonTextView txtTitle, @NonNull ZMCommonTextView txtTitleDirectNumber,
            @NonNull ZMCommonTextView txtUserType, @NonNull ZMCommonTextView txtWorkLocation,
            @NonNull ZMSettingsCategory userTypeCategory, @NonNull View viewRight,
            @NonNull LinearLayout zmDlpEnableLinear, @NonNull ZMCommonTextView zmDlpEnableTxt) {
        // The assignments only copy references. No view is modified, reparented or given listeners
        // here, so building a binding leaves the hierarchy as it was.
        this.rootView = rootView;
        this.avatarArrow = avatarArrow;
        this.avatarView = avatarView;
        this.btnBack = btnBack;
        this.btnCallinCountry = btnCallinCountry;
        this.btnDepartment = btnDepartment;
        this.btnJobTitle = btnJobTitle;
        this.btnLocation = btnLocation;
        this.btnLoggedSessions = btnLoggedSessions;
        this.btnManager = btnManager;
        this.btnMeetingRoomName = btnMeetingRoomName;
        this.btnPMI = btnPMI;
        this.btnPassword = btnPassword;
        this.btnSignout = btnSignout;
        this.btnSwitchAccount = btnSwitchAccount;
        this.catAdvancedEncryption = catAdvancedEncryption;
        this.chatCategory = chatCategory;
        this.chkOpenFingerprint = chkOpenFingerprint;
        this.directContainer = directContainer;
        this.displayNameArrow = displayNameArrow;
        this.imageAccountArrow = imageAccountArrow;
        this.jobInfoCategory = jobInfoCategory;
        this.layoutLoggedSessions = layoutLoggedSessions;
        this.optionAccount = optionAccount;
        this.optionAdvancedEncryption = optionAdvancedEncryption;
        this.optionCommonAreaExt = optionCommonAreaExt;
        this.optionCompanyNumber = optionCompanyNumber;
        this.optionDirectLink = optionDirectLink;
        this.optionDirectNumber = optionDirectNumber;
        this.optionDisplayName = optionDisplayName;
        this.optionFingerprint = optionFingerprint;
        this.optionLicense = optionLicense;
        this.optionProfilePhoto = optionProfilePhoto;
        this.optionPronoun = optionPronoun;
        this.optionSubscription = optionSubscription;
        this.panelDisablePmiAlert = panelDisablePmiAlert;
        this.panelOptions = panelOptions;
        this.panelPersonalNote = panelPersonalNote;
        this.panelPresence = panelPresence;
        this.panelTitleBar = panelTitleBar;
        this.panelWorkLocation = panelWorkLocation;
        this.pbxCategory = pbxCategory;
        this.pmiCategory = pmiCategory;
        this.presenceStateView = presenceStateView;
        this.txtAccount = txtAccount;
        this.txtAccountDesp = txtAccountDesp;
        this.txtCallinCountry = txtCallinCountry;
        this.txtCommonAreaExt = txtCommonAreaExt;
        this.txtCompanyNumber = txtCompanyNumber;
        this.txtCompanyNumberTitle = txtCompanyNumberTitle;
        this.txtDepartment = txtDepartment;
        this.txtDirectLinkTitle = txtDirectLinkTitle;
        this.txtDisplayName = txtDisplayName;
        this.txtJobTitle = txtJobTitle;
        this.txtLocation = txtLocation;
        this.txtLoggedSessions = txtLoggedSessions;
        this.txtManager = txtManager;
        this.txtMeetingId = txtMeetingId;
        this.txtMeetingRoomName = txtMeetingRoomName;
        this.txtPersonalNote = txtPersonalNote;
        this.txtPresence = txtPresence;
        this.txtPronoun = txtPronoun;
        this.txtTitle = txtTitle;
        this.txtTitleDirectNumber = txtTitleDirectNumber;
        this.txtUserType = txtUserType;
        this.txtWorkLocation = txtWorkLocation;
        this.userTypeCategory = userTypeCategory;
        this.viewRight = viewRight;
        this.zmDlpEnableLinear = zmDlpEnableLinear;
        this.zmDlpEnableTxt = zmDlpEnableTxt;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers can use
     * LinearLayout methods on the root without casting.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received, which is also the view that
     * inflate created when that path was used.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout parameters
     * from a parent, and the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ZmMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the combination under which a null
        // parent is allowed.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent may be null only when attachToParent is false, because addView is
     * called on it otherwise. Inflation errors from the layout, and a missing-view exception from
     * bind, propagate to the caller.
     */
    @NonNull
    public static ZmMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, because with true it would return parent rather
        // than the inflated root, and bind must receive the layout's own root. Passing parent
        // still lets the inflater build layout parameters for the root.
        View root = inflater.inflate(R.layout.zm_my_profile, parent, false);
        // Attaching happens here, before bind runs. So when bind throws for a missing view, the
        // root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding for the new root whether or not it was attached.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, not only those from inflate. rootView must be a
     * LinearLayout for the final cast, and each required ID must resolve to a view of the matching
     * type among its descendants.
     */
    @NonNull
    public static ZmMyProfileBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is declared outside the labeled block so the
        // code after the block can still read it when a lookup fails.
        int id;
        // Labeled block used as a jump target. Any break leaves the block with id still set to the
        // failed lookup and skips construction. Reaching the return inside means every view was
        // found.
        missingId: {
            // id is set before each lookup, not after, so it names the view being searched for at
            // the moment of any break. Lookups run in this order, so when several views are
            // missing the error reports the first one in this sequence.
            id = R.id.avatarArrow;
            // findChildViewById searches the descendants of rootView and returns the match cast to
            // the declared type. A view of another class under the same ID throws
            // ClassCastException at this assignment, not the missing-view error below.
            ImageView avatarArrow = ViewBindings.findChildViewById(rootView, id);
            // A null result means the ID is absent from this hierarchy. The break jumps to the
            // error path with id equal to R.id.avatarArrow.
            if (avatarArrow == null) {
                break missingId;
            }

            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // Example: suppose avatarArrow and avatarView are found but btnBack is not. Both
            // earlier checks pass, id becomes R.id.btnBack, and the null test below breaks. The
            // thrown message then ends with the resource name of btnBack.
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCallinCountry;
            LinearLayout btnCallinCountry = ViewBindings.findChildViewById(rootView, id);
            if (btnCallinCountry == null) {
                break missingId;
            }

            // A snake_case ID mapped to the camelCase local btnDepartment. The same pattern holds
            // for btn_job_title, btn_location and btn_manager below.
            id = R.id.btn_department;
            LinearLayout btnDepartment = ViewBindings.findChildViewById(rootView, id);
            if (btnDepartment == null) {
                break missingId;
            }

            id = R.id.btn_job_title;
            LinearLayout btnJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (btnJobTitle == null) {
                break missingId;
            }

            id = R.id.btn_location;
            LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btnLoggedSessions;
            LinearLayout btnLoggedSessions = ViewBindings.findChildViewById(rootView, id);
            if (btnLoggedSessions == null) {
                break missingId;
            }

            id = R.id.btn_manager;
            LinearLayout btnManager = ViewBindings.findChildViewById(rootView, id);
            if (btnManager == null) {
                break missingId;
            }

            id = R.id.btnMeetingRoomName;
            LinearLayout btnMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
            if (btnMeetingRoomName == null) {
                break missingId;
            }

            id = R.id.btnPMI;
            LinearLayout btnPMI = ViewBindings.findChildViewById(rootView, id);
            if (btnPMI == null) {
                break missingId;
            }

            id = R.id.btnPassword;
            LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.btnSignout;
            LinearLayout btnSignout = ViewBindings.findChildViewById(rootView, id);
            if (btnSignout == null) {
                break missingId;
            }

            id = R.id.btnSwitchAccount;
            LinearLayout btnSwitchAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchAccount == null) {
                break missingId;
            }

            // Settings category views are checked the same way as plain layouts. The declared type
            // only decides the cast, not whether the lookup counts as found.
            id = R.id.catAdvancedEncryption;
            ZMSettingsCategory catAdvancedEncryption = ViewBindings.findChildViewById(rootView, id);
            if (catAdvancedEncryption == null) {
                break missingId;
            }

            id = R.id.chatCategory;
            ZMSettingsCategory chatCategory = ViewBindings.findChildViewById(rootView, id);
            if (chatCategory == null) {
                break missingId;
            }

            id = R.id.chkOpenFingerprint;
            ZMCheckedTextView chkOpenFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (chkOpenFingerprint == null) {
                break missingId;
            }

            id = R.id.directContainer;
            LinearLayout directContainer = ViewBindings.findChildViewById(rootView, id);
            if (directContainer == null) {
                break missingId;
            }

            id = R.id.displayNameArrow;
            ImageView displayNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (displayNameArrow == null) {
                break missingId;
            }

            id = R.id.imageAccountArrow;
            ImageView imageAccountArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageAccountArrow == null) {
                break missingId;
            }

            id = R.id.jobInfoCategory;
            ZMSettingsCategory jobInfoCategory = ViewBindings.findChildViewById(rootView, id);
            if (jobInfoCategory == null) {
                break missingId;
            }

            id = R.id.layoutLoggedSessions;
            ZMSettingsCategory layoutLoggedSessions = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoggedSessions == null) {
                break missingId;
            }

            id = R.id.optionAccount;
            LinearLayout optionAccount = ViewBindings.findChildViewById(rootView, id);
            if (optionAccount == null) {
                break missingId;
            }

            id = R.id.optionAdvancedEncryption;
            LinearLayout optionAdvancedEncryption = ViewBindings.findChildViewById(rootView, id);
            if (optionAdvancedEncryption == null) {
                break missingId;
            }

            id = R.id.optionCommonAreaExt;
            LinearLayout optionCommonAreaExt = ViewBindings.findChildViewById(rootView, id);
            if (optionCommonAreaExt == null) {
                break missingId;
            }

            id = R.id.optionCompanyNumber;
            LinearLayout optionCompanyNumber = ViewBindings.findChildViewById(rootView, id);
            if (optionCompanyNumber == null) {
                break missingId;
            }

            // Declared as ConstraintLayout, so the element under optionDirectLink in the layout
            // must be a ConstraintLayout or a subclass.
            id = R.id.optionDirectLink;
            ConstraintLayout optionDirectLink = ViewBindings.findChildViewById(rootView, id);
            if (optionDirectLink == null) {
                break missingId;
            }

            id = R.id.optionDirectNumber;
            LinearLayout optionDirectNumber = ViewBindings.findChildViewById(rootView, id);
            if (optionDirectNumber == null) {
                break missingId;
            }

            id = R.id.optionDisplayName;
            LinearLayout optionDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (optionDisplayName == null) {
                break missingId;
            }

            // Looked up as a ZMSettingsCategory, unlike the neighbouring option LinearLayouts, so
            // changing its element type in the layout needs a matching change here and in the
            // field.
            id = R.id.optionFingerprint;
            ZMSettingsCategory optionFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (optionFingerprint == null) {
                break missingId;
            }

            id = R.id.optionLicense;
            LinearLayout optionLicense = ViewBindings.findChildViewById(rootView, id);
            if (optionLicense == null) {
                break missingId;
            }

            id = R.id.optionProfilePhoto;
            LinearLayout optionProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (optionProfilePhoto == null) {
                break missingId;
            }

            id = R.id.optionPronoun;
            LinearLayout optionPronoun = ViewBindings.findChildViewById(rootView, id);
            if (optionPronoun == null) {
                break missingId;
            }

            id = R.id.optionSubscription;
            LinearLayout optionSubscription = ViewBindings.findChildViewById(rootView, id);
            if (optionSubscription == null) {
                break missingId;
            }

            id = R.id.panelDisablePmiAlert;
            ZmAlertDisablePmiPanel panelDisablePmiAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelDisablePmiAlert == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelPersonalNote;
            LinearLayout panelPersonalNote = ViewBindings.findChildViewById(rootView, id);
            if (panelPersonalNote == null) {
                break missingId;
            }

            id = R.id.panelPresence;
            LinearLayout panelPresence = ViewBindings.findChildViewById(rootView, id);
            if (panelPresence == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.panelWorkLocation;
            LinearLayout panelWorkLocation = ViewBindings.findChildViewById(rootView, id);
            if (panelWorkLocation == null) {
                break missingId;
            }

            id = R.id.pbxCategory;
            ZMSettingsCategory pbxCategory = ViewBindings.findChildViewById(rootView, id);
            if (pbxCategory == null) {
                break missingId;
            }

            id = R.id.pmiCategory;
            ZMSettingsCategory pmiCategory = ViewBindings.findChildViewById(rootView, id);
            if (pmiCategory == null) {
                break missingId;
            }

            // IMPresenceStateView comes from a different package than the other custom views, but
            // it is looked up and checked in the same way.
            id = R.id.presenceStateView;
            IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
            if (presenceStateView == null) {
                break missingId;
            }

            id = R.id.txtAccount;
            ZMCommonTextView txtAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtAccount == null) {
                break missingId;
            }

            id = R.id.txtAccountDesp;
            ZMCommonTextView txtAccountDesp = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountDesp == null) {
                break missingId;
            }

            id = R.id.txtCallinCountry;
            ZMCommonTextView txtCallinCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtCallinCountry == null) {
                break missingId;
            }

            id = R.id.txtCommonAreaExt;
            ZMCommonTextView txtCommonAreaExt = ViewBindings.findChildViewById(rootView, id);
            if (txtCommonAreaExt == null) {
                break missingId;
            }

            id = R.id.txtCompanyNumber;
            ZMCommonTextView txtCompanyNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyNumber == null) {
                break missingId;
            }

            id = R.id.txtCompanyNumberTitle;
            ZMCommonTextView txtCompanyNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyNumberTitle == null) {
                break missingId;
            }

            // txt_department, txt_job_title, txt_location and txt_manager are the snake_case text
            // IDs. The other txt fields use IDs spelled exactly like the field.
            id = R.id.txt_department;
            ZMCommonTextView txtDepartment = ViewBindings.findChildViewById(rootView, id);
            if (txtDepartment == null) {
                break missingId;
            }

            id = R.id.txtDirectLinkTitle;
            ZMCommonTextView txtDirectLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDirectLinkTitle == null) {
                break missingId;
            }

            id = R.id.txtDisplayName;
            ZMCommonTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (txtDisplayName == null) {
                break missingId;
            }

            id = R.id.txt_job_title;
            ZMCommonTextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtJobTitle == null) {
                break missingId;
            }

            // The cast target here is ZMEllipsizeTextView, so the txt_location element must be
            // that class even though the sibling text views use ZMCommonTextView.
            id = R.id.txt_location;
            ZMEllipsizeTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtLoggedSessions;
            ZMCommonTextView txtLoggedSessions = ViewBindings.findChildViewById(rootView, id);
            if (txtLoggedSessions == null) {
                break missingId;
            }

            id = R.id.txt_manager;
            ZMCommonTextView txtManager = ViewBindings.findChildViewById(rootView, id);
            if (txtManager == null) {
                break missingId;
            }

            id = R.id.txtMeetingId;
            ZMCommonTextView txtMeetingId = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingId == null) {
                break missingId;
            }

            id = R.id.txtMeetingRoomName;
            ZMCommonTextView txtMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingRoomName == null) {
                break missingId;
            }

            id = R.id.txtPersonalNote;
            ZMCommonTextView txtPersonalNote = ViewBindings.findChildViewById(rootView, id);
            if (txtPersonalNote == null) {
                break missingId;
            }

            id = R.id.txtPresence;
            ZMCommonTextView txtPresence = ViewBindings.findChildViewById(rootView, id);
            if (txtPresence == null) {
                break missingId;
            }

            id = R.id.txtPronoun;
            ZMCommonTextView txtPronoun = ViewBindings.findChildViewById(rootView, id);
            if (txtPronoun == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTitleDirectNumber;
            ZMCommonTextView txtTitleDirectNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleDirectNumber == null) {
                break missingId;
            }

            id = R.id.txtUserType;
            ZMCommonTextView txtUserType = ViewBindings.findChildViewById(rootView, id);
            if (txtUserType == null) {
                break missingId;
            }

            id = R.id.txtWorkLocation;
            ZMCommonTextView txtWorkLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkLocation == null) {
                break missingId;
            }

            id = R.id.userTypeCategory;
            ZMSettingsCategory userTypeCategory = ViewBindings.findChildViewById(rootView, id);
            if (userTypeCategory == null) {
                break missingId;
            }

            // Typed as View, so any view class under viewRight passes, and only absence fails.
            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.zm_dlp_enable_linear;
            LinearLayout zmDlpEnableLinear = ViewBindings.findChildViewById(rootView, id);
            if (zmDlpEnableLinear == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every required ID has been found and control reaches
            // the return.
            id = R.id.zm_dlp_enable_txt;
            ZMCommonTextView zmDlpEnableTxt = ViewBindings.findChildViewById(rootView, id);
            if (zmDlpEnableTxt == null) {
                break missingId;
            }

            // The LinearLayout cast on rootView is not checked until here, so a root of another
            // class fails with ClassCastException only after all lookups succeed. The arguments
            // follow the constructor's parameter order exactly.
            return new ZmMyProfileBinding((LinearLayout) rootView, avatarArrow, avatarView, btnBack,
                    btnCallinCountry, btnDepartment, btnJobTitle, btnLocation, btnLoggedSessions,
                    btnManager, btnMeetingRoomName, btnPMI, btnPassword, btnSignout, btnSwitchAccount,
                    catAdvancedEncryption, chatCategory, chkOpenFingerprint, directContainer,
                    displayNameArrow, imageAccountArrow, jobInfoCategory, layoutLoggedSessions,
                    optionAccount, optionAdvancedEncryption, optionCommonAreaExt, optionCompanyNumber,
                    optionDirectLink, optionDirectNumber, optionDisplayName, optionFingerprint,
                    optionLicense, optionProfilePhoto, optionPronoun, optionSubscription,
                    panelDisablePmiAlert, panelOptions, panelPersonalNote, panelPresence, panelTitleBar,
                    panelWorkLocation, pbxCategory, pmiCategory, presenceStateView, txtAccount,
                    txtAccountDesp, txtCallinCountry, txtCommonAreaExt, txtCompanyNumber,
                    txtCompanyNumberTitle, txtDepartment, txtDirectLinkTitle, txtDisplayName,
                    txtJobTitle, txtLocation, txtLoggedSessions, txtManager, txtMeetingId,
                    txtMeetingRoomName, txtPersonalNote, txtPresence, txtPronoun, txtTitle,
                    txtTitleDirectNumber, txtUserType, txtWorkLocation, userTypeCategory, viewRight,
                    zmDlpEnableLinear, zmDlpEnableTxt);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the layout ID rather than an integer, for
        // example ending in id/btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so no partial binding is ever returned, and a caller
        // that wants to handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
