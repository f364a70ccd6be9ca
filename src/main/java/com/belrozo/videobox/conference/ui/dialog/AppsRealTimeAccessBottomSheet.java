/*
 * Shows, in a bottom sheet, the conference apps that have real-time access, as a header row from
 * the conference app manager followed by one row per app. onViewCreated loads the `apps` list from
 * AppListHelper, but only when that list is available, then gives it to AppsAdapter and attaches
 * the adapter to the RecyclerView. Tapping a row opens the app's learn-more link, or asks the
 * manager to fetch the link and marks the row as loading. refreshAppLearnMore and refreshAppIcon
 * take fetched data, find entries by app id and rebind those rows. Every adapter position is one
 * higher than the matching list index because of the header.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.model.data.AppIconData;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder;
import us.zoom.videomeetings.R;

public abstract class AppsRealTimeAccessBottomSheet extends BaseBottomSheetFragment {
    private static final String TAG = "ZmBaseAppsWithRealTimeAccessBottomSheet";

    @Nullable
    protected RecyclerView recyclerView;

    @NonNull
    AppsAdapter adapter = new AppsAdapter(getContext());

    /**
     * Replaced in onViewCreated by the list given to the adapter; the refresh methods search it by
     * app id and pass its indexes to adapter.update, so its order must match the adapter's data.
     */
    @NonNull
    List<AppListHelper.AppEntry> apps = new ArrayList<>();

    /**
     * Sets the icon path on every entry whose app id matches and rebinds it. For example, a match
     * at list index 2 rebinds adapter row 3. Does nothing before the view exists or when the id or
     * path is empty.
     */
    public void refreshAppIcon(@NonNull AppIconData data) {
        if (recyclerView == null) {
            return;
        }

        String jid = data.getAppId();
        if (StringUtils.isEmptyOrNull(jid)) return;
        final String url = data.getIconPath();
        if (StringUtils.isEmptyOrNull(url)) return;
        int pos = 0;
        for (AppListHelper.AppEntry app : apps) {
            if (app.getAppInfo().getId().equals(jid)) {
                LogHelper.e(TAG, "refreshAppIcon, position = " + pos);
                app.setIconUrl(url);
                adapter.update(pos, app);
            }
            pos++;
        }
    }

    /**
     * Clears the loading flag on matching entries and rebinds them, then opens the link. The link
     * opens even when no entry matches, as long as the view exists and both the id and the URL are
     * non-empty.
     */
    public void refreshAppLearnMore(@NonNull AppIconData data) {
        final String url = data.getLearnMoreUrl();
        if (recyclerView == null || StringUtils.isEmptyOrNull(url)) {
            return;
        }
        String jid = data.getAppId();
        if (StringUtils.isEmptyOrNull(jid)) return;
        int pos = 0;
        for (AppListHelper.AppEntry app : apps) {
            if (app.getAppInfo().getId().equals(jid)) {
                LogHelper.e(TAG, "refreshAppLearnMore, position = " + pos);
                app.setLoading(false);
                adapter.update(pos, app);
            }
            pos++;
        }
        BrowserUtils.openUrl(this, url, "");
    }

    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle saveInstanceState) {
        LogHelper.e(TAG, "onViewCreated, start");
        super.onViewCreated(view, saveInstanceState);
        recyclerView = view.findViewById(R.id.recyclerViewApps);
        // With no app manager, the list stays empty and the RecyclerView gets no adapter.
        CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (confAppMgr != null && recyclerView != null) {
            boolean isAccessEnabled = AppListHelper.isAppListAvailable(true);
            // Returns before the adapter is attached, so the RecyclerView shows no rows.
            if (!isAccessEnabled) return;
            apps = AppListHelper.getAppList(confAppMgr, true);
            adapter.setData(apps);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // With TalkBack on, item animations are turned off and stable ids are requested, so
            // rows refreshed through update are not animated.
            if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
                recyclerView.setItemAnimator(null);
                adapter.setHasStableIds(true);
            }
            recyclerView.setAdapter(adapter);
            LogHelper.e(TAG, "onViewCreated, end");
        }
    }


    // Position 0 is the header; app entries start at position 1.
    public static class AppsAdapter extends SectionHolders<AppListHelper.AppEntry> {
        public AppsAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean hasHeader() {
            return true;
        }

        @Override
        public int getItemViewType(int position) {
            // -2 marks the header and 2 marks app rows; onCreateViewHolder checks for -2 to choose
            // the layout.
            if (position == 0) return -2;
            return 2;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            if (i == -2) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet_header, viewGroup, false);
                return new HeaderViewHolder(view);
            }
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.zm_app_with_real_time_access_item, viewGroup, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int pos) {
            LogHelper.e(TAG, "Performance, onBindViewHolder " + pos);
            if (pos == 0) {
                if (holder instanceof HeaderViewHolder) {
                    ((HeaderViewHolder)holder).bind();
                }
            } else if (holder instanceof AppsRealTimeAccessBottomSheet.AppViewHolder){
                ((AppViewHolder)holder).bind(pos, getItem(pos));
            }
        }

        @Nullable
        @Override
        public AppListHelper.AppEntry getItem(int position) {
            // Returns null for the header (position 0) and for positions past the end. Position p
            // maps to data index p-1, so position 1 is the first app.
            if (mData == null || position > getItemCount() - 1 || position <= 0) return null;
            return mData.get(position - 1);
        }

        @Override
        public int getItemCount() {
            // Adds the header row to the count given by the base class.
            return super.getItemCount() + 1;
        }

        @Override
        public void update(int pos, AppListHelper.AppEntry app) {
            // Takes a list index, not an adapter position, and notifies position pos+1. For
            // example, index 0 refreshes row 1. An out-of-range index is ignored.
            if (mData == null || pos > mData.size() - 1 || pos < 0) return;
            mData.set(pos, app);
            notifyItemChanged(pos + 1);
        }
    }

    /**
     * Binds one app row and keeps the entry and adapter position from the last bind, so that
     * clicks act on that app.
     */
    public static class AppViewHolder extends SectionViewHolder implements View.OnClickListener {
        @Nullable
        AvatarView avatarView;
        @Nullable
        TextView nameView;
        @Nullable
        TextView usedByView;
        @Nullable
        View usedByPanel;
        @Nullable
        View processBar;
        @Nullable
        View openUrlIcon;
        @Nullable
        View audioIcon;
        @Nullable
        View videoIcon;
        @Nullable
        View chatIcon;
        @Nullable
        View filesIcon;

        @Nullable
        private AppListHelper.AppEntry app;

        /**
         * Adapter position, which counts the header, so onClick subtracts one to get the list
         * index.
         */
        private int position = 0;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imgAppIcon);
            nameView = itemView.findViewById(R.id.txtAppName);
            usedByView = itemView.findViewById(R.id.txtUsedBy);
            usedByPanel = itemView.findViewById(R.id.panelUsedBy);
            processBar = itemView.findViewById(R.id.processbar);
            openUrlIcon = itemView.findViewById(R.id.imgOpenUrl);
            audioIcon = itemView.findViewById(R.id.icAudio);
            videoIcon = itemView.findViewById(R.id.icVideo);
            chatIcon = itemView.findViewById(R.id.icChat);
            filesIcon = itemView.findViewById(R.id.icFiles);
        }

        public void bind(int pos, @Nullable AppListHelper.AppEntry data) {
            LogHelper.e(TAG, "Performance, refresh " + pos + " start");
            // When a view or the data is missing, it returns before storing anything, so the
            // holder keeps whatever app it was bound to before.
            if (avatarView == null || nameView == null || usedByView == null
                    || usedByPanel == null || processBar == null || openUrlIcon == null
                    || audioIcon == null || videoIcon == null || chatIcon == null
                    || filesIcon == null || data == null) return;
            this.position = pos;
            this.app = data;
            CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (confAppMgr == null || app == null) return;
            String appName = app.getAppInfo().getName();
            // An empty name leaves the name text and content description as they were before,
            // which on a recycled row means the previous app's values.
            if (!StringUtils.isEmptyOrNull(appName)) {
                nameView.setText(appName);
                openUrlIcon.setContentDescription(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_third_app_notice_learn_more_133459, appName));
            }
            avatarView.setAvatar(this.app.getAvatarParams());
            avatarView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            usedByView.setVisibility(View.VISIBLE);
            usedByView.setText(this.app.getUsedByText());
            usedByPanel.setOnClickListener(this);
            openUrlIcon.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // The progress bar and the open-link icon always take opposite visibility, so the
            // spinner replaces the icon while a link is being fetched.
            processBar.setVisibility(app.isLoading() ? View.VISIBLE : View.GONE);
            openUrlIcon.setVisibility(app.isLoading() ? View.GONE : View.VISIBLE);
            audioIcon.setVisibility(app.hasAudioAccess() ? View.VISIBLE : View.GONE);
            videoIcon.setVisibility(app.hasVideoAccess() ? View.VISIBLE : View.GONE);
            chatIcon.setVisibility(app.hasChatAccess() ? View.VISIBLE : View.GONE);
            filesIcon.setVisibility(app.hasFilesAccess() ? View.VISIBLE : View.GONE);
            LogHelper.e(TAG, "Performance, refresh " + pos + " end");
        }

        @Override
        public void onClick(View view) {
            if (app == null) return;
            CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (confAppMgr == null) return;
            ZMActivity activity = TipDialogUtils.getZMActivity(view);
            if (activity == null) return;
            // The whole row and the link icon both open learn-more; the used-by panel opens the
            // user list only when the app has one.
            if (view == itemView || view == openUrlIcon) {
                openLearnMore(activity, confAppMgr);
            } else if (view == usedByPanel) {
                if (!app.hasUsedByList()) {
                    openLearnMore(activity, confAppMgr);
                } else {
                    // Index into the app list, which excludes the header row.
                    NewAppUsersBottomSheet.show(activity.getSupportFragmentManager(), position - 1);
                }
            }
        }

        /**
         * With no link stored, asks the manager for it by app id and shows the spinner; within
         * this class, refreshAppLearnMore is what clears that flag and opens the fetched link.
         */
        public void openLearnMore(@NonNull ZMActivity activity, @NonNull CmmConfAppMgr confAppMgr) {
            if (app == null) return;
            String url = app.getAppInfo().getLearnMoreLink();
            if (StringUtils.isEmptyOrNull(url)) {
                confAppMgr.requestConfAppLearnMoreLink(app.getAppInfo().getId());
                showLearnMoreLoading();
            } else {
                BrowserUtils.openUrlInActivity(activity, url, app.getAppInfo().getName());
            }
        }

        /**
         * Sets the flag on the entry as well as on the views, so the spinner stays if the row is
         * rebound before the link arrives.
         */
        private void showLearnMoreLoading() {
            if (app != null) {
                app.setLoading(true);
            }
            if (processBar != null) {
                processBar.setVisibility(View.VISIBLE);
            }
            if (openUrlIcon != null) {
                openUrlIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the title and summary from the app manager; links in the summary open in the browser.
     */
    public static class HeaderViewHolder extends SectionViewHolder {
        @Nullable
        private final TextView titleView;
        @Nullable
        private final TextView descView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtAppsTitle);
            descView = itemView.findViewById(R.id.txtAppsDesc);
        }

        public void bind() {
            CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (confAppMgr == null || titleView == null || descView == null) return;
            titleView.setText(StringUtils.safeString(confAppMgr.getConfAppDescriptionTitle()));
            // The summary is parsed as HTML, where plain newlines do not break lines, so "a\nb"
            // becomes "a<br>b".
            String desc = StringUtils.safeString(confAppMgr.getConfAppDescriptionSummary()).replace("\n", "<br>");
            descView.setText(HtmlLinkUtils.buildLinkedText(descView.getContext(), desc, new HtmlLinkUtils.LinkClickListener() {
                @Override
                public void onLinkClick(View view, String url, String text) {
                    ZMActivity activity = TipDialogUtils.getZMActivity(descView);
                    if (activity != null) {
                        BrowserUtils.openUrlInActivity(activity, url, text);
                    }
                }
            }, R.color.zm_v2_txt_action, false));
            // Without a link movement method, the link spans in the TextView would not react to
            // taps.
            descView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
