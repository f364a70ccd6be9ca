/*
 * Gives callers typed, final references to the views of the R.layout.zm_advanced_permissions
 * layout, so each view is reached through a field instead of a repeated lookup. Control runs one
 * way. Either inflate overload inflates the layout, optionally adds the result to a parent, and
 * passes the root to bind. bind resolves every id under that root in a fixed sequence and hands
 * the results to the private constructor, which only stores them. A single absent id stops the
 * whole binding with a NullPointerException naming that resource, so an instance exists only when
 * every field was found, and nothing in it changes after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAxCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding, whose contract is only getRoot; every other member is specific to this
 * layout. Instances come only from the static inflate and bind methods because the constructor is
 * private, and those methods never return a partly filled object: they either return a complete
 * binding or throw.
 */
public final class AdvancedPermissionsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is the one reference not found by id: it is the view handed to
   * bind, cast to LinearLayout, and it is what getRoot returns. Code that adds or removes the
   * screen should use this object rather than any child field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAppsByAdminsAndOwnerImg;

  @NonNull
  public final TextView addAppsByAdminsAndOwnerLabel;

  @NonNull
  public final LinearLayout addAppsByAdminsAndOwnerPanel;

  @NonNull
  public final ImageView addAppsByEveryoneImg;

  @NonNull
  public final TextView addAppsByEveryoneLabel;

  /**
   * Declared as ConstraintLayout, while most sibling fields ending in Panel are LinearLayout. The
   * lookup result is assigned to this type in bind, so the layout element carrying this id must be
   * a ConstraintLayout or a subclass. If it is not, bind fails with ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout addAppsByEveryonePanel;

  @NonNull
  public final TextView addAppsByEveryoneWarning;

  @NonNull
  public final ImageView addAppsByInternalImg;

  @NonNull
  public final LinearLayout addAppsByInternalPanel;

  /**
   * Typed with the imported ZMSettingsCategory class. Several other fields share this type, and
   * each is assigned straight from a lookup in bind. Changing the element type in the layout
   * therefore means changing the field, the constructor parameter and the local variable in bind
   * together.
   */
  @NonNull
  public final ZMSettingsCategory addAppsPanel;

  @NonNull
  public final TextView addAppsTxt;

  @NonNull
  public final LinearLayout addAppsViewGroup;

  @NonNull
  public final ImageView addExternalByAdminImg;

  @NonNull
  public final LinearLayout addExternalByAdminPanel;

  @NonNull
  public final TextView addExternalByAdminText;

  @NonNull
  public final ImageView addExternalByAllImg;

  @NonNull
  public final LinearLayout addExternalByAllPanel;

  @NonNull
  public final TextView addExternalByAllText;

  @NonNull
  public final ImageView addExternalBySameOrgImg;

  @NonNull
  public final LinearLayout addExternalBySameOrgPanel;

  @NonNull
  public final ImageView addMemberByAdminImg;

  @NonNull
  public final LinearLayout addMemberByAdminPanel;

  @NonNull
  public final TextView addMemberByAdminText;

  @NonNull
  public final ImageView addMemberByAllImg;

  @NonNull
  public final LinearLayout addMemberByAllPanel;

  @NonNull
  public final LinearLayout addMemberPermissionsViewGroup;

  @NonNull
  public final TextView addMembersTitle;

  @NonNull
  public final ImageView addTabsByAdminsImg;

  @NonNull
  public final TextView addTabsByAdminsTxt;

  @NonNull
  public final ImageView addTabsByEveryoneImg;

  @NonNull
  public final LinearLayout addTabsViewGroup;

  /**
   * btnBack is an ImageButton and btnClose below is a plain Button. Both are required: bind throws
   * if either id is absent, even when a screen shows only one of them. Hiding a view in the layout
   * still lets findViewById-style lookups find it, so visibility never causes a bind failure.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * The checked views come in two declared classes, ZMCheckedTextView and ZMAxCheckedTextView.
   * They are not interchangeable here: each field's type must match the element used in the layout
   * for its id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZMCheckedTextView chkEveryReply;

  @NonNull
  public final ZMAxCheckedTextView chkInstantMeetingSetting;

  @NonNull
  public final ZMAxCheckedTextView chkSetExternal;

  @NonNull
  public final ZMCheckedTextView chkSetInviteExternalUsers;

  /**
   * A plain and a Legacy variant exist side by side for several views. bind requires both ids in
   * every inflation, so neither element can be deleted from the layout while these fields remain,
   * although either one can be hidden at runtime without affecting binding.
   */
  @NonNull
  public final ZMCheckedTextView chkSetInviteExternalUsersLegacy;

  @NonNull
  public final ZMAxCheckedTextView chkWorkflowSetting;

  @NonNull
  public final TextView disableInviteExternalSubtext;

  @NonNull
  public final ZMSettingsCategory externalUserCategory;

  @NonNull
  public final TextView externalUserEnableDescriptionTextView;

  @NonNull
  public final TextView externalUserEnableTitleTextView;

  /**
   * Backed by the resource id external_user_enable_title_text_view_legacy. The field name is that
   * snake-case entry turned into camel case, so searching the layout for the field name finds
   * nothing.
   */
  @NonNull
  public final TextView externalUserEnableTitleTextViewLegacy;

  @NonNull
  public final TextView externalUserOptionTitleTextView;

  @NonNull
  public final ImageView imgAdminPlus;

  @NonNull
  public final ImageView instantMeetingByAdminImg;

  @NonNull
  public final LinearLayout instantMeetingByAdminPanel;

  @NonNull
  public final ImageView instantMeetingByEveryoneImg;

  @NonNull
  public final TextView instantMeetingByEveryoneLabel;

  @NonNull
  public final TextView instantMeetingByEveryoneWarning;

  @NonNull
  public final TextView instantMeetingDisableExplainTxt;

  @NonNull
  public final TextView instantMeetingPermissionTxt;

  /**
   * A Guideline, a ConstraintLayout helper view. It is fetched and stored like any other child, so
   * the layout must still declare it with this id even though it takes no visible space.
   */
  @NonNull
  public final Guideline instantMeetingRightGuide;

  @NonNull
  public final TextView instantMeetingTitleTxt;

  @NonNull
  public final LinearLayout instantMeetingViewGroup;

  @NonNull
  public final ZMSettingsCategory inviteCategory;

  @NonNull
  public final TextView inviteCategoryTitleTextView;

  @NonNull
  public final TextView inviteExternalOnlyForAccAdmin;

  /**
   * leftButton is a FrameLayout, not a button class. Code that treats it as a Button would not
   * compile against this field type.
   */
  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionIncludeExternal;

  @NonNull
  public final ZMSettingsCategory optionInstantMeetingPanel;

  @NonNull
  public final LinearLayout optionInstantMeetingSetting;

  /**
   * The non-legacy invite option is a ConstraintLayout, and the Legacy counterpart two fields
   * below is a LinearLayout. Each field keeps the container type of its own layout element, so the
   * two cannot share code that expects one concrete layout class.
   */
  @NonNull
  public final ConstraintLayout optionInviteExternalUsers;

  @NonNull
  public final LinearLayout optionInviteExternalUsersLegacy;

  /**
   * Resolved from option_invite_require_owner_approval_check. Like the other snake-case ids, it
   * appears in camel case only in Java code.
   */
  @NonNull
  public final ZMCheckedTextView optionInviteRequireOwnerApprovalCheck;

  @NonNull
  public final LinearLayout optionInviteRequireOwnerApprovalLayout;

  @NonNull
  public final ZMSettingsCategory optionWhoCanInstantMeetingPanel;

  @NonNull
  public final LinearLayout optionWorkflowSetting;

  @NonNull
  public final ZMSettingsCategory panelAddMembers;

  @NonNull
  public final LinearLayout panelAddTabsByAdmins;

  @NonNull
  public final LinearLayout panelAddTabsByEveryone;

  @NonNull
  public final LinearLayout panelAdminPlus;

  @NonNull
  public final TextView panelAdminText;

  @NonNull
  public final LinearLayout panelAllowReply;

  @NonNull
  public final LinearLayout panelExternalDisabled;

  /**
   * Another ConstraintLayout-typed container among LinearLayout siblings. bind enforces the same
   * type match as for addAppsByEveryonePanel.
   */
  @NonNull
  public final ConstraintLayout panelInstantMeetingByEveryone;

  @NonNull
  public final ZMSettingsCategory panelNotificationFor;

  /**
   * The only ScrollView in the binding. Like every other child, it is located from the root by id
   * and not by its position, so wrapping it in another container keeps bind working as long as the
   * id stays inside the root.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMSettingsCategory panelSetExternal;

  /**
   * Typed with the imported ZMIOSStyleTitlebarLayout class. It is located by id like the rest, so
   * its children such as btnBack or txtTitle are found directly from the root and not through this
   * field.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelUseAtAllByAdmins;

  @NonNull
  public final LinearLayout panelUseAtAllByEveryone;

  @NonNull
  public final LinearLayout panelUseAtAllByNobody;

  @NonNull
  public final LinearLayout panelWorkflowByEveryone;

  @NonNull
  public final ImageView postByAdminImg;

  @NonNull
  public final LinearLayout postByAdminPanel;

  @NonNull
  public final TextView postByAdminText;

  @NonNull
  public final ImageView postByAllImg;

  @NonNull
  public final LinearLayout postByAllPanel;

  /**
   * rightGuide and instantMeetingRightGuide are distinct Guideline fields with separate ids. Each
   * must exist on its own, and renaming one id in the layout breaks bind for that id only.
   */
  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final LinearLayout specificPeopleViewGroup;

  @NonNull
  public final TextView txtExternalUserCanBeAdded;

  @NonNull
  public final TextView txtNotificationFor;

  @NonNull
  public final TextView txtSpecificNames;

  /**
   * Declared as ZMDynTextSizeTextView instead of TextView. The layout element for txtTitle must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ImageView useAtAllByAdminsImg;

  @NonNull
  public final TextView useAtAllByAdminsTxt;

  @NonNull
  public final ImageView useAtAllByEveryoneImg;

  @NonNull
  public final ImageView useAtAllByNobodyImg;

  @NonNull
  public final TextView useAtAllByNobodyTxt;

  @NonNull
  public final LinearLayout useAtAllPermissionsViewGroup;

  /**
   * Typed as plain View, the broadest type in the binding. Any element with this id satisfies
   * bind, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewRight;

  @NonNull
  public final TextView whoCanInstantMeetingTitleTxt;

  @NonNull
  public final LinearLayout whoCanInstantMeetingViewGroup;

  @NonNull
  public final LinearLayout whoCanSendMsgViewGroup;

  @NonNull
  public final ImageView workflowByAdminImg;

  @NonNull
  public final LinearLayout workflowByAdminPanel;

  @NonNull
  public final ImageView workflowByEveryoneImg;

  @NonNull
  public final ZMSettingsCategory workflowPanel;

  @NonNull
  public final TextView workflowPermissionTxt;

  @NonNull
  public final TextView workflowTxt;

  /**
   * The last field in the declaration order. Its lookup is also the last one bind performs before
   * constructing, so it is reported as missing only when every earlier id was found.
   */
  @NonNull
  public final LinearLayout workflowViewGroup;

  /**
   * Stores the views and nothing else. Many neighbouring parameters share a type, for example runs
   * of TextView or LinearLayout. An argument swapped in bind's call would still compile and would
   * silently bind the wrong view, so the parameter list, the field list and the argument list must
   * stay in the same order.
   */
  private AdvancedPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAppsByAdminsAndOwnerImg, @NonNull TextView addAppsByAdminsAndOwnerLabel,
      @NonNull LinearLayout addAppsByAdminsAndOwnerPanel, @NonNull ImageView addAppsByEveryoneImg,
      @NonNull TextView addAppsByEveryoneLabel, @NonNull ConstraintLayout addAppsByEveryonePanel,
      @NonNull TextView addAppsByEveryoneWarning, @NonNull ImageView addAppsByInternalImg,
      @NonNull LinearLayout addAppsByInternalPanel, @NonNull ZMSettingsCategory addAppsPanel,
      @NonNull TextView addAppsTxt, @NonNull LinearLayout addAppsViewGroup,
      @NonNull ImageView addExternalByAdminImg, @NonNull LinearLayout addExternalByAdminPanel,
      @NonNull TextView addExternalByAdminText, @NonNull ImageView addExternalByAllImg,
      @NonNull LinearLayout addExternalByAllPanel, @NonNull TextView addExternalByAllText,
      @NonNull ImageView addExternalBySameOrgImg, @NonNull LinearLayout addExternalBySameOrgPanel,
      @NonNull ImageView addMemberByAdminImg, @NonNull LinearLayout addMemberByAdminPanel,
      @NonNull TextView addMemberByAdminText, @NonNull ImageView addMemberByAllImg,
      @NonNull LinearLayout addMemberByAllPanel, @NonNull LinearLayout addMemberPermissionsViewGroup,
      @NonNull TextView addMembersTitle, @NonNull ImageView addTabsByAdminsImg,
      @NonNull TextView addTabsByAdminsTxt, @NonNull ImageView addTabsByEveryoneImg,
      @NonNull LinearLayout addTabsViewGroup, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMCheckedTextView chkEveryReply,
      @NonNull ZMAxCheckedTextView chkInstantMeetingSetting,
      @NonNull ZMAxCheckedTextView chkSetExternal,
      @NonNull ZMCheckedTextView chkSetInviteExternalUsers,
      @NonNull ZMCheckedTextView chkSetInviteExternalUsersLegacy,
      @NonNull ZMAxCheckedTextView chkWorkflowSetting,
      @NonNull TextView disableInviteExternalSubtext,
      @NonNull ZMSettingsCategory externalUserCategory,
      @NonNull TextView externalUserEnableDescriptionTextView,
      @NonNull TextView externalUserEnableTitleTextView,
      @NonNull TextView externalUserEnableTitleTextViewLegacy,
      @NonNull TextView externalUserOptionTitleTextView, @NonNull ImageView imgAdminPlus,
      @NonNull ImageView instantMeetingByAdminImg,
      @NonNull LinearLayout instantMeetingByAdminPanel,
      @NonNull ImageView instantMeetingByEveryoneImg,
      @NonNull TextView instantMeetingByEveryoneLabel,
      @NonNull TextView instantMeetingByEveryoneWarning,
      @NonNull TextView instantMeetingDisableExplainTxt,
      @NonNull TextView instantMeetingPermissionTxt,
      @NonNull Guideline instantMeetingRightGuide, @NonNull TextView instantMeetingTitleTxt,
      @NonNull LinearLayout instantMeetingViewGroup, @NonNull ZMSettingsCategory inviteCategory,
      @NonNull TextView inviteCategoryTitleTextView,
      @NonNull TextView inviteExternalOnlyForAccAdmin, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout optionIncludeExternal,
      @NonNull ZMSettingsCategory optionInstantMeetingPanel,
      @NonNull LinearLayout optionInstantMeetingSetting,
      @NonNull ConstraintLayout optionInviteExternalUsers,
      @NonNull LinearLayout optionInviteExternalUsersLegacy,
      @NonNull ZMCheckedTextView optionInviteRequireOwnerApprovalCheck,
      @NonNull LinearLayout optionInviteRequireOwnerApprovalLayout,
      @NonNull ZMSettingsCategory optionWhoCanInstantMeetingPanel,
      @NonNull LinearLayout optionWorkflowSetting, @NonNull ZMSettingsCategory panelAddMembers,
      @NonNull LinearLayout panelAddTabsByAdmins,
      @NonNull LinearLayout panelAddTabsByEveryone, @NonNull LinearLayout panelAdminPlus,
      @NonNull TextView panelAdminText, @NonNull LinearLayout panelAllowReply,
      @NonNull LinearLayout panelExternalDisabled,
      @NonNull ConstraintLayout panelInstantMeetingByEveryone,
      @NonNull ZMSettingsCategory panelNotificationFor, @NonNull ScrollView panelOptions,
      @NonNull ZMSettingsCategory panelSetExternal,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout panelUseAtAllByAdmins,
      @NonNull LinearLayout panelUseAtAllByEveryone,
      @NonNull LinearLayout panelUseAtAllByNobody,
      @NonNull LinearLayout panelWorkflowByEveryone, @NonNull ImageView postByAdminImg,
      @NonNull LinearLayout postByAdminPanel, @NonNull TextView postByAdminText,
      @NonNull ImageView postByAllImg, @NonNull LinearLayout postByAllPanel,
      @NonNull Guideline rightGuide, @NonNull LinearLayout specificPeopleViewGroup,
      @NonNull TextView txtExternalUserCanBeAdded, @NonNull TextView txtNotificationFor,
      @NonNull TextView txtSpecificNames, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull ImageView useAtAllByAdminsImg, @NonNull TextView useAtAllByAdminsTxt,
      @NonNull ImageView useAtAllByEveryoneImg, @NonNull ImageView useAtAllByNobodyImg,
      @NonNull TextView useAtAllByNobodyTxt,
      @NonNull LinearLayout useAtAllPermissionsViewGroup, @NonNull View viewRight,
      @NonNull TextView whoCanInstantMeetingTitleTxt,
      @NonNull LinearLayout whoCanInstantMeetingViewGroup,
      @NonNull LinearLayout whoCanSendMsgViewGroup, @NonNull ImageView workflowByAdminImg,
      @NonNull LinearLayout workflowByAdminPanel, @NonNull ImageView workflowByEveryoneImg,
      @NonNull ZMSettingsCategory workflowPanel, @NonNull TextView workflowPermissionTxt,
      @NonNull TextView workflowTxt, @NonNull LinearLayout workflowViewGroup) {
    // Plain assignments with no checks. Non-null values are guaranteed only because bind already
    // tested each lookup before calling this constructor.
    this.rootView = rootView;
    this.addAppsByAdminsAndOwnerImg = addAppsByAdminsAndOwnerImg;
    this.addAppsByAdminsAndOwnerLabel = addAppsByAdminsAndOwnerLabel;
    this.addAppsByAdminsAndOwnerPanel = addAppsByAdminsAndOwnerPanel;
    this.addAppsByEveryoneImg = addAppsByEveryoneImg;
    this.addAppsByEveryoneLabel = addAppsByEveryoneLabel;
    this.addAppsByEveryonePanel = addAppsByEveryonePanel;
    this.addAppsByEveryoneWarning = addAppsByEveryoneWarning;
    this.addAppsByInternalImg = addAppsByInternalImg;
    this.addAppsByInternalPanel = addAppsByInternalPanel;
    this.addAppsPanel = addAppsPanel;
    this.addAppsTxt = addAppsTxt;
    this.addAppsViewGroup = addAppsViewGroup;
    this.addExternalByAdminImg = addExternalByAdminImg;
    this.addExternalByAdminPanel = addExternalByAdminPanel;
    this.addExternalByAdminText = addExternalByAdminText;
    this.addExternalByAllImg = addExternalByAllImg;
    this.addExternalByAllPanel = addExternalByAllPanel;
    this.addExternalByAllText = addExternalByAllText;
    this.addExternalBySameOrgImg = addExternalBySameOrgImg;
    this.addExternalBySameOrgPanel = addExternalBySameOrgPanel;
    this.addMemberByAdminImg = addMemberByAdminImg;
    this.addMemberByAdminPanel = addMemberByAdminPanel;
    this.addMemberByAdminText = addMemberByAdminText;
    this.addMemberByAllImg = addMemberByAllImg;
    this.addMemberByAllPanel = addMemberByAllPanel;
    this.addMemberPermissionsViewGroup = addMemberPermissionsViewGroup;
    this.addMembersTitle = addMembersTitle;
    this.addTabsByAdminsImg = addTabsByAdminsImg;
    this.addTabsByAdminsTxt = addTabsByAdminsTxt;
    this.addTabsByEveryoneImg = addTabsByEveryoneImg;
    this.addTabsViewGroup = addTabsViewGroup;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chkEveryReply = chkEveryReply;
    this.chkInstantMeetingSetting = chkInstantMeetingSetting;
    this.chkSetExternal = chkSetExternal;
    this.chkSetInviteExternalUsers = chkSetInviteExternalUsers;
    this.chkSetInviteExternalUsersLegacy = chkSetInviteExternalUsersLegacy;
    this.chkWorkflowSetting = chkWorkflowSetting;
    this.disableInviteExternalSubtext = disableInviteExternalSubtext;
    this.externalUserCategory = externalUserCategory;
    this.externalUserEnableDescriptionTextView = externalUserEnableDescriptionTextView;
    this.externalUserEnableTitleTextView = externalUserEnableTitleTextView;
    this.externalUserEnableTitleTextViewLegacy = externalUserEnableTitleTextViewLegacy;
    this.externalUserOptionTitleTextView = externalUserOptionTitleTextView;
    this.imgAdminPlus = imgAdminPlus;
    this.instantMeetingByAdminImg = instantMeetingByAdminImg;
    this.instantMeetingByAdminPanel = instantMeetingByAdminPanel;
    this.instantMeetingByEveryoneImg = instantMeetingByEveryoneImg;
    this.instantMeetingByEveryoneLabel = instantMeetingByEveryoneLabel;
    this.instantMeetingByEveryoneWarning = instantMeetingByEveryoneWarning;
    this.instantMeetingDisableExplainTxt = instantMeetingDisableExplainTxt;
    this.instantMeetingPermissionTxt = instantMeetingPermissionTxt;
    this.instantMeetingRightGuide = instantMeetingRightGuide;
    this.instantMeetingTitleTxt = instantMeetingTitleTxt;
    this.instantMeetingViewGroup = instantMeetingViewGroup;
    this.inviteCategory = inviteCategory;
    this.inviteCategoryTitleTextView = inviteCategoryTitleTextView;
    this.inviteExternalOnlyForAccAdmin = inviteExternalOnlyForAccAdmin;
    this.leftButton = leftButton;
    this.optionIncludeExternal = optionIncludeExternal;
    this.optionInstantMeetingPanel = optionInstantMeetingPanel;
    this.optionInstantMeetingSetting = optionInstantMeetingSetting;
    this.optionInviteExternalUsers = optionInviteExternalUsers;
    this.optionInviteExternalUsersLegacy = optionInviteExternalUsersLegacy;
    this.optionInviteRequireOwnerApprovalCheck = optionInviteRequireOwnerApprovalCheck;
    this.optionInviteRequireOwnerApprovalLayout = optionInviteRequireOwnerApprovalLayout;
    this.optionWhoCanInstantMeetingPanel = optionWhoCanInstantMeetingPanel;
    this.optionWorkflowSetting = optionWorkflowSetting;
    this.panelAddMembers = panelAddMembers;
    this.panelAddTabsByAdmins = panelAddTabsByAdmins;
    this.panelAddTabsByEveryone = panelAddTabsByEveryone;
    this.panelAdminPlus = panelAdminPlus;
    this.panelAdminText = panelAdminText;
    this.panelAllowReply = panelAllowReply;
    this.panelExternalDisabled = panelExternalDisabled;
    this.panelInstantMeetingByEveryone = panelInstantMeetingByEveryone;
    this.panelNotificationFor = panelNotificationFor;
    this.panelOptions = panelOptions;
    this.panelSetExternal = panelSetExternal;
    this.panelTitleBar = panelTitleBar;
    this.panelUseAtAllByAdmins = panelUseAtAllByAdmins;
    this.panelUseAtAllByEveryone = panelUseAtAllByEveryone;
    this.panelUseAtAllByNobody = panelUseAtAllByNobody;
    this.panelWorkflowByEveryone = panelWorkflowByEveryone;
    this.postByAdminImg = postByAdminImg;
    this.postByAdminPanel = postByAdminPanel;
    this.postByAdminText = postByAdminText;
    this.postByAllImg = postByAllImg;
    this.postByAllPanel = postByAllPanel;
    this.rightGuide = rightGuide;
    this.specificPeopleViewGroup = specificPeopleViewGroup;
    this.txtExternalUserCanBeAdded = txtExternalUserCanBeAdded;
    this.txtNotificationFor = txtNotificationFor;
    this.txtSpecificNames = txtSpecificNames;
    this.txtTitle = txtTitle;
    this.useAtAllByAdminsImg = useAtAllByAdminsImg;
    this.useAtAllByAdminsTxt = useAtAllByAdminsTxt;
    this.useAtAllByEveryoneImg = useAtAllByEveryoneImg;
    this.useAtAllByNobodyImg = useAtAllByNobodyImg;
    this.useAtAllByNobodyTxt = useAtAllByNobodyTxt;
    this.useAtAllPermissionsViewGroup = useAtAllPermissionsViewGroup;
    this.viewRight = viewRight;
    this.whoCanInstantMeetingTitleTxt = whoCanInstantMeetingTitleTxt;
    this.whoCanInstantMeetingViewGroup = whoCanInstantMeetingViewGroup;
    this.whoCanSendMsgViewGroup = whoCanSendMsgViewGroup;
    this.workflowByAdminImg = workflowByAdminImg;
    this.workflowByAdminPanel = workflowByAdminPanel;
    this.workflowByEveryoneImg = workflowByEveryoneImg;
    this.workflowPanel = workflowPanel;
    this.workflowPermissionTxt = workflowPermissionTxt;
    this.workflowTxt = workflowTxt;
    this.workflowViewGroup = workflowViewGroup;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout root stored at construction. The narrowed
   * return type lets callers use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that is not placed in any container yet.
   */
  @NonNull
  public static AdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to derive layout parameters from.
    // As is usual with LayoutInflater, the root's own layout_* attributes then have no parent to
    // apply to, and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.zm_advanced_permissions and binds it. parent, when given, is used for layout
   * parameters; attachToParent decides whether the new root is also added to parent. When
   * attachToParent is true, parent must be non-null, because the code calls parent.addView without
   * a check.
   */
  @NonNull
  public static AdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller wants attachment. With true,
    // LayoutInflater returns parent instead of the new root, and bind would then search from
    // parent and cast it to LinearLayout. Inflating detached keeps root pointing at the layout's
    // own top view.
    View root = inflater.inflate(R.layout.zm_advanced_permissions, parent, false);
    // Attachment is done here by hand after inflation, so the returned binding still wraps the
    // layout root while the view joins parent's children. Example: inflate(inflater, container,
    // true) returns a binding whose getRoot is the new LinearLayout, now the last child of
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through the same lookups as a view bound directly. A layout that
    // lacks a required id therefore fails here with the same NullPointerException.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView and builds the binding, or throws. It does not check
   * which layout produced rootView: any hierarchy with a LinearLayout root and all these ids
   * beneath it binds successfully. Each lookup searches the tree, so this method is the costly
   * step; afterwards field access is direct.
   */
  @NonNull
  public static AdvancedPermissionsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the last id tried when a break
    // leaves the block. The code after the block reads it to name the failing resource.
    int id;
    // A labelled block used as a forward jump. Any break missingId skips the return and lands at
    // the error path below. The label name is a separate namespace from the String variable of the
    // same name declared after the block, so the two do not clash.
    missingId: {
      // The id is stored before each lookup, never after. That order is what makes the error
      // message name the view that was actually missing: if the assignment followed the lookup, a
      // failure would report the previous id.
      id = R.id.addAppsByAdminsAndOwnerImg;
      // findChildViewById is generic and returns null when nothing under rootView matches.
      // Assigning its result to ImageView inserts a runtime cast, so an element of the wrong class
      // fails here with ClassCastException, not with the missing-view error.
      ImageView addAppsByAdminsAndOwnerImg = ViewBindings.findChildViewById(rootView, id);
      // Null is the only failure signal checked. The first null ends the search, and the remaining
      // ids are never looked up.
      if (addAppsByAdminsAndOwnerImg == null) {
        break missingId;
      }

      id = R.id.addAppsByAdminsAndOwnerLabel;
      TextView addAppsByAdminsAndOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByAdminsAndOwnerLabel == null) {
        break missingId;
      }

      id = R.id.addAppsByAdminsAndOwnerPanel;
      LinearLayout addAppsByAdminsAndOwnerPanel = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByAdminsAndOwnerPanel == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryoneImg;
      ImageView addAppsByEveryoneImg = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryoneLabel;
      TextView addAppsByEveryoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryoneLabel == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryonePanel;
      // Assigned to ConstraintLayout, matching the field. If the layout's element for
      // addAppsByEveryonePanel were a LinearLayout, this line would throw ClassCastException even
      // though the id exists.
      ConstraintLayout addAppsByEveryonePanel = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryonePanel == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryoneWarning;
      TextView addAppsByEveryoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryoneWarning == null) {
        break missingId;
      }

      id = R.id.addAppsByInternalImg;
      ImageView addAppsByInternalImg = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByInternalImg == null) {
        break missingId;
      }

      id = R.id.addAppsByInternalPanel;
      LinearLayout addAppsByInternalPanel = ViewBindings.findChildViewById(rootView, id);
      if (addAppsByInternalPanel == null) {
        break missingId;
      }

      id = R.id.addAppsPanel;
      // The lookup result is cast to ZMSettingsCategory at this assignment. The same rule applies
      // to each later variable of that type.
      ZMSettingsCategory addAppsPanel = ViewBindings.findChildViewById(rootView, id);
      if (addAppsPanel == null) {
        break missingId;
      }

      id = R.id.addAppsTxt;
      TextView addAppsTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAppsTxt == null) {
        break missingId;
      }

      id = R.id.addAppsViewGroup;
      LinearLayout addAppsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (addAppsViewGroup == null) {
        break missingId;
      }

      id = R.id.addExternalByAdminImg;
      ImageView addExternalByAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAdminImg == null) {
        break missingId;
      }

      id = R.id.addExternalByAdminPanel;
      LinearLayout addExternalByAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAdminPanel == null) {
        break missingId;
      }

      id = R.id.addExternalByAdminText;
      TextView addExternalByAdminText = ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAdminText == null) {
        break missingId;
      }

      id = R.id.addExternalByAllImg;
      ImageView addExternalByAllImg = ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAllImg == null) {
        break missingId;
      }

      id = R.id.addExternalByAllPanel;
      LinearLayout addExternalByAllPanel = ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAllPanel == null) {
        break missingId;
      }

      id = R.id.addExternalByAllText;
      TextView addExternalByAllText = ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAllText == null) {
        break missingId;
      }

      id = R.id.addExternalBySameOrgImg;
      ImageView addExternalBySameOrgImg = ViewBindings.findChildViewById(rootView, id);
      if (addExternalBySameOrgImg == null) {
        break missingId;
      }

      id = R.id.addExternalBySameOrgPanel;
      LinearLayout addExternalBySameOrgPanel = ViewBindings.findChildViewById(rootView, id);
      if (addExternalBySameOrgPanel == null) {
        break missingId;
      }

      id = R.id.addMemberByAdminImg;
      ImageView addMemberByAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAdminImg == null) {
        break missingId;
      }

      id = R.id.addMemberByAdminPanel;
      LinearLayout addMemberByAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAdminPanel == null) {
        break missingId;
      }

      id = R.id.addMemberByAdminText;
      TextView addMemberByAdminText = ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAdminText == null) {
        break missingId;
      }

      id = R.id.addMemberByAllImg;
      ImageView addMemberByAllImg = ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAllImg == null) {
        break missingId;
      }

      id = R.id.addMemberByAllPanel;
      LinearLayout addMemberByAllPanel = ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAllPanel == null) {
        break missingId;
      }

      id = R.id.addMemberPermissionsViewGroup;
      LinearLayout addMemberPermissionsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (addMemberPermissionsViewGroup == null) {
        break missingId;
      }

      id = R.id.addMembersTitle;
      TextView addMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMembersTitle == null) {
        break missingId;
      }

      id = R.id.addTabsByAdminsImg;
      ImageView addTabsByAdminsImg = ViewBindings.findChildViewById(rootView, id);
      if (addTabsByAdminsImg == null) {
        break missingId;
      }

      id = R.id.addTabsByAdminsTxt;
      TextView addTabsByAdminsTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTabsByAdminsTxt == null) {
        break missingId;
      }

      id = R.id.addTabsByEveryoneImg;
      ImageView addTabsByEveryoneImg = ViewBindings.findChildViewById(rootView, id);
      if (addTabsByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.addTabsViewGroup;
      LinearLayout addTabsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (addTabsViewGroup == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are absent. Example: if both
      // btnBack and workflowTxt were missing, id would hold R.id.btnBack at the first break, and
      // the message would name btnBack alone.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // Requires the element to be a Button or a subclass. An ImageButton element here would fail
      // the cast, since ImageButton does not extend Button.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chkEveryReply;
      ZMCheckedTextView chkEveryReply = ViewBindings.findChildViewById(rootView, id);
      if (chkEveryReply == null) {
        break missingId;
      }

      id = R.id.chkInstantMeetingSetting;
      // The first of the ZMAxCheckedTextView lookups. chkEveryReply just above uses
      // ZMCheckedTextView, so the two classes alternate through this run and each must match its
      // own layout element.
      ZMAxCheckedTextView chkInstantMeetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (chkInstantMeetingSetting == null) {
        break missingId;
      }

      id = R.id.chkSetExternal;
      ZMAxCheckedTextView chkSetExternal = ViewBindings.findChildViewById(rootView, id);
      if (chkSetExternal == null) {
        break missingId;
      }

      id = R.id.chkSetInviteExternalUsers;
      ZMCheckedTextView chkSetInviteExternalUsers = ViewBindings.findChildViewById(rootView, id);
      if (chkSetInviteExternalUsers == null) {
        break missingId;
      }

      id = R.id.chkSetInviteExternalUsersLegacy;
      // The Legacy checked view is required even when only the newer one is shown. Removing its
      // element from the layout makes every bind stop here.
      ZMCheckedTextView chkSetInviteExternalUsersLegacy = ViewBindings.findChildViewById(rootView, id);
      if (chkSetInviteExternalUsersLegacy == null) {
        break missingId;
      }

      id = R.id.chkWorkflowSetting;
      ZMAxCheckedTextView chkWorkflowSetting = ViewBindings.findChildViewById(rootView, id);
      if (chkWorkflowSetting == null) {
        break missingId;
      }

      id = R.id.disableInviteExternalSubtext;
      TextView disableInviteExternalSubtext = ViewBindings.findChildViewById(rootView, id);
      if (disableInviteExternalSubtext == null) {
        break missingId;
      }

      id = R.id.externalUserCategory;
      ZMSettingsCategory externalUserCategory = ViewBindings.findChildViewById(rootView, id);
      if (externalUserCategory == null) {
        break missingId;
      }

      // Resource entries in snake case map to camel-case locals and fields. The id name printed on
      // failure is the snake-case entry, not the Java name.
      id = R.id.external_user_enable_description_text_view;
      TextView externalUserEnableDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalUserEnableDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.external_user_enable_title_text_view;
      TextView externalUserEnableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalUserEnableTitleTextView == null) {
        break missingId;
      }

      id = R.id.external_user_enable_title_text_view_legacy;
      TextView externalUserEnableTitleTextViewLegacy = ViewBindings.findChildViewById(rootView, id);
      if (externalUserEnableTitleTextViewLegacy == null) {
        break missingId;
      }

      id = R.id.external_user_option_title_text_view;
      TextView externalUserOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalUserOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.imgAdminPlus;
      ImageView imgAdminPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgAdminPlus == null) {
        break missingId;
      }

      id = R.id.instantMeetingByAdminImg;
      ImageView instantMeetingByAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByAdminImg == null) {
        break missingId;
      }

      id = R.id.instantMeetingByAdminPanel;
      LinearLayout instantMeetingByAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByAdminPanel == null) {
        break missingId;
      }

      id = R.id.instantMeetingByEveryoneImg;
      ImageView instantMeetingByEveryoneImg = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.instantMeetingByEveryoneLabel;
      TextView instantMeetingByEveryoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByEveryoneLabel == null) {
        break missingId;
      }

      id = R.id.instantMeetingByEveryoneWarning;
      TextView instantMeetingByEveryoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByEveryoneWarning == null) {
        break missingId;
      }

      id = R.id.instantMeetingDisableExplainTxt;
      TextView instantMeetingDisableExplainTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingDisableExplainTxt == null) {
        break missingId;
      }

      id = R.id.instantMeetingPermissionTxt;
      TextView instantMeetingPermissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingPermissionTxt == null) {
        break missingId;
      }

      id = R.id.instantMeetingRightGuide;
      // Guidelines are ordinary Views in the hierarchy, so findChildViewById locates them like any
      // other element, and a missing one fails the same way.
      Guideline instantMeetingRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingRightGuide == null) {
        break missingId;
      }

      id = R.id.instantMeetingTitleTxt;
      TextView instantMeetingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingTitleTxt == null) {
        break missingId;
      }

      id = R.id.instantMeetingViewGroup;
      LinearLayout instantMeetingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingViewGroup == null) {
        break missingId;
      }

      // invite_category becomes inviteCategory. Searching the layout for the Java name finds
      // nothing; the snake-case form is what the layout and the error message use.
      id = R.id.invite_category;
      ZMSettingsCategory inviteCategory = ViewBindings.findChildViewById(rootView, id);
      if (inviteCategory == null) {
        break missingId;
      }

      id = R.id.invite_category_title_text_view;
      TextView inviteCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.inviteExternalOnlyForAccAdmin;
      TextView inviteExternalOnlyForAccAdmin = ViewBindings.findChildViewById(rootView, id);
      if (inviteExternalOnlyForAccAdmin == null) {
        break missingId;
      }

      id = R.id.leftButton;
      // Assigned to FrameLayout. The element with id leftButton must be a FrameLayout or a
      // subclass.
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionIncludeExternal;
      LinearLayout optionIncludeExternal = ViewBindings.findChildViewById(rootView, id);
      if (optionIncludeExternal == null) {
        break missingId;
      }

      id = R.id.optionInstantMeetingPanel;
      ZMSettingsCategory optionInstantMeetingPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionInstantMeetingPanel == null) {
        break missingId;
      }

      id = R.id.optionInstantMeetingSetting;
      LinearLayout optionInstantMeetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionInstantMeetingSetting == null) {
        break missingId;
      }

      id = R.id.optionInviteExternalUsers;
      // The newer invite option is typed ConstraintLayout, and the Legacy one looked up next is
      // LinearLayout. Each cast is checked separately.
      ConstraintLayout optionInviteExternalUsers = ViewBindings.findChildViewById(rootView, id);
      if (optionInviteExternalUsers == null) {
        break missingId;
      }

      id = R.id.optionInviteExternalUsersLegacy;
      LinearLayout optionInviteExternalUsersLegacy = ViewBindings.findChildViewById(rootView, id);
      if (optionInviteExternalUsersLegacy == null) {
        break missingId;
      }

      // The second snake-case pair, _check and _layout, is looked up back to back. If the check
      // view is missing, the layout id is never tried.
      id = R.id.option_invite_require_owner_approval_check;
      ZMCheckedTextView optionInviteRequireOwnerApprovalCheck = ViewBindings.findChildViewById(rootView, id);
      if (optionInviteRequireOwnerApprovalCheck == null) {
        break missingId;
      }

      id = R.id.option_invite_require_owner_approval_layout;
      LinearLayout optionInviteRequireOwnerApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionInviteRequireOwnerApprovalLayout == null) {
        break missingId;
      }

      id = R.id.optionWhoCanInstantMeetingPanel;
      ZMSettingsCategory optionWhoCanInstantMeetingPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionWhoCanInstantMeetingPanel == null) {
        break missingId;
      }

      id = R.id.optionWorkflowSetting;
      LinearLayout optionWorkflowSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionWorkflowSetting == null) {
        break missingId;
      }

      id = R.id.panelAddMembers;
      ZMSettingsCategory panelAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (panelAddMembers == null) {
        break missingId;
      }

      id = R.id.panelAddTabsByAdmins;
      LinearLayout panelAddTabsByAdmins = ViewBindings.findChildViewById(rootView, id);
      if (panelAddTabsByAdmins == null) {
        break missingId;
      }

      id = R.id.panelAddTabsByEveryone;
      LinearLayout panelAddTabsByEveryone = ViewBindings.findChildViewById(rootView, id);
      if (panelAddTabsByEveryone == null) {
        break missingId;
      }

      id = R.id.panelAdminPlus;
      LinearLayout panelAdminPlus = ViewBindings.findChildViewById(rootView, id);
      if (panelAdminPlus == null) {
        break missingId;
      }

      id = R.id.panelAdminText;
      TextView panelAdminText = ViewBindings.findChildViewById(rootView, id);
      if (panelAdminText == null) {
        break missingId;
      }

      id = R.id.panelAllowReply;
      LinearLayout panelAllowReply = ViewBindings.findChildViewById(rootView, id);
      if (panelAllowReply == null) {
        break missingId;
      }

      id = R.id.panelExternalDisabled;
      LinearLayout panelExternalDisabled = ViewBindings.findChildViewById(rootView, id);
      if (panelExternalDisabled == null) {
        break missingId;
      }

      id = R.id.panelInstantMeetingByEveryone;
      ConstraintLayout panelInstantMeetingByEveryone = ViewBindings.findChildViewById(rootView, id);
      if (panelInstantMeetingByEveryone == null) {
        break missingId;
      }

      id = R.id.panelNotificationFor;
      ZMSettingsCategory panelNotificationFor = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationFor == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      // The ScrollView is found from the root like every other view. Views inside it are also
      // looked up from rootView and not from this variable, so moving them in or out of the scroll
      // container does not affect binding.
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelSetExternal;
      ZMSettingsCategory panelSetExternal = ViewBindings.findChildViewById(rootView, id);
      if (panelSetExternal == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The cast target is the imported ZMIOSStyleTitlebarLayout class. The layout element must be
      // that class or a subclass.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelUseAtAllByAdmins;
      LinearLayout panelUseAtAllByAdmins = ViewBindings.findChildViewById(rootView, id);
      if (panelUseAtAllByAdmins == null) {
        break missingId;
      }

      id = R.id.panelUseAtAllByEveryone;
      LinearLayout panelUseAtAllByEveryone = ViewBindings.findChildViewById(rootView, id);
      if (panelUseAtAllByEveryone == null) {
        break missingId;
      }

      id = R.id.panelUseAtAllByNobody;
      LinearLayout panelUseAtAllByNobody = ViewBindings.findChildViewById(rootView, id);
      if (panelUseAtAllByNobody == null) {
        break missingId;
      }

      id = R.id.panelWorkflowByEveryone;
      LinearLayout panelWorkflowByEveryone = ViewBindings.findChildViewById(rootView, id);
      if (panelWorkflowByEveryone == null) {
        break missingId;
      }

      id = R.id.postByAdminImg;
      ImageView postByAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (postByAdminImg == null) {
        break missingId;
      }

      id = R.id.postByAdminPanel;
      LinearLayout postByAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (postByAdminPanel == null) {
        break missingId;
      }

      id = R.id.postByAdminText;
      TextView postByAdminText = ViewBindings.findChildViewById(rootView, id);
      if (postByAdminText == null) {
        break missingId;
      }

      id = R.id.postByAllImg;
      ImageView postByAllImg = ViewBindings.findChildViewById(rootView, id);
      if (postByAllImg == null) {
        break missingId;
      }

      id = R.id.postByAllPanel;
      LinearLayout postByAllPanel = ViewBindings.findChildViewById(rootView, id);
      if (postByAllPanel == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.specificPeopleViewGroup;
      LinearLayout specificPeopleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (specificPeopleViewGroup == null) {
        break missingId;
      }

      id = R.id.txtExternalUserCanBeAdded;
      TextView txtExternalUserCanBeAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUserCanBeAdded == null) {
        break missingId;
      }

      id = R.id.txtNotificationFor;
      TextView txtNotificationFor = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationFor == null) {
        break missingId;
      }

      id = R.id.txtSpecificNames;
      TextView txtSpecificNames = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecificNames == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // Cast to ZMDynTextSizeTextView. A plain TextView element with this id would throw
      // ClassCastException here.
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.useAtAllByAdminsImg;
      ImageView useAtAllByAdminsImg = ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByAdminsImg == null) {
        break missingId;
      }

      id = R.id.useAtAllByAdminsTxt;
      TextView useAtAllByAdminsTxt = ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByAdminsTxt == null) {
        break missingId;
      }

      id = R.id.useAtAllByEveryoneImg;
      ImageView useAtAllByEveryoneImg = ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.useAtAllByNobodyImg;
      ImageView useAtAllByNobodyImg = ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByNobodyImg == null) {
        break missingId;
      }

      id = R.id.useAtAllByNobodyTxt;
      TextView useAtAllByNobodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByNobodyTxt == null) {
        break missingId;
      }

      id = R.id.useAtAllPermissionsViewGroup;
      LinearLayout useAtAllPermissionsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (useAtAllPermissionsViewGroup == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // With the declared type View, any element carrying the id passes, so this lookup can fail
      // only by returning null.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.whoCanInstantMeetingTitleTxt;
      TextView whoCanInstantMeetingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (whoCanInstantMeetingTitleTxt == null) {
        break missingId;
      }

      id = R.id.whoCanInstantMeetingViewGroup;
      LinearLayout whoCanInstantMeetingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (whoCanInstantMeetingViewGroup == null) {
        break missingId;
      }

      id = R.id.whoCanSendMsgViewGroup;
      LinearLayout whoCanSendMsgViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (whoCanSendMsgViewGroup == null) {
        break missingId;
      }

      id = R.id.workflowByAdminImg;
      ImageView workflowByAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (workflowByAdminImg == null) {
        break missingId;
      }

      id = R.id.workflowByAdminPanel;
      LinearLayout workflowByAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (workflowByAdminPanel == null) {
        break missingId;
      }

      id = R.id.workflowByEveryoneImg;
      ImageView workflowByEveryoneImg = ViewBindings.findChildViewById(rootView, id);
      if (workflowByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.workflowPanel;
      ZMSettingsCategory workflowPanel = ViewBindings.findChildViewById(rootView, id);
      if (workflowPanel == null) {
        break missingId;
      }

      id = R.id.workflowPermissionTxt;
      TextView workflowPermissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (workflowPermissionTxt == null) {
        break missingId;
      }

      id = R.id.workflowTxt;
      TextView workflowTxt = ViewBindings.findChildViewById(rootView, id);
      if (workflowTxt == null) {
        break missingId;
      }

      // The final check. Reaching the return below means each required id resolved to a non-null
      // view.
      id = R.id.workflowViewGroup;
      LinearLayout workflowViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (workflowViewGroup == null) {
        break missingId;
      }

      // The (LinearLayout) cast on rootView happens only after all lookups succeed. A root of
      // another class therefore passes every id check and then fails here with ClassCastException.
      // The argument order must mirror the constructor's parameter list exactly.
      return new AdvancedPermissionsBinding((LinearLayout) rootView, addAppsByAdminsAndOwnerImg,
          addAppsByAdminsAndOwnerLabel, addAppsByAdminsAndOwnerPanel, addAppsByEveryoneImg,
          addAppsByEveryoneLabel, addAppsByEveryonePanel, addAppsByEveryoneWarning,
          addAppsByInternalImg, addAppsByInternalPanel, addAppsPanel, addAppsTxt, addAppsViewGroup,
          addExternalByAdminImg, addExternalByAdminPanel, addExternalByAdminText,
          addExternalByAllImg, addExternalByAllPanel, addExternalByAllText, addExternalBySameOrgImg,
          addExternalBySameOrgPanel, addMemberByAdminImg, addMemberByAdminPanel,
          addMemberByAdminText, addMemberByAllImg, addMemberByAllPanel,
          addMemberPermissionsViewGroup, addMembersTitle, addTabsByAdminsImg, addTabsByAdminsTxt,
          addTabsByEveryoneImg, addTabsViewGroup, btnBack, btnClose, chkEveryReply,
          chkInstantMeetingSetting, chkSetExternal, chkSetInviteExternalUsers,
          chkSetInviteExternalUsersLegacy, chkWorkflowSetting, disableInviteExternalSubtext,
          externalUserCategory, externalUserEnableDescriptionTextView,
          externalUserEnableTitleTextView, externalUserEnableTitleTextViewLegacy,
          externalUserOptionTitleTextView, imgAdminPlus, instantMeetingByAdminImg,
          instantMeetingByAdminPanel, instantMeetingByEveryoneImg, instantMeetingByEveryoneLabel,
          instantMeetingByEveryoneWarning, instantMeetingDisableExplainTxt,
          instantMeetingPermissionTxt, instantMeetingRightGuide, instantMeetingTitleTxt,
          instantMeetingViewGroup, inviteCategory, inviteCategoryTitleTextView,
          inviteExternalOnlyForAccAdmin, leftButton, optionIncludeExternal,
          optionInstantMeetingPanel, optionInstantMeetingSetting, optionInviteExternalUsers,
          optionInviteExternalUsersLegacy, optionInviteRequireOwnerApprovalCheck,
          optionInviteRequireOwnerApprovalLayout, optionWhoCanInstantMeetingPanel,
          optionWorkflowSetting, panelAddMembers, panelAddTabsByAdmins, panelAddTabsByEveryone,
          panelAdminPlus, panelAdminText, panelAllowReply, panelExternalDisabled,
          panelInstantMeetingByEveryone, panelNotificationFor, panelOptions, panelSetExternal,
          panelTitleBar, panelUseAtAllByAdmins, panelUseAtAllByEveryone, panelUseAtAllByNobody,
          panelWorkflowByEveryone, postByAdminImg, postByAdminPanel, postByAdminText,
          postByAllImg, postByAllPanel, rightGuide, specificPeopleViewGroup,
          txtExternalUserCanBeAdded, txtNotificationFor, txtSpecificNames, txtTitle,
          useAtAllByAdminsImg, useAtAllByAdminsTxt, useAtAllByEveryoneImg, useAtAllByNobodyImg,
          useAtAllByNobodyTxt, useAtAllPermissionsViewGroup, viewRight,
          whoCanInstantMeetingTitleTxt, whoCanInstantMeetingViewGroup, whoCanSendMsgViewGroup,
          workflowByAdminImg, workflowByAdminPanel, workflowByEveryoneImg, workflowPanel,
          workflowPermissionTxt, workflowTxt, workflowViewGroup);
    }
    // Reached only through a break, with id holding the first unresolved resource. getResourceName
    // returns the full name in package:type/entry form, for example ending in id/btnBack. If id
    // were unknown to the resources, this call itself would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended. Callers get
    // no partial binding, and nothing is added or removed from the hierarchy by bind, although an
    // inflate call with attachToParent true has already added the root to parent before bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
