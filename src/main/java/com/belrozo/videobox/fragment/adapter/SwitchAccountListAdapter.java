/*
 * Shows saved user accounts in a RecyclerView, one row per account, with each row's look and click
 * behaviour set by the page type given at construction. The caller supplies the list through
 * setAccountList and switches select mode with setSelectMode; either call rebinds every row. Each
 * bind compares the row's account with the login app's active account by uid and url to choose the
 * background, status label, click handling and accessibility text. In select mode a row click
 * flips the account's selection flag and reports every selected account to the select listener;
 * otherwise the click goes to the switch listener.
 */
package com.belrozo.videobox.fragment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.util.LoginUtil;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.model.UserAccount;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public class SwitchAccountListAdapter extends RecyclerView.Adapter<SwitchAccountListAdapter.AccountViewHolder> {
    @Nullable
    private List<UserAccount> accountList;
    private SwitchAccountPageType pageType = SwitchAccountPageType.SwitchAccount;
    /**
     * Fetched once in the constructor; bind asks it for the active account on every bind, so a
     * change of active account shows only after rows are rebound.
     */
    private LoginAppInfo loginApp;
    private OnSwitchAccountListener switchAccountListener;
    private OnSelectAccountListener selectAccountListener;
    private Activity activity;
    private boolean selectMode = false;

    /**
     * Resolved at field initialisation, before the constructor body runs, because the constructor
     * uses it to obtain loginApp.
     */
    private IZmSignService signService = ServiceLocator.getService(IZmSignService.class);

    /**
     * SwitchAccount highlights the active row and makes its clicks report signout as true;
     * SwitchAccount and Signout share a background scheme that sets row 0 apart; History hides the
     * status label.
     */
    public enum SwitchAccountPageType {
        SwitchAccount,
        Signout,
        History,
    }

    public interface OnSelectAccountListener {
        void onSelectionChanged(ArrayList<UserAccount> selectedList);
    }

    public interface OnSwitchAccountListener {
        /**
         * signout is true for clicks on the SwitchAccount page and false on the other pages.
         */
        void onSwitchAccount(boolean signout, String userID, int snsType, String url);
    }

    public SwitchAccountListAdapter(Activity activity, SwitchAccountPageType pageType) {
        this.activity = activity;
        this.pageType = pageType;
        loginApp = signService.getLoginApp();
    }

    public void setOnSelectAccountListener(OnSelectAccountListener selectAccountListener) {
        this.selectAccountListener = selectAccountListener;
    }

    public void setOnSwitchAccountListener(OnSwitchAccountListener switchAccountListener) {
        this.switchAccountListener = switchAccountListener;
    }

    @Override
    @NonNull
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.zm_sign_in_switch_account_item, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return accountList == null ? 0 : accountList.size();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * A full rebind is needed because every row's checkbox visibility and content description
     * depend on this flag.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setAccountList(List<UserAccount> accountList) {
        this.accountList = accountList;
        notifyDataSetChanged();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        private AvatarView avatarView;
        private ZMCheckedTextView checkBox;
        @Nullable
        private ZMCommonTextView nameView;
        @Nullable
        private ZMCommonTextView emailView;
        private TextView statusView, govView;
        @Nullable
        private View rootView;
        private ImageView emailIconView;
        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.avatarView = itemView.findViewById(R.id.zm_signin_account_avatar);
            this.nameView = itemView.findViewById(R.id.zm_signin_account_name);
            this.emailView = itemView.findViewById(R.id.zm_signin_account_email);
            this.statusView = itemView.findViewById(R.id.zm_signin_account_status);
            this.checkBox = itemView.findViewById(R.id.zm_signin_history_select_account_checkbox);
            this.emailIconView = itemView.findViewById(R.id.zm_signin_account_email_icon);
            this.govView = itemView.findViewById(R.id.zm_signin_account_gov);
        }
        public void bind(int index) {
            // Relies on a non-null list; RecyclerView only binds positions below getItemCount,
            // which is 0 when the list is null.
            final UserAccount account = accountList.get(index);
            final UserAccount activeAccount = loginApp.getActiveUserAccount();
            // With no active account these stay empty, so an account matches it only if its uid
            // and url both equal the empty string.
            String activeZoomUid = "";
            String activeAccountUrl = "";
            if (activeAccount != null) {
                activeZoomUid = activeAccount.zoomUid;
                activeAccountUrl = activeAccount.url;
            }
            
            if (nameView != null) {
               nameView.setText(account.userName);
            }

            String loginTypeName = null;
            // The icon appears only for retryable login types whose icon is not the default
            // drawable; both else branches hide it so a recycled row keeps no stale icon.
            if (LoginHelper.isRetryableLoginType(account.snsType)) {
                int resId = LoginUtil.getLoginIconResId(account.snsType);
                loginTypeName = LoginHelper.getLoginTypeName(activity, account.snsType);
                if (resId != R.drawable.zm_ic_zoom) {
                    emailIconView.setImageResource(resId);
                    emailIconView.setVisibility(View.VISIBLE);
                } else
                    emailIconView.setVisibility(View.GONE);
            } else
                emailIconView.setVisibility(View.GONE);
            
            // The DOD label wins over the gov label, and the label shows if either flag is true.
            // Example: a gov-cloud url for a non-DOD user shows the gov label; a DOD user shows
            // the DOD label whatever the url. An empty url always hides it.
            if (!TextUtils.isEmpty(account.url)) {
                boolean isGov = loginApp.isZoomGovCloud(account.url);
                boolean isDOD = loginApp.isDODUser();
                if(isDOD) {
                    govView.setText(R.string.zm_signin_account_type_dod_770667);
                }
                else {
                    govView.setText(R.string.zm_signin_account_type_gov_546560);
                }
                govView.setVisibility((isGov || isDOD) ? View.VISIBLE : View.GONE);
            }
            else
                govView.setVisibility(View.GONE);

            String account_email = account.email;
            // For snsType 0 with no email the uid is shown in its place; the value is then masked
            // by the sign service before display.
            if (account.snsType == 0 && StringUtils.isEmptyOrNull(account_email))
                account_email = account.zoomUid;
            if (signService != null)
                account_email = StringUtils.safeString(signService.getMaskSensitiveInfo(account_email));
            if (emailView != null) {
               emailView.setText(account_email);
            }
            // The checkbox shows only in select mode, but its checked state is still restored so
            // that leaving and re-entering select mode keeps the choices.
            checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // The checked state is restored from the model on every bind, including the active
            // account on the SwitchAccount page; the checkbox is disabled for that row.
            checkBox.setChecked(account.isSelected);
            
            String userAvatarPath = account.avatarUrl;
            LogHelper.e("SigninHistoryAdapter", "avatar = " + userAvatarPath + " account =" + account + " active account = " + activeZoomUid);
            // Both branches build the same options; only a non-empty avatarUrl adds setPath.
            if (!StringUtils.isEmptyOrNull(userAvatarPath)) {
                AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(
                        0, true
                ).setName(account.userName, account.jid).setPath(userAvatarPath);
                avatarView.show(options);
            } else {
                AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(
                        0, true
                ).setName(account.userName, account.jid);
                avatarView.show(options);
            }

            // The active row on the SwitchAccount page always gets the standalone background,
            // whatever its index.
            if (TextUtils.equals(activeZoomUid, account.zoomUid) && TextUtils.equals(activeAccountUrl, account.url) && pageType == SwitchAccountPageType.SwitchAccount) {
                if (rootView != null)
                    rootView.setBackgroundResource(R.drawable.zm_signin_history_one_item_bg);
            } else {
                if (rootView != null) {
                    // These pages keep row 0 standalone and start a group at row 1. Example, 4
                    // rows: 0 standalone, 1 first, 2 middle, 3 last; with 2 rows, row 1 is also
                    // standalone.
                    if (pageType == SwitchAccountPageType.SwitchAccount || pageType == SwitchAccountPageType.Signout) {
                        if (index == 0 || (index == 1 && accountList.size() == 2)) {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_one_item_bg);
                        } else if (index == 1) {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_first_item_bg);
                        } else if (index == accountList.size() - 1) {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_last_item_bg);
                        } else {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_item_bg);
                        }
                    } else {
                        // History groups from row 0. Example, 3 rows: 0 first, 1 middle, 2 last; a
                        // single row gets the standalone background.
                        if (index == 0 && accountList.size() == 1) {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_one_item_bg);
                        } else if (index == 0) {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_first_item_bg);
                        } else if (index == accountList.size() - 1) {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_last_item_bg);
                        } else {
                            rootView.setBackgroundResource(R.drawable.zm_signin_history_item_bg);
                        }
                    }
                }
            }

            // The signed-in status label appears on the active row for the SwitchAccount and
            // Signout pages only.
            if (TextUtils.equals(activeZoomUid, account.zoomUid) && TextUtils.equals(activeAccountUrl, account.url) && pageType != SwitchAccountPageType.History) {
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }

            // On this page the active row cannot be switched to or selected: its checkbox is
            // disabled, its click is cleared, and its description adds the signed-in and
            // active-account strings instead of a checked state.
            if (pageType == SwitchAccountPageType.SwitchAccount) {
                if (TextUtils.equals(activeZoomUid, account.zoomUid) && TextUtils.equals(activeAccountUrl, account.url)) {
                    checkBox.setEnabled(false);
                    rootView.setOnClickListener(null);
                    String refereeDescription = activity.getString(R.string.zm_signin_signedin_391710);
                    StringBuilder contentDescription = new StringBuilder();
                    contentDescription.append(account.userName).append(" ").append(refereeDescription).append(" ").append(account_email).append(" ");
                    if (!StringUtils.isEmptyOrNull(loginTypeName)) {
                        contentDescription.append(loginTypeName).append(" ");
                    }
                    contentDescription.append(activity.getString(R.string.zm_signin_account_active_account_desc_546560));
                    itemView.setContentDescription(contentDescription);
                } else {
                    checkBox.setEnabled(true);

                    // account_email and loginTypeName are reassigned above, so they are not
                    // effectively final; these copies let the anonymous listener capture them.
                    String finalAccount_email = account_email;
                    String finalLoginTypeName = loginTypeName;
                    // A click listener is set only on non-active rows. A holder recycled into the
                    // active row has its old listener cleared.
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Select mode is read when the click happens, not at bind time; the
                            // rebind from setSelectMode keeps the UI in step anyway.
                            if (selectMode) {
                                toggleAccountSelection(account, finalAccount_email, finalLoginTypeName, checkBox, rootView);
                                return;
                            }

                            if (switchAccountListener != null) {
                                // Reports signout as true together with the uid, login type and
                                // url that identify the account to switch to.
                                switchAccountListener.onSwitchAccount(true, account.zoomUid, account.snsType, account.url);
                            }
                        }
                    });
                    // Called after setChecked, so the description matches the restored checkbox
                    // state.
                    updateContentDescription(account, account_email, loginTypeName, checkBox, itemView);
                }
            } else {
                String finalAccount_email = account_email;
                String finalLoginTypeName = loginTypeName;

                // Outside the SwitchAccount page every row is clickable, the active one included,
                // and clicks report signout as false.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectMode) {
                            toggleAccountSelection(account, finalAccount_email, finalLoginTypeName, checkBox, rootView);
                            return;
                        }
                        if (switchAccountListener != null) {
                            switchAccountListener.onSwitchAccount(false, account.zoomUid, account.snsType, account.url);
                        }
                    }
                });
                updateContentDescription(account, account_email, loginTypeName, checkBox, itemView);
            }

        }
    }

    /**
     * Flips the state shown by the checkbox view, stores it in the model so later binds restore
     * it, then rebuilds the row's description. With a null checkbox nothing changes and no
     * listener is told.
     */
    private void toggleAccountSelection(UserAccount account, String finalAccount_email, String finalLoginTypeName, ZMCheckedTextView checkBox, View rootView) {
        if (checkBox == null) {
            return;
        }
        boolean checked = !checkBox.isChecked();
        checkBox.setChecked(checked);
        account.setSelected(checked);
        updateContentDescription(account, finalAccount_email, finalLoginTypeName, checkBox, rootView);

        if (selectAccountListener != null) {
            // A new list is built on each toggle by scanning every account, including rows not on
            // screen, so the listener always receives the complete current selection.
            ArrayList<UserAccount> selectedAccounts = new ArrayList<>();
            for(UserAccount item : accountList) {
                if(item.isSelected) {
                    selectedAccounts.add(item);
                }
            }
            selectAccountListener.onSelectionChanged(selectedAccounts);
        }
    }

    /**
     * Builds "name email [login type]" and, only in select mode, appends either the checked and
     * switch strings or the not-checked string; the checkbox view, not the model, decides which.
     */
    private void updateContentDescription(UserAccount account, String finalAccount_email, String finalLoginTypeName, ZMCheckedTextView checkBox, View rootView) {
        StringBuilder cd = new StringBuilder(account.userName)
                .append(" ")
                .append(finalAccount_email)
                .append(" ");
        if (!StringUtils.isEmptyOrNull(finalLoginTypeName)) {
            cd.append(finalLoginTypeName).append(" ");
        }
        if (selectMode) {
            if (checkBox.isChecked()) {
                String checkedString = activity.getString(R.string.zm_msg_checked_292937);
                String switchString = activity.getString(R.string.zm_accessibility_checked_switch_49169);
                cd.append(checkedString).append(" ").append(switchString);
            } else {
                String notCheckedString = activity.getString(R.string.zm_accessibility_not_checked_switch_49169);
                cd.append(notCheckedString);
            }
        }
        rootView.setContentDescription(cd);
    }
}
