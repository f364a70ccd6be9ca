/*
 * Shows and edits the permission choices for a new group: who may add members, whether external
 * users may join and who may add them, and who may post. The caller opens it with openForResult,
 * passing an InnerParams under RESULT_PARAMS. onCreateView copies that into the fragment's own
 * params. Each click in onClick changes params and then calls updatePermissionViews, which redraws
 * every selection and visibility from params alone. Closing hands params back through the tablet
 * fragment result or an Intent, and the caller reads it with getParamsFromIntent.
 */
package com.belrozo.videobox.view.mm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

import java.io.Serializable;
import java.util.HashMap;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.MessengerProvider;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class AdvancedPermissionsForCreateGroupFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = AdvancedPermissionsForCreateGroupFragment.class.getName();
    /**
     * The same key is used for the argument Bundle, the tablet result Bundle and the phone result
     * Intent extra, so callers need only this one constant.
     */
    public static final String RESULT_PARAMS = "resultParams";

    @Nullable
    private View includeExternalOption;
    @Nullable
    private CheckedTextView externalCheckBox;

    @Nullable
    private View addExternalByAllView;
    @Nullable
    private View addExternalBySameOrgView;
    @Nullable
    private View addExternalByAdminView;

    @Nullable
    private View addMemberByAllView;
    @Nullable
    private View addMemberByAdminView;

    @Nullable
    private View postByAllView;
    @Nullable
    private View postByAdminView;

    /**
     * Maps each option panel to its check image. It is filled in onCreateView only for panels
     * found in the layout, and setOptionSelected uses it to show the image of the selected panel.
     */
    @NonNull
    private final HashMap<View, View> panelImages = new HashMap<>();

    /**
     * The working copy of the permissions. It starts with the InnerParams defaults, is overwritten
     * field by field from the arguments, is changed by clicks and is returned on close.
     */
    private final InnerParams params = new InnerParams();

    /**
     * With no messenger this is false. A non-public channel always allows external users; a public
     * one depends on the messenger flag. Example: isPublicChannel=false gives true without
     * consulting the flag.
     */
    private boolean canAddExternalUsers() {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        return !params.isPublicChannel || zoomMessenger.isAllowAddExternalContactToPublicRoom();
    }

    /**
     * Rebuilds every view from params and is called after each change. The add-member selection is
     * applied first because the isSelectedView check further down reads the selected state written
     * here.
     */
    private void updatePermissionViews() {
        if (params.isOnlyAdminCanAddMembers) {
            setOptionSelected(addMemberByAllView, false);
            setOptionSelected(addMemberByAdminView, true);
        } else {
            setOptionSelected(addMemberByAllView, true);
            setOptionSelected(addMemberByAdminView, false);
        }

        if (externalCheckBox != null) {
            if (!canAddExternalUsers()) {
                // not allow to use external users option, set externalCheckBox unchecked and disabled
                externalCheckBox.setEnabled(false);
                externalCheckBox.setChecked(false);
            } else {
                externalCheckBox.setEnabled(true);
                // The checkbox shows the inverse of isRestrictSameOrg. With the default true it is
                // unchecked, so the three external panels are hidden.
                externalCheckBox.setChecked(!params.isRestrictSameOrg);
            }

            if (externalCheckBox.isChecked()) {
                setViewVisible(addExternalByAllView, true);
                setViewVisible(addExternalBySameOrgView, true);
                setViewVisible(addExternalByAdminView, true);

                // isOnlyAdminCanAddExternalUsers is checked first and wins. For example,
                // addMemberByAdminPanel sets both flags true, which selects the admin option. The
                // local holds isExternalUsersCanAddExternalUsers, so true with the admin flag
                // false selects "all", and false with false selects "same org".
                boolean isAdmin = params.isExternalUsersCanAddExternalUsers;
                if (params.isOnlyAdminCanAddExternalUsers) {
                    setOptionSelected(addExternalByAdminView, true);
                    setOptionSelected(addExternalBySameOrgView, false);
                    setOptionSelected(addExternalByAllView, false);
                } else if (isAdmin) {
                    setOptionSelected(addExternalByAdminView, false);
                    setOptionSelected(addExternalBySameOrgView, false);
                    setOptionSelected(addExternalByAllView, true);
                } else {
                    setOptionSelected(addExternalByAdminView, false);
                    setOptionSelected(addExternalBySameOrgView, true);
                    setOptionSelected(addExternalByAllView, false);
                }
            } else {
                setViewVisible(addExternalByAllView, false);
                setViewVisible(addExternalBySameOrgView, false);
                setViewVisible(addExternalByAdminView, false);
            }
        }

        // This runs after the checkbox block, so it hides the external panels even when the
        // checkbox is checked. The external flags are kept and come back when add-member returns
        // to "all".
        if (isSelectedView(addMemberByAdminView)) {
            // if admins only add members, gone add external panels
            setViewVisible(addExternalByAllView, false);
            setViewVisible(addExternalBySameOrgView, false);
            setViewVisible(addExternalByAdminView, false);
        }

        if (params.isPostByAdmin) {
            setOptionSelected(postByAllView, false);
            setOptionSelected(postByAdminView, true);
        } else {
            setOptionSelected(postByAllView, true);
            setOptionSelected(postByAdminView, false);
        }
    }

    /**
     * This does nothing when fragment is null. With null params the Bundle is empty, and the
     * screen then starts from the InnerParams defaults. The class name, Bundle and requestCode go
     * to SimpleActivity.show.
     */
    public static void openForResult(@Nullable Fragment fragment, int requestCode, @Nullable InnerParams params) {
        if (fragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            bundle.putSerializable(RESULT_PARAMS, params);
        }
        SimpleActivity.show(fragment,
            AdvancedPermissionsForCreateGroupFragment.class.getName(),
            bundle,
            requestCode);
    }

    private void setViewVisible(@Nullable View view, boolean visible) {
        if (view == null) {
            return;
        }
        // GONE rather than INVISIBLE, so hidden panels take no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Both close paths return the current params. On tablets the screen is shown as a dialog
        // and the result goes through setTabletFragmentResult. On phones it is finished with -1, which
        // equals Activity.RESULT_OK.
        if (id == R.id.btnBack || id == R.id.btnClose) {

            if (ZmDeviceUtils.isTablet(ZmBaseApplication.getInstance())) {
                // The arguments are copied, and RESULT_PARAMS in the copy is replaced with the
                // edited params, so the result carries every original argument plus the new
                // choices.
                Bundle cloneBundle = new Bundle(getArguments());
                cloneBundle.putSerializable(RESULT_PARAMS, params);
                setTabletFragmentResult(cloneBundle);
                dismiss();
            } else {
                final Intent intent = new Intent();
                intent.putExtra(RESULT_PARAMS, params);
                finishFragment(-1, intent);
            }
        } else if (id == R.id.addMemberByAllPanel) {
            // Choosing "all" leaves the external flags as they were, so the earlier external
            // choice reappears.
            params.isOnlyAdminCanAddMembers = false;
            updatePermissionViews();
        } else if (id == R.id.addMemberByAdminPanel) {
            // Admin-only members also forces the external pair to the admin choice (both true).
            // The external panels are hidden anyway by the isSelectedView check in
            // updatePermissionViews.
            params.isOnlyAdminCanAddMembers = true;
            params.isOnlyAdminCanAddExternalUsers = true;
            params.isExternalUsersCanAddExternalUsers = true;
            updatePermissionViews();
        } else if (id == R.id.optionIncludeExternal) {
            // When external users are not allowed the click is ignored. The checkbox stays
            // disabled and unchecked, because updatePermissionViews forces that state.
            if (!canAddExternalUsers()) {
                return;
            }
            // Toggling the restriction flips the checkbox. true→false checks it and shows the
            // external options.
            params.isRestrictSameOrg = !params.isRestrictSameOrg;
            updatePermissionViews();
        } else if (id == R.id.addExternalByAllPanel) {

            if (!canAddExternalUsers()) {
                return;
            }
            // The three external options map to flag pairs (canAdd, onlyAdmin): all = (true,
            // false), same org = (false, false), admin = (true, true). updatePermissionViews
            // decodes these pairs.
            params.isExternalUsersCanAddExternalUsers = true;
            params.isOnlyAdminCanAddExternalUsers = false;

            updatePermissionViews();
        } else if (id == R.id.addExternalBySameOrgPanel) {
            if (!canAddExternalUsers()) {
                return;
            }
            params.isExternalUsersCanAddExternalUsers = false;
            params.isOnlyAdminCanAddExternalUsers = false;
            updatePermissionViews();
        } else if (id == R.id.addExternalByAdminPanel) {
            if (!canAddExternalUsers()) {
                return;
            }
            params.isOnlyAdminCanAddExternalUsers = true;
            params.isExternalUsersCanAddExternalUsers = true;

            updatePermissionViews();
        } else if (id == R.id.postByAllPanel) {
            params.isPostByAdmin = false;
            updatePermissionViews();
        } else if (id == R.id.postByAdminPanel) {
            params.isPostByAdmin = true;
            updatePermissionViews();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole screen is built here, then params is loaded and drawn once at the end.
        View view = inflater.inflate(R.layout.zm_advanced_permissions_for_create_group, null);

        view.findViewById(R.id.btnBack).setOnClickListener(this);
        // On tablets the title bar is restyled and btnClose replaces btnBack. Both buttons are
        // handled by the same close branch in onClick.
        if (ZmDeviceUtils.isTablet(ZmBaseApplication.getInstance())) {
            view.findViewById(R.id.panelTitleBar).setBackgroundColor(getResources().getColor(R.color.zm_white));
            ((TextView) view.findViewById(R.id.txtTitle)).setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
            view.findViewById(R.id.btnClose).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btnClose).setOnClickListener(this);
            view.findViewById(R.id.btnBack).setVisibility(View.GONE);
        }

        // Each panel found gets this fragment as its click listener and is paired with its image.
        // A panel missing from the layout stays null, and the helper methods skip null views.
        addMemberByAllView = view.findViewById(R.id.addMemberByAllPanel);
        if (addMemberByAllView != null) {
            addMemberByAllView.setOnClickListener(this);
            panelImages.put(addMemberByAllView, view.findViewById(R.id.addMemberByAllImg));
        }

        addMemberByAdminView = view.findViewById(R.id.addMemberByAdminPanel);
        if (addMemberByAdminView != null) {
            addMemberByAdminView.setOnClickListener(this);
            panelImages.put(addMemberByAdminView, view.findViewById(R.id.addMemberByAdminImg));
        }

        includeExternalOption = view.findViewById(R.id.optionIncludeExternal);
        if (includeExternalOption != null) {
            includeExternalOption.setOnClickListener(this);
        }
        // The checkbox gets no listener of its own. Clicks on the includeExternalOption row drive
        // it through the optionIncludeExternal branch.
        externalCheckBox = view.findViewById(R.id.chkSetExternal);

        addExternalByAllView = view.findViewById(R.id.addExternalByAllPanel);
        if (addExternalByAllView != null) {
            addExternalByAllView.setOnClickListener(this);
            panelImages.put(addExternalByAllView, view.findViewById(R.id.addExternalByAllImg));
        }
        addExternalBySameOrgView = view.findViewById(R.id.addExternalBySameOrgPanel);
        if (addExternalBySameOrgView != null) {
            addExternalBySameOrgView.setOnClickListener(this);
            panelImages.put(addExternalBySameOrgView, view.findViewById(R.id.addExternalBySameOrgImg));
        }
        addExternalByAdminView = view.findViewById(R.id.addExternalByAdminPanel);
        if (addExternalByAdminView != null) {
            addExternalByAdminView.setOnClickListener(this);
            panelImages.put(addExternalByAdminView, view.findViewById(R.id.addExternalByAdminImg));
        }

        postByAllView = view.findViewById(R.id.postByAllPanel);
        if (postByAllView != null) {
            postByAllView.setOnClickListener(this);
            panelImages.put(postByAllView, view.findViewById(R.id.postByAllImg));
        }
        postByAdminView = view.findViewById(R.id.postByAdminPanel);
        if (postByAdminView != null) {
            postByAdminView.setOnClickListener(this);
            panelImages.put(postByAdminView, view.findViewById(R.id.postByAdminImg));
        }

        // The admin label texts depend on getEnableMultiChannelAdminsOption. Without a messenger
        // the labels keep the text set in the layout.
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger != null) {
            boolean enable = zoomMessenger.getEnableMultiChannelAdminsOption();
            TextView addMemberByAdminText = view.findViewById(R.id.addMemberByAdminText);
            if (addMemberByAdminText != null) {
                addMemberByAdminText.setText(enable ? R.string.zm_lbl_advanced_permissions_owner_and_admins_387580 : R.string.zm_lbl_advanced_permissions_owner_only_387580);
            }
            TextView addExternalByAdminText = view.findViewById(R.id.addExternalByAdminText);
            if (addExternalByAdminText != null) {
                addExternalByAdminText.setText(enable ? R.string.zm_lbl_advanced_permissions_send_by_admins_label_387580 : R.string.zm_lbl_advanced_permissions_send_by_owner_only_label_387580);
            }
            TextView postByAdminText = view.findViewById(R.id.postByAdminText);
            if (postByAdminText != null) {
                postByAdminText.setText(enable ? R.string.zm_lbl_advanced_permissions_post_by_owner_and_admins_label_387580 : R.string.zm_mm_lbl_posting_permissions_admin_only_358252);
            }
        }

        // Fields are copied one by one into the final params object. Without arguments, or without
        // RESULT_PARAMS, the defaults stay in place.
        Bundle bundle = getArguments();
        if (bundle != null) {
            InnerParams params = (InnerParams) bundle.getSerializable(RESULT_PARAMS);

            if (params != null) {
                this.params.isPublicChannel = params.isPublicChannel;
                this.params.isOnlyAdminCanAddMembers = params.isOnlyAdminCanAddMembers;
                this.params.isRestrictSameOrg = params.isRestrictSameOrg;
                this.params.isExternalUsersCanAddExternalUsers = params.isExternalUsersCanAddExternalUsers;
                this.params.isOnlyAdminCanAddExternalUsers = params.isOnlyAdminCanAddExternalUsers;
                this.params.isPostByAdmin = params.isPostByAdmin;
            }
        }

        // This runs only after params is loaded, so the first drawing shows the state passed in
        // rather than the defaults.
        updatePermissionViews();

        return view;
    }

    private boolean isSelectedView(@Nullable View view) {
        if (view == null) {
            return false;
        }
        return view.isSelected();
    }

    /**
     * Returns null for a null Intent or a missing extra. Otherwise it casts the Serializable extra
     * written in onClick.
     */
    @Nullable
    public static InnerParams getParamsFromIntent(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        return (InnerParams) data.getSerializableExtra(RESULT_PARAMS);
    }

    /**
     * Setting the panel's selected state also shows or hides the image paired with it in
     * panelImages. A panel without an image only changes its selected state.
     */
    private void setOptionSelected(@Nullable View view, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
        View selectedView = panelImages.get(view);
        if (selectedView != null) {
            selectedView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Serializable so it can travel in both a Bundle and an Intent extra. The same class is used
     * as the input and as the result.
     */
    public static class InnerParams implements Serializable {
        private static final long serialVersionUID = 1l;
        /**
         * No click changes this field. It only affects canAddExternalUsers.
         */
        public boolean isPublicChannel = false;

        // description: advanced invite contact permission
        // default: false
        public boolean isOnlyAdminCanAddMembers = false;

        // description: external contact checkbox state
        // default: true
        public boolean isRestrictSameOrg = true;

        // description: external contact permission
        // default: true
        public boolean isExternalUsersCanAddExternalUsers = true;

        // description: external contact advanced permission
        // default: false
        public boolean isOnlyAdminCanAddExternalUsers = false;

        // description: advanced post permission
        // default: false
        public boolean isPostByAdmin = false;

    }
}
