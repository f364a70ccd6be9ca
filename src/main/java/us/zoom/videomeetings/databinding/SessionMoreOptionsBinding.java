/*
 * Wraps the inflated zm_mm_session_more_options layout in one object that holds the LinearLayout
 * root plus a typed, non-null reference to each of 38 views with IDs. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree straight to bind. bind resolves every view once, in a fixed order, and only then
 * calls the private constructor, so a returned instance never has a missing field. The first
 * absent ID stops the search and is named in a NullPointerException.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * All fields are final and assigned once in the constructor. The class keeps no other state and
 * sets no listeners, so how each view behaves is configured by callers through these public
 * references.
 */
public final class SessionMoreOptionsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot and getRootLayout; it holds the exact view passed
     * to bind, after bind has cast it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Filled by the first lookup in bind, from R.id.advancedPermissionBtn. The field types in this
     * class mirror the casts in bind, so changing a view's class in the layout needs a matching
     * change to both the field and its cast.
     */
    @NonNull
    public final LinearLayout advancedPermissionBtn;
    /**
     * Like every ZMSettingsCategory field here, the element with this ID must be a
     * ZMSettingsCategory or a subclass. Otherwise the cast in bind throws ClassCastException, not
     * the missing-view NullPointerException.
     */
    @NonNull
    public final ZMSettingsCategory advancedPermissionPanel;
    @NonNull
    public final LinearLayout btnArchiveGroup;
    /**
     * btnBack (ImageButton) and btnClose (Button) are the only btn* fields typed as widget
     * classes. The other btn* fields are LinearLayout containers, so only ViewGroup methods are
     * available on them without a cast.
     */
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final LinearLayout btnChangeChannelType;
    @NonNull
    public final LinearLayout btnClearHistory;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final LinearLayout btnConvertToChannel;
    @NonNull
    public final LinearLayout btnDeleteGroup;
    @NonNull
    public final LinearLayout btnQuitGroup;
    @NonNull
    public final LinearLayout btnTransferAdmin;
    @NonNull
    public final LinearLayout btnUnArchiveGroup;
    /**
     * channelAppsPanel and channelWorkflowsPanel are looked up as ZMSettingsCategory, while
     * channelTypeContainer between them is a plain LinearLayout; the lookup order in bind follows
     * this declaration order.
     */
    @NonNull
    public final ZMSettingsCategory channelAppsPanel;
    @NonNull
    public final LinearLayout channelTypeContainer;
    @NonNull
    public final ZMSettingsCategory channelWorkflowsPanel;
    /**
     * chkAccessHistory and chkSyncedChannel share the ZMCheckedTextView type. Their checked state
     * is whatever the layout or callers set, because bind only finds them and changes nothing.
     */
    @NonNull
    public final ZMCheckedTextView chkAccessHistory;
    @NonNull
    public final ZMCheckedTextView chkSyncedChannel;
    @NonNull
    public final ImageView imgChannelTypeArrow;
    /**
     * Typed FrameLayout, not a button class, both here and in the matching cast in bind.
     */
    @NonNull
    public final FrameLayout leftButton;
    @NonNull
    public final LinearLayout optionAccessHistory;
    @NonNull
    public final ZMSettingsCategory panelAccessHistory;
    @NonNull
    public final ZMSettingsCategory panelChangeChannelType;
    @NonNull
    public final ZMSettingsCategory panelConvertToChannel;
    @NonNull
    public final ZMSettingsCategory panelQuitGroup;
    /**
     * Unlike panelAccessHistory, panelChangeChannelType, panelConvertToChannel, panelQuitGroup and
     * panelTransferAdmin, which are ZMSettingsCategory, this panel is a LinearLayout, and
     * panelTitleBar below is a ZMIOSStyleTitlebarLayout.
     */
    @NonNull
    public final LinearLayout panelSharedSpaceSyncedOpenChannel;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ZMSettingsCategory panelTransferAdmin;
    /**
     * The three resetInviteLink* fields are bound from snake_case IDs (reset_invite_link_category,
     * reset_invite_link_layout, reset_invite_link_text_view). Renaming a field therefore does not
     * rename the ID, and the R.id reference in bind must be kept in step by hand.
     */
    @NonNull
    public final ZMSettingsCategory resetInviteLinkCategory;
    @NonNull
    public final LinearLayout resetInviteLinkLayout;
    @NonNull
    public final TextView resetInviteLinkTextView;
    /**
     * The eight txt* fields are all plain TextView. bind looks them up last, in the same order as
     * they are declared here, which is alphabetical by field name like the rest of the list.
     */
    @NonNull
    public final TextView txtArchiveGroup;
    @NonNull
    public final TextView txtChannelType;
    @NonNull
    public final TextView txtClearHistory;
    @NonNull
    public final TextView txtConvertToChannel;
    @NonNull
    public final TextView txtDeleteGroup;
    @NonNull
    public final TextView txtQuitGroup;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtUnArchiveGroup;

    /**
     * Satisfies ViewBinding and returns the same object as getRootLayout, typed as View for code
     * that works with any binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same instance as getRoot, typed as LinearLayout so callers can use LinearLayout
     * methods without casting. This holds because bind casts the root to LinearLayout before
     * construction.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls it only after every
     * argument has been checked for null. Many parameters share a type (LinearLayout,
     * ZMSettingsCategory, TextView), so two swapped arguments in the call inside bind would still
     * compile and silently point a field at the wrong view.
     */
    private SessionMoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout advancedPermissionBtn, @NonNull ZMSettingsCategory advancedPermissionPanel, @NonNull LinearLayout btnArchiveGroup, @NonNull ImageButton btnBack, @NonNull LinearLayout btnChangeChannelType, @NonNull LinearLayout btnClearHistory, @NonNull Button btnClose, @NonNull LinearLayout btnConvertToChannel, @NonNull LinearLayout btnDeleteGroup, @NonNull LinearLayout btnQuitGroup, @NonNull LinearLayout btnTransferAdmin, @NonNull LinearLayout btnUnArchiveGroup, @NonNull ZMSettingsCategory channelAppsPanel, @NonNull LinearLayout channelTypeContainer, @NonNull ZMSettingsCategory channelWorkflowsPanel, @NonNull ZMCheckedTextView chkAccessHistory, @NonNull ZMCheckedTextView chkSyncedChannel, @NonNull ImageView imgChannelTypeArrow, @NonNull FrameLayout leftButton, @NonNull LinearLayout optionAccessHistory, @NonNull ZMSettingsCategory panelAccessHistory, @NonNull ZMSettingsCategory panelChangeChannelType, @NonNull ZMSettingsCategory panelConvertToChannel, @NonNull ZMSettingsCategory panelQuitGroup, @NonNull LinearLayout panelSharedSpaceSyncedOpenChannel, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMSettingsCategory panelTransferAdmin, @NonNull ZMSettingsCategory resetInviteLinkCategory, @NonNull LinearLayout resetInviteLinkLayout, @NonNull TextView resetInviteLinkTextView, @NonNull TextView txtArchiveGroup, @NonNull TextView txtChannelType, @NonNull TextView txtClearHistory, @NonNull TextView txtConvertToChannel, @NonNull TextView txtDeleteGroup, @NonNull TextView txtQuitGroup, @NonNull TextView txtTitle, @NonNull TextView txtUnArchiveGroup) {
        this.rootView = rootView;
        this.advancedPermissionBtn = advancedPermissionBtn;
        this.advancedPermissionPanel = advancedPermissionPanel;
        this.btnArchiveGroup = btnArchiveGroup;
        this.btnBack = btnBack;
        this.btnChangeChannelType = btnChangeChannelType;
        this.btnClearHistory = btnClearHistory;
        this.btnClose = btnClose;
        this.btnConvertToChannel = btnConvertToChannel;
        this.btnDeleteGroup = btnDeleteGroup;
        this.btnQuitGroup = btnQuitGroup;
        this.btnTransferAdmin = btnTransferAdmin;
        this.btnUnArchiveGroup = btnUnArchiveGroup;
        this.channelAppsPanel = channelAppsPanel;
        this.channelTypeContainer = channelTypeContainer;
        this.channelWorkflowsPanel = channelWorkflowsPanel;
        this.chkAccessHistory = chkAccessHistory;
        this.chkSyncedChannel = chkSyncedChannel;
        this.imgChannelTypeArrow = imgChannelTypeArrow;
        this.leftButton = leftButton;
        this.optionAccessHistory = optionAccessHistory;
        this.panelAccessHistory = panelAccessHistory;
        this.panelChangeChannelType = panelChangeChannelType;
        this.panelConvertToChannel = panelConvertToChannel;
        this.panelQuitGroup = panelQuitGroup;
        this.panelSharedSpaceSyncedOpenChannel = panelSharedSpaceSyncedOpenChannel;
        this.panelTitleBar = panelTitleBar;
        this.panelTransferAdmin = panelTransferAdmin;
        this.resetInviteLinkCategory = resetInviteLinkCategory;
        this.resetInviteLinkLayout = resetInviteLinkLayout;
        this.resetInviteLinkTextView = resetInviteLinkTextView;
        this.txtArchiveGroup = txtArchiveGroup;
        this.txtChannelType = txtChannelType;
        this.txtClearHistory = txtClearHistory;
        this.txtConvertToChannel = txtConvertToChannel;
        this.txtDeleteGroup = txtDeleteGroup;
        this.txtQuitGroup = txtQuitGroup;
        this.txtTitle = txtTitle;
        this.txtUnArchiveGroup = txtUnArchiveGroup;
    }

    /**
     * Shortcut for the three-argument overload with no parent and no attach. With a null parent,
     * LayoutInflater does not turn the root's layout_ attributes into LayoutParams, so the caller
     * must supply them when adding the root somewhere.
     */
    @NonNull
    public static SessionMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build LayoutParams for the root from it, even when
     * attachToParent is false. Either way the result comes from bind, so a layout missing any
     * expected ID fails inside this call as well.
     */
    @NonNull
    public static SessionMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching is done below with addView, so the returned root
        // is the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.zm_mm_session_more_options, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains every expected ID. It creates no views, so two bind
     * calls on the same root yield two objects that point at the same view instances.
     */
    @NonNull
    public static SessionMoreOptionsBinding bind(@NonNull View rootView) {
        // id always holds the ID about to be searched, so when a lookup returns null and control
        // falls out of the nesting, id names the first missing view. For example, if
        // advancedPermissionBtn and advancedPermissionPanel are found but btnArchiveGroup is not,
        // id is R.id.btnArchiveGroup at the throw and the later IDs are never searched.
        int id = R.id.advancedPermissionBtn;
        // ViewBindings.findChildViewById searches rootView's children and their descendants, not
        // rootView itself, so the root view cannot satisfy any of these IDs.
        LinearLayout advancedPermissionBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (advancedPermissionBtn != null) {
            id = R.id.advancedPermissionPanel;
            ZMSettingsCategory advancedPermissionPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (advancedPermissionPanel != null) {
                id = R.id.btnArchiveGroup;
                LinearLayout btnArchiveGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnArchiveGroup != null) {
                    // The found view must be an ImageButton; a view of another class with this ID
                    // fails with ClassCastException here rather than reaching the missing-view
                    // message.
                    id = R.id.btnBack;
                    ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnBack != null) {
                        id = R.id.btnChangeChannelType;
                        LinearLayout btnChangeChannelType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnChangeChannelType != null) {
                            id = R.id.btnClearHistory;
                            LinearLayout btnClearHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (btnClearHistory != null) {
                                // btnClose is cast to Button, the only Button-typed lookup in this
                                // method.
                                id = R.id.btnClose;
                                Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (btnClose != null) {
                                    id = R.id.btnConvertToChannel;
                                    LinearLayout btnConvertToChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (btnConvertToChannel != null) {
                                        id = R.id.btnDeleteGroup;
                                        LinearLayout btnDeleteGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (btnDeleteGroup != null) {
                                            id = R.id.btnQuitGroup;
                                            LinearLayout btnQuitGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (btnQuitGroup != null) {
                                                id = R.id.btnTransferAdmin;
                                                LinearLayout btnTransferAdmin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (btnTransferAdmin != null) {
                                                    id = R.id.btnUnArchiveGroup;
                                                    LinearLayout btnUnArchiveGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnUnArchiveGroup != null) {
                                                        // From here to chkSyncedChannel, lookups alternate
                                                        // between ZMSettingsCategory, LinearLayout and
                                                        // ZMCheckedTextView casts, each matching the
                                                        // declared field type exactly.
                                                        id = R.id.channelAppsPanel;
                                                        ZMSettingsCategory channelAppsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                        if (channelAppsPanel != null) {
                                                            id = R.id.channelTypeContainer;
                                                            LinearLayout channelTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (channelTypeContainer != null) {
                                                                id = R.id.channelWorkflowsPanel;
                                                                ZMSettingsCategory channelWorkflowsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                if (channelWorkflowsPanel != null) {
                                                                    id = R.id.chkAccessHistory;
                                                                    ZMCheckedTextView chkAccessHistory = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (chkAccessHistory != null) {
                                                                        id = R.id.chkSyncedChannel;
                                                                        ZMCheckedTextView chkSyncedChannel = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (chkSyncedChannel != null) {
                                                                            id = R.id.imgChannelTypeArrow;
                                                                            ImageView imgChannelTypeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgChannelTypeArrow != null) {
                                                                                // leftButton is resolved as a FrameLayout; a layout
                                                                                // that changes this element's class must change this
                                                                                // cast and the field together.
                                                                                id = R.id.leftButton;
                                                                                FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (leftButton != null) {
                                                                                    id = R.id.optionAccessHistory;
                                                                                    LinearLayout optionAccessHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (optionAccessHistory != null) {
                                                                                        id = R.id.panelAccessHistory;
                                                                                        ZMSettingsCategory panelAccessHistory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (panelAccessHistory != null) {
                                                                                            id = R.id.panelChangeChannelType;
                                                                                            ZMSettingsCategory panelChangeChannelType = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (panelChangeChannelType != null) {
                                                                                                id = R.id.panelConvertToChannel;
                                                                                                ZMSettingsCategory panelConvertToChannel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (panelConvertToChannel != null) {
                                                                                                    id = R.id.panelQuitGroup;
                                                                                                    ZMSettingsCategory panelQuitGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (panelQuitGroup != null) {
                                                                                                        // The only panel* lookup cast to LinearLayout; the
                                                                                                        // surrounding panel lookups use ZMSettingsCategory
                                                                                                        // or, for panelTitleBar, ZMIOSStyleTitlebarLayout.
                                                                                                        id = R.id.panelSharedSpaceSyncedOpenChannel;
                                                                                                        LinearLayout panelSharedSpaceSyncedOpenChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (panelSharedSpaceSyncedOpenChannel != null) {
                                                                                                            id = R.id.panelTitleBar;
                                                                                                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (panelTitleBar != null) {
                                                                                                                id = R.id.panelTransferAdmin;
                                                                                                                ZMSettingsCategory panelTransferAdmin = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (panelTransferAdmin != null) {
                                                                                                                    // One of the three lookups whose R.id name is
                                                                                                                    // snake_case while the local variable and field are
                                                                                                                    // camelCase.
                                                                                                                    id = R.id.reset_invite_link_category;
                                                                                                                    ZMSettingsCategory resetInviteLinkCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (resetInviteLinkCategory != null) {
                                                                                                                        id = R.id.reset_invite_link_layout;
                                                                                                                        LinearLayout resetInviteLinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (resetInviteLinkLayout != null) {
                                                                                                                            id = R.id.reset_invite_link_text_view;
                                                                                                                            TextView resetInviteLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (resetInviteLinkTextView != null) {
                                                                                                                                // The last eight lookups are all TextView casts,
                                                                                                                                // ending with txtUnArchiveGroup; only after it is
                                                                                                                                // found does the method construct the binding.
                                                                                                                                id = R.id.txtArchiveGroup;
                                                                                                                                TextView txtArchiveGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (txtArchiveGroup != null) {
                                                                                                                                    id = R.id.txtChannelType;
                                                                                                                                    TextView txtChannelType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (txtChannelType != null) {
                                                                                                                                        id = R.id.txtClearHistory;
                                                                                                                                        TextView txtClearHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (txtClearHistory != null) {
                                                                                                                                            id = R.id.txtConvertToChannel;
                                                                                                                                            TextView txtConvertToChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (txtConvertToChannel != null) {
                                                                                                                                                id = R.id.txtDeleteGroup;
                                                                                                                                                TextView txtDeleteGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (txtDeleteGroup != null) {
                                                                                                                                                    id = R.id.txtQuitGroup;
                                                                                                                                                    TextView txtQuitGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (txtQuitGroup != null) {
                                                                                                                                                        id = R.id.txtTitle;
                                                                                                                                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (txtTitle != null) {
                                                                                                                                                            id = R.id.txtUnArchiveGroup;
                                                                                                                                                            TextView txtUnArchiveGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (txtUnArchiveGroup != null) {
                                                                                                                                                                // Reached only when all 38 lookups succeed. The
                                                                                                                                                                // (LinearLayout) cast of rootView is the final
                                                                                                                                                                // check, so a root of another type throws
                                                                                                                                                                // ClassCastException even though every child was
                                                                                                                                                                // found.
                                                                                                                                                                return new SessionMoreOptionsBinding((LinearLayout)rootView, advancedPermissionBtn, advancedPermissionPanel, btnArchiveGroup, btnBack, btnChangeChannelType, btnClearHistory, btnClose, btnConvertToChannel, btnDeleteGroup, btnQuitGroup, btnTransferAdmin, btnUnArchiveGroup, channelAppsPanel, channelTypeContainer, channelWorkflowsPanel, chkAccessHistory, chkSyncedChannel, imgChannelTypeArrow, leftButton, optionAccessHistory, panelAccessHistory, panelChangeChannelType, panelConvertToChannel, panelQuitGroup, panelSharedSpaceSyncedOpenChannel, panelTitleBar, panelTransferAdmin, resetInviteLinkCategory, resetInviteLinkLayout, resetInviteLinkTextView, txtArchiveGroup, txtChannelType, txtClearHistory, txtConvertToChannel, txtDeleteGroup, txtQuitGroup, txtTitle, txtUnArchiveGroup);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message. getResourceName throws Resources.NotFoundException if the ID is not defined in
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an unchecked exception means a layout that lacks a view surfaces at bind
        // time, before any field could be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
