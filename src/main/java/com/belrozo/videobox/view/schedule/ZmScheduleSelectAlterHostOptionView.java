/*
 * Backs the alternative-host row of the schedule panel, keeping its state in a ZmScheduleHostData
 * held as optionData. initViewData loads the hosts from the stored meeting, looks up one host's
 * email through the conference app, builds the display list and decides whether the row is
 * visible. A click packs the current hosts into a SelectContactsParamter and hands it to the view
 * model, and the picker result with code 2004 comes back through handleActivityResult, where it is
 * merged into the host list. applyMeetingInfo copies the chosen hosts into the meeting builder on
 * save, and any emission from the view model's update LiveData empties the host list.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.conference.jni.ZmConfApp;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Schedule panel option view for selecting alternative hosts.
 */
public class ZmScheduleSelectAlterHostOptionView extends ZmBaseScheduleSelectOptionItemView {

    private static final String TAG = "ZmScheduleSelectAlterHostOptionView";

    /**
     * The Boolean value is ignored: any emission empties the current host list in place. The list
     * object stays set, and the display list is not rebuilt here.
     */
    Observer<Boolean> alterHostObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (optionData instanceof ZmScheduleHostData) {
                        List<AlterHostData> hosts = ((ZmScheduleHostData) optionData).getHosts();
                        if (hosts != null) {
                            hosts.clear();
                        }
                    }

                }
            };

    public ZmScheduleSelectAlterHostOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectAlterHostOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectAlterHostOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void observeViewModel(@NonNull ZMActivity activity) {
        // Without a view model nothing is observed, so this has to run after viewModel is set. The
        // observer is tied to the activity's lifecycle.
        if (viewModel == null) {
            return;
        }
        viewModel.getUpdateLive().observe(activity, alterHostObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getUpdateLive().removeObserver(alterHostObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setClickListeners() {
        setOnClickListener(this);

    }

    @Override
    public void initViewData() {
        if (optionData instanceof ZmScheduleHostData) {
            ZmScheduleHostData scheduleHostData = (ZmScheduleHostData) optionData;
            ScheduledMeetingItem item = optionData.getMeetingItem();
            if (item != null) {
                // The meeting is looked up by PMI flag, meeting number and user ID. If no info is
                // found, the hosts already in the data are kept.
                MeetingInfoProtos.MeetingInfoProto meetingInfo = MeetingUtils.getMeetingInfo(optionData.isUsePmi(), item.getMeetingNo(), optionData.getUserId());
                if (meetingInfo != null) {
                    List<MeetingInfoProtos.AlterHost> altHosts = meetingInfo.getAlterHostList();
                    scheduleHostData.setHosts(AlterHostUtils.toAlterHostData(altHosts));
                }
                // description2 is treated as an alternative host ID, and a matching email is
                // stored in topic2. openAlterHostPicker later reads topic2 as the schedule-for
                // email.
                findAlterHostEmail(scheduleHostData, scheduleHostData.getDescription2());
            }
            List<AlterHostData> hostList = scheduleHostData.getHosts();
            // The panel shows whenever the list exists, even when it is empty; only a null list
            // hides it.
            if (hostList != null) {
                scheduleHostData.setDesPanelVisible(true);
                scheduleHostData.setHostDisplayList(AlterHostUtils.buildHostDisplayList(VideoBoxApplication.getNonNullInstance(), scheduleHostData.getHosts()));
            } else {
                scheduleHostData.setDesPanelVisible(false);
            }
            PTUserSetting userSetting = UserSettingProvider.get();
            // With no user setting, neither visibility nor enabled state is touched here, so both
            // keep their earlier values.
            if (userSetting != null) {
                IZmSignService service = ServiceLocator.getService(IZmSignService.class);
                LoginAppInfo info = null;
                if (service != null) {
                    info = service.getLoginApp();
                }

                // All four conditions must hold: the sign service exists, it returns login info,
                // web sign-on is active and alternative hosts are enabled for the user. For
                // example, signed on and enabled but with advanceShow false still leaves the row
                // hidden.
                boolean preShow = info != null && info.isWebSignedOn() && userSetting.isAlterHostEnabled(optionData.getUserId());
                scheduleHostData.setOptionVisible(optionData.isAdvanceShow() && preShow);
                scheduleHostData.setEnabled(true);
            }

        }
    }

    @Override
    public void refreshOptionState() {

    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        return new ZmScheduleHostData();
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingInfo) {
        // Nothing is written when either the builder or the view model is missing.
        if (meetingInfo == null || viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleHostData) {
            IZmSignService service = ServiceLocator.getService(IZmSignService.class);
            LoginAppInfo info = null;
            if (service != null) {
                info = service.getLoginApp();
            }

            boolean preShow = info != null && info.isWebSignedOn();
            PTUserSetting userSetting = getUserSetting();
            // Hosts are written only for a web-signed-on user with alternative hosts enabled.
            // addAllAlterHost appends to whatever the builder already holds, and a null proto list
            // adds nothing.
            if (preShow && userSetting != null && userSetting.isAlterHostEnabled(optionData.getUserId())) {
                List<MeetingInfoProtos.AlterHost> alterHosts = ((ZmScheduleHostData) optionData).getAlterHostProtos();
                meetingInfo.addAllAlterHost(alterHosts != null ? alterHosts : new ArrayList<>());
            }

            // This sync runs whether or not the hosts were written above, using the same protos
            // and the currently selected emails.
            AlterHostUtils.syncAlterHosts(((ZmScheduleHostData) optionData).getAlterHostProtos(), ((ZmScheduleHostData) optionData).getSelectedEmails());
        }
    }


    @Override
    public void onClick(View view) {
        openAlterHostPicker();
    }

    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult result) {
        int requestCode = result.getResultCode();
        // Only the alternative-host picker result, code 2004, is handled; every other code is
        // ignored.
        if (requestCode == 2004) {
            Intent data = result.getIntent();
            if (data != null) {
                @SuppressWarnings("unchecked")
                ArrayList<ZmBuddyMetaInfo> zmBuddyMetaInfos =
                        (ArrayList<ZmBuddyMetaInfo>) data.getSerializableExtra("selectedItems");
                applyAlterHostSelection(zmBuddyMetaInfos);
                if (viewModel != null) {
                    viewModel.notifyResetFlag();
                }
            }
        }
    }

    /**
     * Rebuilds the host list by merging the picked contacts with the emails already selected, then
     * redraws the display list and action text. After that it tells the view model to reset its
     * flag, that data changed, and to compare the option value under this option's type.
     */
    private void applyAlterHostSelection(@NonNull ArrayList<ZmBuddyMetaInfo> zmBuddyMetaInfos) {
        if (optionData instanceof ZmScheduleHostData) {
            ZmScheduleHostData hostData = (ZmScheduleHostData) optionData;
            hostData.setHosts(AlterHostUtils.mergeAlterHosts(zmBuddyMetaInfos, hostData.getSelectedEmails()));
            hostData.setHostDisplayList(AlterHostUtils.buildHostDisplayList(getContext(), hostData.getHosts()));
            refreshActionText();
            if (viewModel != null) {
                viewModel.notifyResetFlag();
                viewModel.notifyDataChanged();
                viewModel.checkOptionValueChanged(optionData.getOptionType(), optionData);
            }
        }
    }

    /**
     * Scans the conference app's alternative hosts by index, skipping null entries and null IDs.
     * The first ID match sets topic2 and stops the scan; for example, with three hosts and a match
     * at index 1, index 2 is never read. A null ID or no match leaves topic2 unchanged.
     */
    private void findAlterHostEmail(@NonNull ZmScheduleHostData scheduleHostData, @Nullable String altHostId) {
        if (altHostId != null) {
            ZmConfApp zmConfApp = ZmPTApp.getInstance().getConfApp();
            int altHostCount = zmConfApp.getAltHostCount();
            for (int i = 0; i < altHostCount; ++i) {
                MeetingInfoProtos.AlterHost altHost = zmConfApp.getAltHostAt(i);
                if (altHost == null) {
                    continue;
                }
                String altHostIdTmp = altHost.getHostID();
                if (altHostIdTmp == null) {
                    continue;
                }
                if (altHostIdTmp.equals(altHostId)) {
                    scheduleHostData.setTopic2(altHost.getEmail());
                    break;
                }
            }
        }
    }

    /**
     * The picker is not started here; the parameters go to the view model, and without a view
     * model a click does nothing.
     */
    private void openAlterHostPicker() {
        if (!(optionData instanceof ZmScheduleHostData)) {
            return;
        }
        ZmScheduleHostData scheduleHostData = (ZmScheduleHostData) optionData;
        List<AlterHostData> altHosts = scheduleHostData.getHosts();
        String title = getContext().getString(R.string.zm_lbl_schedule_alter_host_127873);
        ArrayList<ZmBuddyMetaInfo> zmBuddyMetaInfos = new ArrayList<>();
        ArrayList<String> preSelected = new ArrayList<>();
        // preSelected takes every non-null host's email, even an empty one, while buddies are
        // built only for non-empty emails. So three hosts with one blank email give three
        // preselected entries but two buddies, and the title shows 3.
        if (altHosts != null && !altHosts.isEmpty()) {
            for (AlterHostData alterHost : altHosts) {
                if (alterHost != null) {
                    preSelected.add(alterHost.getEmail());
                    if (!StringUtils.isEmptyOrNull(alterHost.getEmail())) {
                        ZmBuddyMetaInfo zmBuddyMetaInfo =
                                ZmBuddyMetaInfo.initLocalPendingItemFromEmail(alterHost.getEmail(), ZmMessengerModule.getInstance());
                        zmBuddyMetaInfos.add(zmBuddyMetaInfo);
                    }
                }
            }
            title = getContext().getString(R.string.zm_title_select_alternative_host_127873, preSelected.size());
        }
        SelectContactsParamter contactsParamter = new SelectContactsParamter();
        contactsParamter.title = title;
        contactsParamter.preSelectedItems = preSelected;
        contactsParamter.zmBuddyMetaInfoList = zmBuddyMetaInfos;
        contactsParamter.btnOkText = getContext().getString(R.string.zm_btn_ok);
        contactsParamter.instructionMessage = null;
        contactsParamter.isAnimBottomTop = true;
        contactsParamter.isOnlySameOrganization = false;
        contactsParamter.includeRobot = false;
        contactsParamter.isContainsAllInGroup = false;

        contactsParamter.isAlternativeHost = true;
        contactsParamter.mableToDeselectPreSelected = true;

        if (viewModel != null) {
            String emailStr = scheduleHostData.getTopic2();
            // When a schedule-for host email was found, it is passed on and the current user is
            // included in the picker.
            if (!StringUtils.isEmptyOrNull(emailStr)) {
                contactsParamter.scheduleForAltHostEmail = emailStr;
                contactsParamter.includeMe = true;
            }
            viewModel.setContactsParam(contactsParamter);
        }
    }
}
