/*
 * Shows a bottom sheet listing the meeting's apps that have real-time access, with a header built
 * from the conference app manager's title and summary. onViewCreated loads the app entries into
 * the shared apps list and hands that list to AppsAdapter, which puts the header at adapter
 * position 0 and the apps at positions 1 to n. Each app row shows its access icons and opens the
 * app's learn-more link when tapped; if the link is not known yet, the row asks for it and shows a
 * spinner. Icon and learn-more callbacks from SdkManager are posted to the main thread, matched to
 * entries by app id, and pushed back through adapter.update. The listener is added in
 * onViewCreated and removed in onDestroyView.
 */
package us.zoom.internal.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.helper.AppListHelper.AppEntry;
import com.belrozo.videobox.conference.model.data.AppIconData;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.sdk.SDKDimensionUIType;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.SdkManager;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.view.AppUsedBySheet;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.AppLinkHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder;
import us.zoom.videomeetings.R;

public class AppsRealTimeAccessBottomSheet extends BaseBottomSheetFragment {
    public static final String TAG = "SDKZmAppsWithRealTimeAccessBottomSheet";
    @Nullable
    private RecyclerView recyclerView;
    @NonNull
    List<AppEntry> apps = new ArrayList<>();
    @NonNull
    AppsAdapter adapter = new AppsAdapter(getContext());

    /**
     * Assigned only after the list has been set up in onViewCreated; each early return there
     * leaves it unassigned and no listener registered.
     */
    private SdkManager.SdkListener sdkListener;

