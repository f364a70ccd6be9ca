/*
 * Bottom sheet that lists the users of one conference app, chosen by an index passed in the
 * fragment arguments. When the view is created, loadSelectedApp reads that index, looks the entry
 * up in the app list of the default conference instance, and hands the entry and its users to the
 * adapter. The adapter shows a header row for the app at position 0 and one row per user after it,
 * so each data index is one less than its adapter position. Subclasses decide what the back button
 * does.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.helper.AppListHelper.AppEntry;
import com.belrozo.videobox.conference.helper.AppListHelper.AppUser;
import com.belrozo.videobox.conference.model.data.AppIconData;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.SDKDimensionUIType;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

public abstract class BaseAppUsersBottomSheet extends BaseBottomSheetFragment {

    private static final String TAG = "ZmBaseAppUsersBottomSheet";

    /**
     * Bundle key for an int index into the list returned by AppListHelper.getAppList(confAppMgr,
     * true); it is read only in loadSelectedApp.
     */
    public static final String ARG_POSITION = "postion";

    @Nullable
    private View btnBack;

    @Nullable
    private RecyclerView recyclerViewUsers;

    @NonNull
    List<AppListHelper.AppUser> appUsers = new ArrayList<>();
    @NonNull
    AppUsersAdapter adapter;
    @Nullable
    private AppListHelper.AppEntry selectedApp;


    public BaseAppUsersBottomSheet() {
        adapter = new AppUsersAdapter(getContext());
    }

    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_app_users_bottom_sheet, container, false);
    }

    public abstract void onBackClicked();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The app is loaded before the adapter is attached, so the adapter already holds the
        // header entry and user rows when the list first lays out.
        loadSelectedApp();
        recyclerViewUsers = view.findViewById(R.id.recyclerViewUsers);
        if (recyclerViewUsers != null) {
            recyclerViewUsers.setVisibility(View.VISIBLE);
            recyclerViewUsers.setLayoutManager(new LinearLayoutManager(getContext()));
            // With an accessibility service on, item animations are turned off and stable ids are
            // requested; this must happen before setAdapter, because RecyclerView refuses to
            // change stable ids once the adapter has registered observers.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
                recyclerViewUsers.setItemAnimator(null);
                adapter.setHasStableIds(true);
            }
            recyclerViewUsers.setAdapter(adapter);
        }
        btnBack = view.findViewById(R.id.btnBack);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked();
                }
            });
        }
        // The back button is expected to be a TextView.
        TextView backLabel = (TextView) btnBack;
        // Applies the SDK dimension settings for SDK_DIMENSION_UI_TYPE_ANN_PANNEL to the whole
        // sheet; header and user rows apply the same type to their own item views when bound.
        SdkConfManager.getInstance().applyUIDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL, view);
    }

    private void loadSelectedApp() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives index 0, the first app. An index outside the current app list
            // leaves the sheet without an app.
            int appPostion = arguments.getInt(ARG_POSITION, 0);
            // With no arguments or no app manager, nothing is set, so the adapter keeps a null
            // header and an empty user list, and the header binds nothing.
            CmmConfAppMgr confAppMgr =  ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (confAppMgr == null) {
                return;
            }
            List<AppListHelper.AppEntry> appEntries = AppListHelper.getAppList(confAppMgr, true);
            if (appPostion < 0 || appPostion >= appEntries.size()) {
                return;
            }
            selectedApp = appEntries.get(appPostion);
            if (selectedApp != null) {
                appUsers = selectedApp.getUsers();
                adapter.setHeaderApp(selectedApp);
                adapter.setData(appUsers);
            }
        }
    }

    public void refreshHeader() {
        // Rebinds only adapter position 0, the header, which reads the app name and avatar from
        // the selected entry.
        adapter.notifyItemChanged(0);
    }

    /**
     * Copies a new icon URL into the selected entry only when its app id matches; no selected app,
     * or an empty or null URL, leaves the entry unchanged. No row is rebound here.
     */
    public void onAppIconUpdated(@NonNull AppIconData data) {
        if (selectedApp == null) {
            return;
        }
        if (selectedApp.getAppItem().getId().equals(data.getAppId())) {
            String appIconUrl = data.getIconUrl();
            if (StringUtils.isEmptyOrNull(appIconUrl)) {
                return;
            }
            selectedApp.setIconUrl(appIconUrl);
        }
    }

    /**
     * Adapter whose position 0 is always the header row; user data in mData starts at position 1,
     * and both update and getItem convert between the two numberings.
     */
    public static class AppUsersAdapter extends SectionHolders<AppListHelper.AppUser> {
        @Nullable
        private AppListHelper.AppEntry headerApp;

        public AppUsersAdapter(Context context) {
            super(context);
        }

        public void setHeaderApp(@Nullable AppEntry headerApp) {
            this.headerApp = headerApp;
        }

        @Override
        public boolean hasHeader() {
            return true;
        }

        // One extra row for the header at position 0.
        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                // -2 marks the header and 2 marks every user row; onCreateViewHolder branches only
                // on -2, so any other type gets a user row.
                return -2;
            } else {
                return 2;
            }
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                int viewType) {
            if (viewType == -2) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.zm_app_users_bottom_sheet_header, parent, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.zm_app_with_real_time_access_people_item, parent, false);
                return new UserViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder,
                int position) {
            LogHelper.e(TAG, "Performance, onBindViewHolder " + position);
            if (position == 0) {
                // The cast holds because getItemViewType returns -2 for position 0, and
                // onCreateViewHolder builds a HeaderViewHolder for that type.
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindHeader(headerApp);
            } else {
                if (holder instanceof UserViewHolder) {
                    ((UserViewHolder) holder).bindUser(getItem(position));
                }
            }
        }

        @Override
        public void update(int index, AppUser beanItem) {
            // index is a data index, not an adapter position: an index below 0 or past the last
            // user is ignored, and index 0, the first user, notifies position 1.
            if (mData == null || index > mData.size() - 1 || index < 0) {
                return;
            }
            mData.set(index, beanItem);
            notifyItemChanged(index + 1);
        }

        // Data index is shifted by one because of the header row.
        @Nullable
        @Override
        public AppUser getItem(int position) {
            // Position 0, the header, and positions past the last row give null; for example,
            // position 3 returns mData index 2.
            if (mData == null || position > getItemCount() - 1 || position <= 0) {
                return null;
            }
            return mData.get(position - 1);
        }
    }

    public static class HeaderViewHolder extends SectionHolders.SectionViewHolder {
        @Nullable
        private final AvatarView appIconView;
        @Nullable
        private final TextView appInfoView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            appIconView = itemView.findViewById(R.id.imgAppIcon);
            appInfoView = itemView.findViewById(R.id.txtAppInfo);
        }

        public void bindHeader(@Nullable AppEntry appEntry) {
            // If the app is null or either view is missing from the layout, nothing is bound, and
            // the header keeps its inflated content.
            if (appEntry == null || appIconView == null || appInfoView == null) {
                return;
            }
            // The notice text is a format string filled with the app's name.
            appInfoView.setText(
                    VideoBoxApplication.getNonNullInstance().getString(R.string.zm_third_app_notice_list_people_top_133459,
                            appEntry.getAppItem().getName()));
            appIconView.setAvatar(appEntry.getAvatarParams());
            SdkConfManager.getInstance().applyUIDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL, itemView);
        }
    }

    public static class UserViewHolder extends SectionHolders.SectionViewHolder {
        @Nullable
        TextView userNameView;
        @Nullable
        AvatarView avatarView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imgUserIcon);
            userNameView = itemView.findViewById(R.id.txtUserName);
        }

        public void bindUser(@Nullable AppUser appUser) {
            if (appUser == null || userNameView == null || avatarView == null) {
                return;
            }
            // An empty or null name leaves the text the recycled view already showed.
            if (!StringUtils.isEmptyOrNull(appUser.getName())) {
                userNameView.setText(appUser.getName());
            }
            avatarView.setAvatar(appUser.getAvatarParams());
            SdkConfManager.getInstance().applyUIDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL, itemView);
        }
    }
}