    /**
     * Bound to the main looper so SDK callbacks, whatever thread they arrive on, touch the
     * RecyclerView only on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Adds a single header row in front of the data: adapter position 0 is the header and position
     * p shows data item p - 1.
     */
    public static class AppsAdapter extends SectionHolders<AppEntry> {
        @Nullable
        @Override
        public AppEntry getItem(int position) {
            // Position 0 is the header, and anything past the last row has no entry; in both cases
            // the result is null, not an exception.
            if (mData == null
                    || position > getItemCount() - 1
                    || position <= 0) {
                return null;
            }
            // Shifts past the header, so with three apps, position 2 returns data index 1 and
            // position 3 returns the last entry.
            return mData.get(position - 1);
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // -2 is the header type returned by getItemViewType for position 0; every other type
            // inflates an app row.
            if (viewType == -2) {
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet_header, parent, false));
            }
            return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_app_with_real_time_access_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            LogHelper.e(TAG, "Performance, onBindViewHolder "+position);
            // The header is chosen by position here and by view type in onCreateViewHolder; the
            // instanceof checks stop a mismatched holder from being bound the wrong way.
            if (position == 0) {
                if (holder instanceof HeaderViewHolder) {
                    ((HeaderViewHolder) holder).bindHeader();
                }
            } else {
                if (holder instanceof AppViewHolder) {
                    ((AppViewHolder) holder).bindApp(position, getItem(position));
                }
            }

        }

        @Override
        public void update(int position, AppEntry entry) {
            // Takes a data index, not an adapter position; indices outside the list are ignored.
            if (mData == null
                    || position > mData.size() - 1
                    || position < 0) {
                return;
            }
            mData.set(position, entry);
            // position 0 is the header
            notifyItemChanged(position + 1);
        }

        public AppsAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // One extra row for the header on top of the base count.
            return super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0){
                return -2;
            }
            return 2;
        }

        @Override
        public boolean hasHeader() {
            return true;
        }
    }

    public static class HeaderViewHolder extends SectionViewHolder {
        @Nullable
        private final TextView titleView;
        @Nullable
        private final TextView descView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtAppsTitle);
            descView = itemView.findViewById(R.id.txtAppsDesc);
        }

        /**
         * Fills the title and the linked summary from the default conference's app manager; if the
         * manager or either view is missing, the header stays as inflated.
         */
        public void bindHeader() {
            CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (mgr == null) {
                return;
            }

            if (titleView == null || descView == null) {
                return;
            }

            titleView.setText(StringUtils.nullToEmpty(mgr.getConfAppDescriptionTitle()));
            // The summary is turned into HTML before links are built, so plain newlines become
            // <br> to keep the line breaks.
            String description = StringUtils.nullToEmpty(mgr.getConfAppDescriptionSummary()).replace("\n", "<br>");
            descView.setText(HtmlLinkUtils.buildLinkedText(descView.getContext(),description, new HtmlLinkUtils.LinkClickListener() {
                @Override
                public void onLinkClick(View widget, String url, String text) {
                    // Links are opened through the activity that hosts the description view; if
                    // the view is no longer in a FragmentActivity, the tap does nothing.
                    FragmentActivity act = UiUtils.getFragmentActivity(descView);
                    if (act == null) {
                        return;
                    }
                    AppLinkHelper.openLink(act, url, text);
                }
            }, R.color.zm_v2_txt_action, false));
            // Without LinkMovementMethod the link spans would show but taps would not reach them.
            descView.setMovementMethod(LinkMovementMethod.getInstance());
            SdkConfManager.getInstance().applyUIDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL,itemView);
        }
    }

    /**
     * Keeps the entry and adapter position from the last bindApp so that clicks on a reused row
     * act on the app it currently shows.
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
        View progressBar;

        @Nullable
        View learnMoreIcon;

        @Nullable
        TextView audioIcon;

        @Nullable
        TextView videoIcon;

        @Nullable
        TextView chatIcon;

        @Nullable
        TextView filesIcon;

        @Nullable
        private AppEntry app;

        /**
         * Adapter position, so it is one above the entry's index in the data list.
         */
        private int position = 0;

        public AppViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imgAppIcon);
            nameView = itemView.findViewById(R.id.txtAppName);
            usedByView = itemView.findViewById(R.id.txtUsedBy);
            usedByPanel = itemView.findViewById(R.id.panelUsedBy);
            progressBar = itemView.findViewById(R.id.processbar);
            learnMoreIcon = itemView.findViewById(R.id.imgOpenUrl);
            audioIcon = itemView.findViewById(R.id.icAudio);
            videoIcon = itemView.findViewById(R.id.icVideo);
            chatIcon = itemView.findViewById(R.id.icChat);
            filesIcon = itemView.findViewById(R.id.icFiles);
        }

        @Override
        public void onClick(View v) {
            if (app == null) {
                return;
            }
            CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (mgr == null) {
                return;
            }
            FragmentActivity act = UiUtils.getFragmentActivity(v);
            if (act == null) {
                return;
            }
            // Both the whole row and the learn-more icon lead to the same learn-more flow.
            if (v == itemView || v == learnMoreIcon) {
                openLearnMore(act, mgr);
                return;
            }
            if (v == usedByPanel) {
                // With no used-by list to show, the used-by panel falls back to the learn-more
                // flow.
                if (!app.hasUsedByList()) {
                    openLearnMore(act, mgr);
                    return;
                }
                // Converts the adapter position back to a data index for the used-by sheet, so row
                // 3 passes index 2.
                AppUsedBySheet.showUsedBy(act.getSupportFragmentManager(), position - 1);
            }
        }

        /**
         * Sets the loading flag on the entry as well as swapping the views, because bindApp reads
         * isLoading and would otherwise hide the spinner the next time the row is bound.
         */
        private void showLoading() {
            if (app != null) {
                app.setLoading(true);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (learnMoreIcon != null) {
                learnMoreIcon.setVisibility(View.GONE);
            }
        }


        /**
         * Uses the cached link when the entry already has one. Otherwise it requests the link from
         * the manager; the answer comes back through onLearnMoreChanged, which clears the loading
         * flag and opens the URL.
         */
        public void openLearnMore(@NonNull Activity act, @NonNull CmmConfAppMgr mgr) {
            if (app == null) {
                return;
            }
            String link = app.getAppInfo().getLearnMoreLink();
            if (!StringUtils.isEmpty(link)) {
                AppLinkHelper.openLink(act, link, app.getAppInfo().getName());
                return;
            }
            // no link yet: request it and show progress until it arrives
            mgr.requestConfAppLearnMoreLink(app.getAppInfo().getId());
            showLoading();
        }


        /**
         * Binds nothing if any child view or the entry is missing, so the row keeps whatever it
         * showed before.
         */
        public void bindApp(int position, @Nullable AppEntry app) {
            LogHelper.e(TAG, "Performance, refresh "+position+" start");
            if (avatarView == null || nameView == null || usedByView == null || usedByPanel == null
                    || progressBar == null || learnMoreIcon == null || audioIcon == null || videoIcon == null
                    || chatIcon == null || filesIcon == null || app == null) {
                return;
            }
            // Stored before the manager check so that clicks use this row's entry even when the
            // rest of the binding is skipped.
            this.position = position;
            this.app = app;

            CmmConfAppMgr appMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (appMgr == null) {
                return;
            }
            if (app == null) {
                return;
            }

            String name = app.getAppInfo().getName();
            if (!StringUtils.isEmpty(name)) {
                nameView.setText(name);
                // The learn-more icon's accessibility label includes the app name, so it is only
                // updated when a name exists.
                learnMoreIcon.setContentDescription(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_third_app_notice_learn_more_133459, name));
            }
            avatarView.setAvatar(app.getAvatarParam());
            avatarView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            usedByView.setVisibility(View.VISIBLE);
            usedByView.setText(app.getUsedByText());

            // The holder itself handles clicks on the panel, the icon and the whole row; onClick
            // tells them apart by comparing views.
            usedByPanel.setOnClickListener(this);
            learnMoreIcon.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // The spinner and the learn-more icon are never visible together; both follow the
            // entry's loading flag, which showLoading sets and refreshAppLearnMore clears.
            progressBar.setVisibility(app.isLoading() ? View.VISIBLE : View.GONE);
            learnMoreIcon.setVisibility(app.isLoading() ? View.GONE : View.VISIBLE);

            // Each access icon appears only for the kinds of real-time access the entry reports.
            audioIcon.setVisibility(app.hasAudioAccess() ? View.VISIBLE : View.GONE);
            videoIcon.setVisibility(app.hasVideoAccess() ? View.VISIBLE : View.GONE);
            chatIcon.setVisibility(app.hasChatAccess() ? View.VISIBLE : View.GONE);
            filesIcon.setVisibility(app.hasFilesAccess() ? View.VISIBLE : View.GONE);
            SdkConfManager.getInstance().applyUIDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL,itemView);
            LogHelper.e(TAG, "Performance, refresh "+position+" end");

        }
    }

    /**
     * Creates and shows the sheet under TAG only when shouldShow approves; showNow commits the
     * transaction at once, not later.
     */
    public static void show(@Nullable FragmentManager activity) {
        if (shouldShow(activity, TAG, null)) {
            new AppsRealTimeAccessBottomSheet().showNow(activity, TAG);
        }
    }

    public static boolean dismiss(@Nullable FragmentManager manager) {
       return dismiss(manager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops SDK callbacks from posting refreshes for a sheet whose view is gone.
        SdkManager.get().removeListener(sdkListener);
    }

    
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG, "onViewCreated, start");
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerViewApps);

        // Each early return below leaves the list hidden and empty and registers no listener.
        CmmConfAppMgr appMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (appMgr == null) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        if (!AppListHelper.isAppListAvailable(true)) {
            return;
        }
        // The adapter gets this same list instance, so entries changed by the refresh methods are
        // the ones shown.
        apps = AppListHelper.getAppList(appMgr, true);

        adapter.setData(apps);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // When an accessibility service is on, change animations are turned off and stable ids are
        // enabled.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            // accessibility service enabled: no item animator, stable ids
            recyclerView.setItemAnimator(null);
            adapter.setHasStableIds(true);
        }
        recyclerView.setAdapter(adapter);
        LogHelper.e(TAG, "onViewCreated, end");
        // Adapts SDK callbacks into AppIconData: icon changes carry a file path with an empty
        // learn-more URL, and learn-more changes carry a URL with an empty path.
        sdkListener=new SdkManager.SdkListenerAdapter() {
            @Override
            public void onIconChanged(boolean isApp, String appId, String filePath) {
                onAppIconChanged(AppsRealTimeAccessBottomSheet.this, new AppIconData(isApp, appId, filePath, ""));
            }

            @Override
            public void onLearnMoreChanged(boolean isApp, String appId, String url) {
                AppsRealTimeAccessBottomSheet.onLearnMoreChanged(AppsRealTimeAccessBottomSheet.this, new AppIconData(isApp, appId, "", url));
            }
        };
        SdkManager.get().addListener(sdkListener);
    }

    /**
     * The parameter is the sheet itself, not the list adapter. This static method posts the
     * refresh to the main thread instead of running it right away.
     */
    public static void onAppIconChanged(AppsRealTimeAccessBottomSheet adapter, AppIconData data) {
        adapter.postRefreshAppIcon(data);
    }

    public static void onLearnMoreChanged(AppsRealTimeAccessBottomSheet adapter, AppIconData data) {
        adapter.postRefreshLearnMore(data);
    }

    /**
     * Runs the learn-more refresh on the calling thread; the posted Runnable calls it on the main
     * thread.
     */
    public static void refreshLearnMoreNow(AppsRealTimeAccessBottomSheet adapter, AppIconData data) {
        adapter.refreshAppLearnMore(data);
    }

    public static void refreshAppIconNow(AppsRealTimeAccessBottomSheet adapter, AppIconData data) {
        adapter.refreshAppIcon(data);
    }

    /**
     * Needs both an app id and an icon path; an event missing either changes nothing.
     */
    private void refreshAppIcon(@NonNull AppIconData data) {
        if (recyclerView == null) {
            return;
        }

        String appId = data.getAppId();
        if (StringUtils.isEmpty(appId)) {
            return;
        }
        if (StringUtils.isEmpty(data.getIconPath())) {
            return;
        }
        int index = 0;
        // Checks every entry and does not stop at the first match, so each entry with this id gets
        // the new icon. index counts data positions, and update turns them into adapter rows.
        for (AppEntry entry : apps) {
            if (entry.getAppInfo().getId().equals(appId)) {
                LogHelper.e(TAG, "refreshAppIcon, position = " + index);
                entry.setIconUrl(data.getIconPath());
                adapter.update(index, entry);
            }
            index++;
        }
    }

    /**
     * Needs a non-empty URL and app id. Matching entries have their loading flag cleared, which
     * hides their spinner on rebind, and the URL is then opened in a browser.
     */
    private void refreshAppLearnMore(@NonNull AppIconData data) {
        String url = data.getLearnMoreUrl();
        if (recyclerView == null || StringUtils.isEmpty(url)) {
            return;
        }
        String appId = data.getAppId();
        if (StringUtils.isEmpty(appId)) {
            return;
        }
        int index = 0;
        for (AppEntry entry : apps) {
            if (entry.getAppInfo().getId().equals(appId)) {
                LogHelper.e(TAG, "refreshAppLearnMore, position = " + index);
                entry.setLoading(false);
                adapter.update(index, entry);
            }
            index++;
        }
        // Runs after the loop whether or not any entry matched the id.
        BrowserUtils.openUrl(this, url, "");
    }

    /**
     * Dropped when the fragment is not attached to an activity at the time of the callback;
     * otherwise the work is queued on the main-thread handler.
     */
    private void postRefreshAppIcon(@NonNull AppIconData data) {
        if (getActivity() == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                refreshAppIconNow(AppsRealTimeAccessBottomSheet.this, data);
            }
        });
    }

    /**
     * Same guard and main-thread posting as postRefreshAppIcon, for learn-more results.
     */
    private void postRefreshLearnMore(@NonNull AppIconData data) {
        if (getActivity() == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                refreshLearnMoreNow(AppsRealTimeAccessBottomSheet.this, data);
            }
        });
    }
}
