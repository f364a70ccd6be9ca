/*
 * Shows the user's phone numbers and shared-line groups with their ringtones, and lets the user
 * change a ringtone for one number, for one extension group or for a whole extension level.
 * getCallerInfoList collects the numbers from the cloud PBX caller-id list, or from the SIP caller
 * id, and buildRingtoneItems turns them into list rows for RingtoneAdapter. A tap opens a ringtone
 * picker with request code 1201 and a Bundle that records the row kind and its key. The picker's
 * answer comes back through onActivityResult or onFragmentResult and is routed by that row kind.
 * The matching apply method stores the choice in the phone ringtone service and
 * ZmNosRingtonePreference, then redraws the matching row.
 */
package com.belrozo.videobox.fragment.settings.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.billing.ViewColorHelper;
import com.belrozo.videobox.common.IPhoneRingtoneService;
import com.belrozo.videobox.common.RingtoneHolder;
import com.belrozo.videobox.common.ZMRingtoneMgr;
import com.belrozo.videobox.fragment.tablet.settings.ringtone.RingtoneDialogFragment;
import com.belrozo.videobox.fragment.tablet.settings.ringtone.TabletSettingRingtonePhoneExtLevelConfigDialogFragment;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.BillingDispatcher;
import com.belrozo.videobox.sip.server.CallParkManager;
import com.belrozo.videobox.sip.server.CloudPBX;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

/**
 * The fragment is its own click listener for the title-bar buttons and its own fragment-result
 * listener, so tablet dialog results reach the same dispatch as phone-screen activity results.
 */
public class SettingRingtonePhoneConfigFragment extends BaseDialogFragment implements View.OnClickListener,
        FragmentResultListener {
    /**
     * Argument and result key for the extension id of a group row; applyExtensionRingtone reads it
     * back to find which group to update.
     */
    public static final String SELECTED_EXTENSION_ID = "selected_extension_id";
    /**
     * Argument and result key for the extension level; it is shared by the level ringtone picker
     * and the level management screen.
     */
    public static final String SELECTED_EXTENSION_LEVEL = "selected_extension_level";
    /**
     * Records which kind of row opened the picker; onActivityResult switches on it to choose the
     * apply method.
     */
    private static final String VIEW_TYPE_KEY = "select_ringtone_for_view_type";
    /**
     * Carries the raw number of a number row, as returned by PhoneRingtoneItem.getNumber, so
     * applyNumberRingtone can match the row again.
     */
    private static final String SELECTED_NUMBER_KEY = "selected_number";
    // extension level -> sort priority
    public static Map<Integer, Integer> levelPriorities
            = RingtoneLevelMap.create(2, 2, 7, 3, 1, 4);

    /**
     * Assigned in onCreateView, so it is null until the view exists. Each apply method returns
     * early when it is null or holds some other adapter.
     */
    @Nullable
    private RecyclerView recyclerView;

    /**
     * A null fragment is a no-op. Otherwise the fragment opens in a SimpleActivity with an empty
     * argument Bundle.
     */
    public static void show(@Nullable Fragment fragment) {
        if (fragment == null) {
            return;
        }
        Bundle args = new Bundle();
        SimpleActivity.show(
                fragment,
                SettingRingtonePhoneConfigFragment.class.getName(),
                args,
                0,
                3,
                false,
                0);
    }

    /**
     * Opens the picker for a level header. The row's current ringtone id, if any, is passed so the
     * picker can show it. Tablets get a dialog that answers through the fragment-result target;
     * phones get a full screen that answers to this fragment's onActivityResult. Both use request
     * code 1201.
     */
    private void selectLevelRingtone(@NonNull ManageItem item) {
        Bundle args = new Bundle();
        // The level written here is read back by applyLevelRingtone, which ignores level 0.
        int level = ManageItem.getLevel(item);
        String ringtoneId = null;
        PTAppProtos.RingtoneDataProto ringtoneData = item.getRingtoneData();
        if (ringtoneData != null) {
            ringtoneId = ringtoneData.getId();
        }
        args.putInt(SELECTED_EXTENSION_LEVEL, level);
        args.putInt(VIEW_TYPE_KEY, ConfigViewType.Item_Group_Manage);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            RingtoneDialogFragment.show(
                    getFragmentManagerByType(1),
                    1201,
                    getFragmentResultTargetId(),
                    ringtoneId,
                    args
            );
        } else {
            BaseRingtoneFragment.show(this, 1201, ringtoneId, args);
        }
    }

    /**
     * Same picker flow as selectLevelRingtone, keyed by the row's raw number. The preselected id
     * comes from the stored PhoneRingtoneProto rather than from the resolved ringtone data.
     */
    private void selectNumberRingtone(@NonNull PhoneRingtoneItem item) {
        PTAppProtos.PhoneRingtoneProto phoneRingtone = PhoneRingtoneItem.getPhoneRingtone(item);
        String ringtoneId = null;
        if (phoneRingtone != null) {
            ringtoneId = phoneRingtone.getRingtone();
        }
        Bundle args = new Bundle();
        args.putString(SELECTED_NUMBER_KEY, PhoneRingtoneItem.getNumber(item));
        args.putInt(VIEW_TYPE_KEY, ConfigViewType.Item_With_Ringtone);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            RingtoneDialogFragment.show(
                    getFragmentManagerByType(1),
                    1201,
                    getFragmentResultTargetId(),
                    ringtoneId,
                    args
            );
        } else {
            BaseRingtoneFragment.show(this, 1201, ringtoneId, args);
        }
    }

    /**
     * Handles a picker result for a group row. It needs a non-empty ringtone id and extension id.
     * Only the first GroupItem with that extension id is updated: the row's ringtone data changes,
     * the choice is saved for the group, and only that row is redrawn.
     */
    private void applyExtensionRingtone(@NonNull Intent data) {
        String ringtoneId = data.getStringExtra("selected_ringtone_id");
        if (StringUtils.isEmpty(ringtoneId)) {
            return;
        }
        String extensionId = data.getStringExtra(SELECTED_EXTENSION_ID);
        if (StringUtils.isEmpty(extensionId)) {
            return;
        }

        if (recyclerView == null || !(recyclerView.getAdapter() instanceof RingtoneAdapter)) {
            return;
        }
        List<ListItem> items = ((RingtoneAdapter) recyclerView.getAdapter()).getData();
        int size = items != null ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            ListItem item = items.get(i);
            if (item.getType() == ConfigViewType.Item_Group && item instanceof GroupItem) {
                ExtensionGroup group = ((GroupItem) item).group;
                if (StringUtils.equals(extensionId, group.extensionId)) {
                    item.setRingtone(ringtoneId);
                    applyRingtoneToGroup(group, ringtoneId);
                    recyclerView.getAdapter().notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Group rows send their extension id rather than a number, so applyExtensionRingtone can find
     * the whole group on return.
     */
    private void selectGroupRingtone(@NonNull GroupItem item) {
        PTAppProtos.RingtoneDataProto ringtoneData = item.getRingtoneData();
        String ringtoneId = null;
        if (ringtoneData != null) {
            ringtoneId = ringtoneData.getId();
        }
        Bundle args = new Bundle();
        args.putString(SELECTED_EXTENSION_ID, item.group.extensionId);
        args.putInt(VIEW_TYPE_KEY, ConfigViewType.Item_Group);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            RingtoneDialogFragment.show(
                    getFragmentManagerByType(1),
                    1201,
                    getFragmentResultTargetId(),
                    ringtoneId,
                    args
            );
        } else {
            BaseRingtoneFragment.show(this, 1201, ringtoneId, args);
        }
    }

    /**
     * Builds one group from a caller-id entry; its sortOrder is the level priority, so the caller
     * list can later be sorted by level. The first caller is the extension itself, with dial and
     * display numbers set to the raw extension number and no formatting. Each DID follows, and its
     * dial and display forms are derived lazily by CallerInfo. For example, extension 1001 with
     * two DIDs gives three callers, all sharing the group's sortOrder.
     */
    @NonNull
    public static ExtensionGroup buildExtensionGroup(PhoneProtos.IEntityCallerIDProto callerIdData) {
        String extensionCallerText = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_title_extension_35373);
        String directCallerText = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_title_direct_number_31439);
        ExtensionGroup group = new ExtensionGroup();
        group.title = callerIdData.getOwnerName();
        group.extensionLevel = callerIdData.getExtensionLevel();
        group.extensionId = callerIdData.getExtensionId();
        group.sortOrder = getLevelPriority(group.extensionLevel);
        group.callers = new ArrayList<>();
        CallerInfo extensionCallerInfo = new CallerInfo();
        extensionCallerInfo.title = extensionCallerText;
        extensionCallerInfo.number = callerIdData.getExtensionNumber();
        extensionCallerInfo.extensionId = callerIdData.getExtensionId();
        extensionCallerInfo.setDialNumber(callerIdData.getExtensionNumber());
        extensionCallerInfo.setDisplayNumber(callerIdData.getExtensionNumber());
        extensionCallerInfo.sortOrder = group.sortOrder;
        group.callers.add(extensionCallerInfo);
        for (String no : callerIdData.getDidList()) {
            CallerInfo directCallerInfo = new CallerInfo();
            directCallerInfo.title = directCallerText;
            directCallerInfo.number = no;
            directCallerInfo.extensionId = callerIdData.getExtensionId();
            directCallerInfo.sortOrder = group.sortOrder;
            group.callers.add(directCallerInfo);
        }
        return group;
    }

    /**
     * Handles a picker result for a number row. Both the ringtone id and the number must be
     * non-empty. Matching compares the number from the result with each row's raw number. The
     * first match is updated on screen and saved through saveNumberRingtone.
     */
    private void applyNumberRingtone(@NonNull Intent data) {
        String ringtoneId = data.getStringExtra("selected_ringtone_id");
        if (StringUtils.isEmpty(ringtoneId)) {
            return;
        }
        String number = data.getStringExtra(SELECTED_NUMBER_KEY);
        if (StringUtils.isEmpty(number)) {
            return;
        }

        if (recyclerView == null || !(recyclerView.getAdapter() instanceof RingtoneAdapter)) {
            return;
        }
        List<ListItem> items = ((RingtoneAdapter) recyclerView.getAdapter()).getData();
        int size = items != null ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            ListItem item = items.get(i);
            if (item.getType() == ConfigViewType.Item_With_Ringtone && item instanceof PhoneRingtoneItem) {
                if (StringUtils.equals(number, PhoneRingtoneItem.getNumber((PhoneRingtoneItem) item))) {
                    item.setRingtone(ringtoneId);
                    saveNumberRingtone(number, ringtoneId);
                    recyclerView.getAdapter().notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Collects every caller's dial number before touching the service, so the extension and all
     * its DIDs get the same stored ringtone. The service receives ringtoneId exactly as given,
     * while the per-number preferences receive the level fallback when it is empty. Nothing is
     * saved when the manager or its phone service is missing.
     */
    public static void applyRingtoneToGroup(@NonNull ExtensionGroup group, @NonNull String ringtoneId){
        List<String> extensionList = new ArrayList<>();
        for (CallerInfo callerInfo : group.callers) {
            extensionList.add(callerInfo.getDialNumber());
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            IPhoneRingtoneService ringtoneService = ringtoneMgr.getPhoneService();
            if (ringtoneService != null) {
                // an empty id falls back to the level's global ringtone for the stored preferences
                String effectiveRingtoneId = StringUtils.isEmpty(ringtoneId) ? getRingtoneByLevel(group.extensionLevel) : ringtoneId;
                ringtoneService.setRingtoneByExtensionId(group.extensionId, ringtoneId);
                for (String extension : extensionList) {
                    ZmNosRingtonePreference.getInstance().setRingtone(extension, effectiveRingtoneId);
                }
            }
        }
    }

    /**
     * Turns ringtones on globally before the list is built in initViews.
     */
    private void enableRingtoneMgr() {
        ZMRingtoneMgr.setRingtoneEnabled(true);
    }

    /**
     * Maps level 1 to the SLA global ringtone, 2 to the CQ one and 7 to the SLG one. Any other
     * level, or a missing manager or service, yields null.
     */
    public static String getRingtoneByLevel(int extensionLevel){
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            IPhoneRingtoneService ringtoneService = ringtoneMgr.getPhoneService();
            if (ringtoneService != null) {
                if (extensionLevel == 1) {
                    return ringtoneService.getSlaGlobalRingtone();
                } else if (extensionLevel == 2) {
                    return ringtoneService.getCqGlobalRingtone();
                } else if (extensionLevel == 7) {
                    return ringtoneService.getSlgGlobalRingtone();
                }
            }
        }
        return null;
    }

    /**
     * Marks the ringtone manager initialized only when the main board exists and is initialized
     * and ringtones report ready; otherwise it leaves the manager untouched.
     */
    private void syncRingtoneMgr() {
        if (ZmMainBoardMgr.getMainboard() == null || !ZmMainBoardMgr.getMainboard().isInitialized() || !ZMRingtoneMgr.isRingtoneReady()) {
            return;
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            ringtoneMgr.setInitialized(true);
        }
    }

    /**
     * Looks the level up in levelPriorities; any level not in the map gets 100. The value becomes
     * the sortOrder that groups are sorted and bucketed by.
     */
    public static int getLevelPriority(int level) {
        Integer priority = levelPriorities.get(level);
        return priority != null ? priority.intValue() : 100;
    }

    /**
     * Returns an empty list when there is no context, manager, phone service or caller. Groups are
     * not shown one by one: each distinct sortOrder gets one header row with the count of groups
     * sharing it. Plain numbers become one row each. Row order follows getCallerInfoList, so the
     * user's own numbers come first.
     */
    @NonNull
    private List<ListItem> buildRingtoneItems() {
        List<ListItem> items = new ArrayList<>();
        if (getContext() == null) {
            return items;
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr == null) {
            return items;
        }

        // Stored per-number ringtones are indexed by phone; if two entries share a phone, the
        // later one wins.
        Map<String, PTAppProtos.PhoneRingtoneProto> phoneRingtoneMap = new HashMap<>();
        List<PTAppProtos.PhoneRingtoneProto> phoneRingtones = ringtoneMgr.getPhoneRingtones();
        if (phoneRingtones != null) {
            for (PTAppProtos.PhoneRingtoneProto phoneRingtone : phoneRingtones) {
                phoneRingtoneMap.put(phoneRingtone.getPhone(), phoneRingtone);
            }
        }
        IPhoneRingtoneService ringtoneService = ringtoneMgr.getPhoneService();
        if (ringtoneService == null) {
            return items;
        }

        List<CallerInfo> callerInfoList = getCallerInfoList();
        if (callerInfoList.isEmpty()) {
            return items;
        }

        // Counts groups per sortOrder for the header's text. For example, two groups with one
        // priority and one group with another give counts 2 and 1.
        Map<Integer, Integer> counterMap = new HashMap<>();
        for (CallerInfo callerInfo : callerInfoList) {
            if (callerInfo instanceof ExtensionGroup) {
                Integer number = counterMap.get(callerInfo.sortOrder);
                number = number != null ? number + 1 : 1;
                counterMap.put(callerInfo.sortOrder, number);
            }
        }

        // Only the first group of each sortOrder adds a header, and that header takes the first
        // group's extension level. Any levels that share a priority, such as all levels missing
        // from the map at 100, share one header. The count is skipped for sortOrder 0, which only
        // the user's own entries use.
        Set<Integer> addLevel = new HashSet<>();
        for (CallerInfo callerInfo : callerInfoList) {
            Integer groupCount = 0;
            if (callerInfo.sortOrder != 0) {
                groupCount = counterMap.get(callerInfo.sortOrder);
                if (groupCount == null) {
                    groupCount = 0;
                }
            }
            if (callerInfo instanceof ExtensionGroup) {
                if (!addLevel.contains(callerInfo.sortOrder)) {
                    ManageItem getLevelItem = new ManageItem(ConfigViewType.Item_Group_Manage, callerInfo.extensionLevel, groupCount);
                    getLevelItem.setRingtone(getRingtoneByLevel(callerInfo.extensionLevel));
                    items.add(getLevelItem);
                    addLevel.add(callerInfo.sortOrder);
                }
                continue;
            }
            String title = callerInfo.title;
            String number = callerInfo.number;
            String dialNumber = callerInfo.getDialNumber();
            // Entries without a number get no row. The stored ringtone is looked up by dial
            // number, while the row keeps the raw number.
            if (StringUtils.isEmpty(number)) {
                continue;
            }
            items.add(new PhoneRingtoneItem(title, number, phoneRingtoneMap.get(dialNumber)));
        }
        return items;
    }

    /**
     * The list is built only after syncRingtoneMgr and enableRingtoneMgr, so it reads the manager
     * in the state those calls leave. The preference refresh is posted to the view's queue, so it
     * runs after the adapter has been attached; onDestroy releases the same preference instance.
     */
    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new RingtoneItemDecoration(requireContext()));
        }
        syncRingtoneMgr();
        enableRingtoneMgr();
        setupAdapter();
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    ZmNosRingtonePreference.getInstance().refresh();
                }
            });
        }
    }

    /**
     * The click listener indexes the list built here by adapter position. Header rows have two tap
     * targets, told apart by the clicked view's id: the group name area opens the level ringtone
     * picker, and the manage area opens the level management screen. Long clicks are not consumed.
     */
    private void setupAdapter() {
        List<ListItem> items = buildRingtoneItems();
        final RingtoneAdapter adapter = new RingtoneAdapter(requireContext(), items, new SectionHolders.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ListItem item = items.get(position);
                if (item != null) {
                    if (item instanceof PhoneRingtoneItem) {
                        selectNumberRingtone((PhoneRingtoneItem) item);
                    } else if (item instanceof GroupItem) {
                        selectGroupRingtone((GroupItem) item);
                    } else if (item instanceof ManageItem) {
                        if (v.getId() == R.id.linearGroupName) {
                            selectLevelRingtone((ManageItem) item);
                        } else if (v.getId() == R.id.linearManage) {
                            manageLevel((ManageItem) item);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Closes the screen; both the back and close buttons lead here.
     */
    private void closeFragment() {
        finishFragment(true);
    }

    /**
     * Handles a picker result for a level header. It needs a non-empty ringtone id and a non-zero
     * level. Levels 2, 7 and 1 update their global ringtone in the service; other levels skip that
     * step but still run the rest.
     */
    private void applyLevelRingtone(@NonNull Intent data) {
        String ringtoneId = data.getStringExtra("selected_ringtone_id");
        if (StringUtils.isEmpty(ringtoneId)) {
            return;
        }
        int level = data.getIntExtra(SELECTED_EXTENSION_LEVEL, 0);
        if (level == 0) {
            return;
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr == null) {
            return;
        }
        IPhoneRingtoneService ringtoneService = ringtoneMgr.getPhoneService();
        if (ringtoneService == null) {
            return;
        }
        switch (level) {
            case 2:
                ringtoneService.setCQGlobalRingtone(ringtoneId);
                break;
            case 7:
                ringtoneService.setSLGGlobalRingtone(ringtoneId);
                break;
            case 1:
                ringtoneService.setSLAGlobalRingtone(ringtoneId);
                break;
            default:
                break;
        }
        // The per-number preferences are updated only for extensions of this level that have no
        // ringtone of their own in the service, so extension overrides survive a level change. The
        // extension number is stored as is, and DIDs are converted to dial numbers first. The
        // user's own SLA entry is skipped, which only matters when the level is 1.
        if (CmmSIPCallManager.getInstance().isCloudPBXEnabled()) {
            CloudPBX cloudPBX = BillingDispatcher.getCloudPBX();
            if (cloudPBX != null) {
                // bind for cloud pbx
                String selfExtensionId = cloudPBX.getExtensionId();
                List<PhoneProtos.IEntityCallerIDProto> callerIDProtos = CallParkManager.getInstance().getEntityCallerIdList();
                if (callerIDProtos != null) {
                    for (PhoneProtos.IEntityCallerIDProto callerIdProto : callerIDProtos) {
                        if (callerIdProto.getExtensionLevel() == 1 && StringUtils.equals(callerIdProto.getExtensionId(), selfExtensionId)) {
                            continue;
                        }
                        if (callerIdProto.getExtensionLevel() == level) {
                            String globalRingtone = ringtoneService.getRingtoneByExtensionId(callerIdProto.getExtensionId());
                            if (StringUtils.isEmpty(globalRingtone)) {
                                String extensionNumber = callerIdProto.getExtensionNumber();
                                if (!StringUtils.isEmpty(extensionNumber)) {
                                    ZmNosRingtonePreference.getInstance().setRingtone(extensionNumber, ringtoneId);
                                }
                                List<String> didList = callerIdProto.getDidList();
                                for (String s : didList) {
                                    String number = PbxUtils.toDialNumber(s);
                                    if (!StringUtils.isEmpty(number)) {
                                        ZmNosRingtonePreference.getInstance().setRingtone(number, ringtoneId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first header whose level matches is redrawn.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof RingtoneAdapter)) {
            return;
        }
        List<ListItem> items = ((RingtoneAdapter) recyclerView.getAdapter()).getData();
        int size = items != null ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            ListItem item = items.get(i);
            if (item.getType() == ConfigViewType.Item_Group_Manage && item instanceof ManageItem) {
                if (ManageItem.getLevel((ManageItem) item) == level) {
                    item.setRingtone(ringtoneId);
                    recyclerView.getAdapter().notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Opens the per-level management screen with request code 1023. onActivityResult acts only on
     * 1201, so a result from this screen changes nothing here.
     */
    private void manageLevel(@NonNull ManageItem item) {
        Bundle args = new Bundle();
        args.putInt(SELECTED_EXTENSION_LEVEL, ManageItem.getLevel(item));
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            TabletSettingRingtonePhoneExtLevelConfigDialogFragment.show(
                    getFragmentManagerByType(1),
                    1023,
                    getFragmentResultTargetId(),
                    args
            );
        } else {
            SettingRingtonePhoneExtLevelConfigFragment.show(this, 1023, args);
        }

    }

    /**
     * Writes the number's ringtone to both the manager and the preference store, keyed by the
     * number as the row holds it. Without a manager neither store is written.
     */
    private void saveNumberRingtone(@NonNull String number, @NonNull String ringtoneId) {
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr == null) {
            return;
        }
        ringtoneMgr.setRingtone(number, ringtoneId);
        ZmNosRingtonePreference.getInstance().setRingtone(number, ringtoneId);
    }

    /**
     * With cloud PBX enabled, the list starts with the user's own extension (level 1, sortOrder 0)
     * when it has a number. Next come the DIDs of the user's own SLA entry as plain numbers, and
     * then every other caller-id entity as a group sorted by level priority. If the cloud PBX
     * object is null the list stays empty. Without cloud PBX there is at most one entry, from the
     * SIP caller id, marked level 1.
     */
    @NonNull
    public List<CallerInfo> getCallerInfoList() {
        List<CallerInfo> callerInfoList = new ArrayList<>();
        if (CmmSIPCallManager.getInstance().isCloudPBXEnabled()) {
            CloudPBX cloudPBX = BillingDispatcher.getCloudPBX();
            String extensionCallerText = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_title_extension_35373);
            String directCallerText = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_title_direct_number_31439);
            if (cloudPBX != null) {
                String selfExtensionId = cloudPBX.getExtensionId();
                String extensionNumber = cloudPBX.getExtension();
                if (!StringUtils.isEmpty(extensionNumber)) {
                    CallerInfo extensionCallerInfo = new CallerInfo();
                    extensionCallerInfo.title = extensionCallerText;
                    extensionCallerInfo.number = extensionNumber;
                    extensionCallerInfo.extensionId = cloudPBX.getExtensionId();
                    extensionCallerInfo.setDialNumber(extensionNumber);
                    extensionCallerInfo.setDisplayNumber(extensionNumber);
                    extensionCallerInfo.extensionLevel = 1;
                    extensionCallerInfo.sortOrder = 0;
                    callerInfoList.add(extensionCallerInfo);
                }
                List<PhoneProtos.IEntityCallerIDProto> callerIDProtos = CallParkManager.getInstance().getEntityCallerIdList();
                List<ExtensionGroup> group = new ArrayList<>();
                if (callerIDProtos != null) {
                    for (PhoneProtos.IEntityCallerIDProto callerIDProto : callerIDProtos) {
                        // The user's own SLA entity is split into separate number rows instead of
                        // a group, so it never gets a level header.
                        if (callerIDProto.getExtensionLevel() == 1 && StringUtils.equals(callerIDProto.getExtensionId(), selfExtensionId)) {
                            // self
                            for (String no : callerIDProto.getDidList()) {
                                CallerInfo directCallerInfo = new CallerInfo();
                                directCallerInfo.title = directCallerText;
                                directCallerInfo.number = no;
                                directCallerInfo.extensionId = callerIDProto.getExtensionId();
                                directCallerInfo.sortOrder = 0;
                                callerInfoList.add(directCallerInfo);
                            }
                        } else {
                            ExtensionGroup groupInfo = buildExtensionGroup(callerIDProto);
                            group.add(groupInfo);
                        }
                    }
                }
                if (!group.isEmpty()) {
                    // Sorts ascending by sortOrder; List.sort is stable, so groups with equal
                    // priority keep their caller-id order. The subtraction stays small for the
                    // values getLevelPriority returns.
                    group.sort(new Comparator<ExtensionGroup>() {
                        @Override
                        public int compare(ExtensionGroup o1, ExtensionGroup o2) {
                            return o1.sortOrder - o2.sortOrder;
                        }
                    });
                    callerInfoList.addAll(group);
                }
            }
        } else {
            PhoneProtos.SipCallerIDProto callerIDProto = CallParkManager.getInstance().getSipCallerId();
            if (callerIDProto != null) {
                String selChanelName = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_title_extension_35373);
                CallerInfo callerInfo = new CallerInfo();
                callerInfo.title = selChanelName;
                callerInfo.extensionLevel = 1;
                callerInfo.setDialNumber(callerIDProto.getNumber());
                callerInfo.number = callerIDProto.getNumber();
                callerInfoList.add(callerInfo);
            }
        }
        return callerInfoList;
    }

    /**
     * Acts only on a successful result for request code 1201 that carries data. A result with no
     * view type extra is treated as a number row. Any unknown view type is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != 1201) {
            return;
        }
        if (data == null) {
            return;
        }
        int viewType = data.getIntExtra(VIEW_TYPE_KEY, ConfigViewType.Item_With_Ringtone);
        switch (viewType) {
            case ConfigViewType.Item_With_Ringtone:
                applyNumberRingtone(data);
                break;
            case ConfigViewType.Item_Group:
                applyExtensionRingtone(data);
                break;
            case ConfigViewType.Item_Group_Manage:
                applyLevelRingtone(data);
                break;
            default:
                return;
        }
    }

    /**
     * Tablet dialogs answer with a Bundle. Its extras are wrapped in an Intent and passed on as
     * RESULT_OK, with the request code read from the bundle. A bundle without that key yields 0
     * and is ignored.
     */
    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        onActivityResult(result.getInt("fragment_result_request_code"), Activity.RESULT_OK, new Intent().putExtras(result));
    }

    /**
     * Back on phones and close on tablets both finish the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack || v.getId() == R.id.btnClose) {
            closeFragment();
        }
    }

    /**
     * The layout is inflated without a parent. On tablets the title bar turns white, the close
     * button is recolored and shown, and back is hidden.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zm_setting_ringtone_phone_config, null);
        View btnBack = rootView.findViewById(R.id.btnBack);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        btnBack.setOnClickListener(this);
        rootView.findViewById(R.id.btnClose).setOnClickListener(this);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            View titleLayout = rootView.findViewById(R.id.panelTitleBar);
            titleLayout.setBackgroundColor(getResources().getColor(R.color.zm_white));
            TextView txtTitle = rootView.findViewById(R.id.txtTitle);
            View btnClose = ViewColorHelper.setColorAndFindView(this.getResources(), R.color.zm_v2_txt_primary, txtTitle, rootView, R.id.btnClose);
            btnClose.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Pairs with the refresh posted in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ZmNosRingtonePreference.getInstance().release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * These values serve both as RecyclerView view types and as the row kind sent to the picker,
     * so changing one changes both.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigViewType {
        int Item_With_Ringtone = 0;
        int Item_Group = 1;
        int Item_Group_Manage = 2;
    }

    /**
     * Holder for level header rows. Its two tap areas both forward the clicked view and its
     * adapter position, so the listener can tell "pick ringtone" from "manage".
     */
    public static class GroupManageViewHolder extends SectionHolders.SectionViewHolder {

        private ZMPrismTextView groupNameView;
        private ZMPrismTextView ringtoneView;
        private ZMPrismTextView manageNameView;
        private ZMPrismTextView tipsView;
        private ZMPrismLinearLayout groupNameLayout;
        private ZMPrismLinearLayout manageLayout;

        /**
         * With no listener, both areas get their click handlers cleared.
         */
        public GroupManageViewHolder(@NonNull View itemView, @Nullable SectionHolders.OnItemClickListener listener) {
            super(itemView);

            groupNameLayout = itemView.findViewById(R.id.linearGroupName);
            groupNameView = itemView.findViewById(R.id.tvGroupName);
            ringtoneView = itemView.findViewById(R.id.tvRingtone);
            manageNameView = itemView.findViewById(R.id.tvNameManage);
            manageLayout = itemView.findViewById(R.id.linearManage);
            tipsView = itemView.findViewById(R.id.tvTips);

            if (listener != null) {
                groupNameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, getBindingAdapterPosition());
                    }
                });
                manageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, getBindingAdapterPosition());
                    }
                });
            } else {
                manageLayout.setOnClickListener(null);
                groupNameLayout.setOnClickListener(null);
            }
        }

        public static ZMPrismTextView getName(GroupManageViewHolder holder) {
            return holder.groupNameView;
        }

        public static ZMPrismTextView getRingtone(GroupManageViewHolder holder) {
            return holder.ringtoneView;
        }

        public static ZMPrismTextView getManageName(GroupManageViewHolder holder) {
            return holder.manageNameView;
        }

        public static ZMPrismTextView getTips(GroupManageViewHolder holder) {
            return holder.tipsView;
        }

    }

    /**
     * Holder for group rows. Only the name area is clickable; callerContainer receives one line
     * per caller at bind time.
     */
    public static class GroupNameViewHolder extends SectionHolders.SectionViewHolder {

        private ZMPrismTextView groupNameView;
        private ZMPrismTextView ringtoneView;
        private ZMPrismLinearLayout callerContainer;
        private ZMPrismLinearLayout groupNameLayout;

        public GroupNameViewHolder(@NonNull View itemView, @Nullable SectionHolders.OnItemClickListener listener) {
            super(itemView);

            groupNameLayout = itemView.findViewById(R.id.linearGroupName);
            groupNameView = itemView.findViewById(R.id.tvGroupName);
            ringtoneView = itemView.findViewById(R.id.tvRingtone);
            callerContainer = itemView.findViewById(R.id.linearNumber);

            if (listener != null) {
                groupNameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, getBindingAdapterPosition());
                    }
                });
            } else {
                groupNameLayout.setOnClickListener(null);
            }
        }

        public static ZMPrismTextView getName(GroupNameViewHolder holder) {
            return holder.groupNameView;
        }

        public static ZMPrismTextView getRingtone(GroupNameViewHolder holder) {
            return holder.ringtoneView;
        }

        public static ZMPrismLinearLayout getCallerContainer(GroupNameViewHolder holder) {
            return holder.callerContainer;
        }

    }

    /**
     * Holder for single-number rows; the whole content area forwards clicks with the adapter
     * position.
     */
    public static class NumberViewHolder extends SectionHolders.SectionViewHolder {

        private ZMPrismTextView nameView;
        private ZMPrismTextView ringtoneView;
        private ZMPrismTextView numberView;

        public NumberViewHolder(@NonNull View itemView, @Nullable SectionHolders.OnItemClickListener listener) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            ringtoneView = itemView.findViewById(R.id.tvRingtone);
            numberView = itemView.findViewById(R.id.tvNumber);
            View contentView = itemView.findViewById(R.id.linearContent);

            if (listener != null) {
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, getBindingAdapterPosition());
                    }
                });
            } else {
                contentView.setOnClickListener(null);
            }
        }

        public static ZMPrismTextView getNumber(NumberViewHolder holder) {
            return holder.numberView;
        }

        public static ZMPrismTextView getRingtone(NumberViewHolder holder) {
            return holder.ringtoneView;
        }

        public static ZMPrismTextView getName(NumberViewHolder holder) {
            return holder.nameView;
        }

    }

    /**
     * One dialable entry, or the base of a group. Its dial and display forms are computed from
     * number on first use and cached. If a setter runs first, that value is kept instead.
     */
    public static class CallerInfo {
        public String title;
        public String number;
        public String extensionId;
        private String dialNumber;
        private String displayNumber;
        public int extensionLevel;
        public int sortOrder;

        /**
         * Once computed, the cached value stays in place even if number changes later.
         */
        public String getDisplayNumber() {
            if (displayNumber == null) {
                displayNumber = PbxUtils.formatDisplay(number);
            }
            return displayNumber;
        }

        public String getDialNumber() {
            if (dialNumber == null) {
                dialNumber = PbxUtils.toDialNumber(number);
            }
            return dialNumber;
        }

        public void setDisplayNumber(String displayNumber) {
            this.displayNumber = displayNumber;
        }

        public void setDialNumber(String dialNumber) {
            this.dialNumber = dialNumber;
        }
    }

    /**
     * Subclasses CallerInfo so groups can share one list with plain numbers; buildRingtoneItems
     * tells them apart with instanceof.
     */
    public static class ExtensionGroup extends CallerInfo {
        public List<CallerInfo> callers;
    }

    /**
     * Base row type. type selects the holder and the result routing. ringtoneData is the resolved
     * ringtone shown on the row, or null when nothing is set.
     */
    public static class ListItem {

        public int type;
        @Nullable
        protected String title;
        @Nullable
        protected PTAppProtos.RingtoneDataProto ringtoneData;

        public void bind(@NonNull SectionHolders.SectionViewHolder holder, int position) {

        }

        /**
         * Resolves the id through the manager. Without a manager the previous ringtone data is
         * kept.
         */
        public void setRingtone(@Nullable String ringtoneId) {
            ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
            if (ringtoneMgr != null) {
                ringtoneData = ringtoneMgr.getRingtoneData(ringtoneId);
            }
        }

        public int getType() {
            return type;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public PTAppProtos.RingtoneDataProto getRingtoneData() {
            return ringtoneData;
        }

        public ListItem(int type, @Nullable String title) {
            this.type = type;
            this.title = title;
        }
    }

    /**
     * Row for one extension group, with its ringtone and the list of its callers.
     */
    public static class GroupItem extends ListItem {

        @NonNull
        public ExtensionGroup group;

        public String defaultTitle;

        /**
         * The caller container is emptied before refilling, because holders are recycled. Each
         * caller gets a 1dp divider inset at the start by the normal padding, then a number line.
         * With no ringtone, the default label is shown.
         */
        @Override
        public void bind(@NonNull SectionHolders.SectionViewHolder holder, int position) {
            GroupNameViewHolder viewHolder = (GroupNameViewHolder) holder;
            GroupNameViewHolder.getName(viewHolder).setText(title);
            String ringtone;
            if (ringtoneData != null) {
                ringtone = ringtoneData.getDisplayName();
            } else {
                ringtone = defaultTitle;
            }
            GroupNameViewHolder.getRingtone(viewHolder).setText(ringtone);
            GroupNameViewHolder.getCallerContainer(viewHolder).removeAllViews();
            List<CallerInfo> callers = group.callers;
            int dividerHeight = UiUtils.dpToPxAppContext(1.0F);
            int horizontalPadding = VideoBoxApplication.getNonNullInstance().getResources().getDimensionPixelSize(R.dimen.zm_padding_normal_size);
            if (!CollectionUtils.isEmpty(callers)) {
                LayoutInflater inflater = LayoutInflater.from(GroupNameViewHolder.getCallerContainer(viewHolder).getContext());
                for (CallerInfo info : callers) {
                    View divider = new View(GroupNameViewHolder.getCallerContainer(viewHolder).getContext());
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
                    params.setMarginStart(horizontalPadding);
                    divider.setBackgroundResource(R.color.zm_v1_purple_50_alpha9);
                    GroupNameViewHolder.getCallerContainer(viewHolder).addView(divider, params);
                    View callerView = inflater.inflate(R.layout.zm_setting_list_item_number, GroupNameViewHolder.getCallerContainer(viewHolder), false);
                    ZMPrismTextView name = callerView.findViewById(R.id.tvName);
                    ZMPrismTextView number = callerView.findViewById(R.id.tvNumber);
                    name.setText(info.title);
                    number.setText(info.getDisplayNumber());
                    // Splitting on the empty string puts a space between characters. For example,
                    // "123" becomes "1 2 3", so a screen reader reads the digits one at a time.
                    number.setContentDescription(StringUtils.join(info.getDisplayNumber().split(""), " "));
                    GroupNameViewHolder.getCallerContainer(viewHolder).addView(callerView);
                }
            }

        }

        @Override
        public void setRingtone(@Nullable String ringtoneId) {
            super.setRingtone(ringtoneId);
        }

        /**
         * The title comes from the group's owner name, and the fallback label is resolved once
         * here.
         */
        public GroupItem(@NonNull ExtensionGroup group) {
            super(ConfigViewType.Item_Group, group.title);
            this.group = group;
            defaultTitle = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_meeting_reaction_skin_tone_default_122373);
        }

    }

    /**
     * Header row for one extension level. It shows the level's title, a "manage all" text with the
     * group count, and a level tip.
     */
    public static class ManageItem extends ListItem {

        private String manageText;
        private int level;

        /**
         * The tip is hidden for levels other than 1, 7 and 2. It is set to VISIBLE in every other
         * case, because a recycled holder may still be hidden.
         */
        @Override
        public void bind(@NonNull SectionHolders.SectionViewHolder holder, int position) {
            GroupManageViewHolder viewHolder = (GroupManageViewHolder) holder;
            GroupManageViewHolder.getName(viewHolder).setText(title);
            GroupManageViewHolder.getManageName(viewHolder).setText(manageText);
            String ringtone;
            if (ringtoneData != null) {
                ringtone = ringtoneData.getDisplayName();
            } else {
                ringtone = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_meeting_reaction_skin_tone_default_122373);
            }
            GroupManageViewHolder.getRingtone(viewHolder).setText(ringtone);
            int tipsId = 0;
            switch (level) {
                case 1:
                    tipsId = R.string.zm_setting_tip_ringtone_for_sla_866064;
                    break;

                case 7:
                    tipsId = R.string.zm_setting_tip_ringtone_for_slg_866064;
                    break;

                case 2:
                    tipsId = R.string.zm_setting_tip_ringtone_for_cq_866064;
                    break;
            }
            if (tipsId == 0) {
                GroupManageViewHolder.getTips(viewHolder).setVisibility(View.GONE);
            } else {
                GroupManageViewHolder.getTips(viewHolder).setText(VideoBoxApplication.getNonNullInstance().getString(tipsId));
                GroupManageViewHolder.getTips(viewHolder).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setRingtone(@Nullable String ringtoneId) {
            super.setRingtone(ringtoneId);
        }

        /**
         * Levels other than 1, 7 and 2 keep the empty title passed to the base constructor. The
         * count fills the format argument of the manage text.
         */
        public ManageItem(int type, int level, int count) {
            super(type, "");
            switch (level) {
                case 1:
                    title = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_intergeated_phone_receive_shared_calls_sla_507595);
                    break;

                case 7:
                    title = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_intergeated_phone_receive_shared_calls_slg_507595);
                    break;

                case 2:
                    title = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_intergeated_phone_receive_shared_calls_cq_507595);
                    break;
            }
            manageText = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_setting_ringtone_manage_all_866064, count);
            this.level = level;
        }

        public static int getLevel(ManageItem item) {
            return item.level;
        }
    }

    /**
     * Row for one phone number. number is the raw key used for matching and saving; displayNumber
     * is only for display.
     */
    public static class PhoneRingtoneItem extends ListItem {

        @NonNull
        private String number;
        @Nullable
        private String displayNumber;
        @Nullable
        private PTAppProtos.PhoneRingtoneProto phoneRingtone;

        /**
         * Falls back to the raw number when there is no formatted one. When both are empty, the
         * number view is hidden and its text cleared, since recycled holders may still hold an old
         * number.
         */
        @Override
        public void bind(@NonNull SectionHolders.SectionViewHolder holder, int position) {
            NumberViewHolder viewHolder = (NumberViewHolder) holder;
            NumberViewHolder.getName(viewHolder).setText(title);
            String dn = StringUtils.isEmpty(displayNumber) ? number : displayNumber;
            if (StringUtils.isEmpty(dn)) {
                NumberViewHolder.getNumber(viewHolder).setVisibility(View.GONE);
                NumberViewHolder.getNumber(viewHolder).setText("");
            } else {
                NumberViewHolder.getNumber(viewHolder).setText(dn);
                NumberViewHolder.getNumber(viewHolder).setContentDescription(StringUtils.join(dn.split(""), " "));
                NumberViewHolder.getNumber(viewHolder).setVisibility(View.VISIBLE);
            }
            String ringtone = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_meeting_reaction_skin_tone_default_122373);
            if (ringtoneData != null) {
                ringtone = ringtoneData.getDisplayName();
            }
            NumberViewHolder.getRingtone(viewHolder).setText(ringtone);
        }

        /**
         * Rebuilds the stored proto so selectNumberRingtone preselects the new id next time. The
         * phone is copied from the old proto when one exists; without one the phone stays unset.
         */
        @Override
        public void setRingtone(@Nullable String ringtoneId) {
            super.setRingtone(ringtoneId);
            PTAppProtos.PhoneRingtoneProto.Builder builder = PTAppProtos.PhoneRingtoneProto.newBuilder();
            if (phoneRingtone != null) {
                builder.setPhone(phoneRingtone.getPhone());
            }
            builder.setRingtone(ringtoneId);
            phoneRingtone = builder.build();
        }

        /**
         * Short codes are shown as typed, and other numbers are formatted. The ringtone is
         * resolved at once when a stored entry exists.
         */
        public PhoneRingtoneItem(@Nullable String title, @NonNull String number, @Nullable PTAppProtos.PhoneRingtoneProto phoneRingtone) {
            super(ConfigViewType.Item_With_Ringtone, title);
            this.number = number;
            this.phoneRingtone = phoneRingtone;
            this.displayNumber = PbxUtils.isShortCode(number) ? number : PbxUtils.formatDisplay(number);
            if (phoneRingtone != null) {
                String ringtoneId = phoneRingtone.getRingtone();
                ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
                if (ringtoneMgr != null) {
                    this.ringtoneData = ringtoneMgr.getRingtoneData(ringtoneId);
                }
            }
        }

        public static String getNumber(PhoneRingtoneItem item) {
            return item.number;
        }

        public static PTAppProtos.PhoneRingtoneProto getPhoneRingtone(PhoneRingtoneItem item) {
            return item.phoneRingtone;
        }

    }

    /**
     * Adapter over the row list. Each row binds itself, and the view type picks the holder.
     */
    public static class RingtoneAdapter extends SectionHolders<ListItem> {

        @Override
        public void onBindViewHolder(@NonNull SectionHolders.SectionViewHolder holder, int position) {
            ListItem item = getItem(position);
            if (item != null) {
                item.bind(holder, position);
            }
        }

        /**
         * Both holders and rows read the same type values. Any type other than group or header
         * gets a number holder, which means the ConfigViewType values and these branches must be
         * kept in step.
         */
        @Override
        @NonNull
        public SectionHolders.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == ConfigViewType.Item_Group) {
                return new GroupNameViewHolder(inflater.inflate(R.layout.zm_setting_list_item_group_ringtone, parent, false), mListener);
            } else if (viewType == ConfigViewType.Item_Group_Manage) {
                return new GroupManageViewHolder(inflater.inflate(R.layout.zm_setting_list_item_group_manage_ringtone, parent, false), mListener);
            }
            return new NumberViewHolder(inflater.inflate(R.layout.zm_setting_list_item_phone_ringtone, parent, false), mListener);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A missing item reports type 0, which is the number-row type.
         */
        @Override
        public int getItemViewType(int position) {
            ListItem item = getItem(position);
            if (item != null) {
                return item.getType();
            }
            return 0;
        }

        /**
         * The listener is stored after setData, before any holder is created. Holders read
         * mListener when they are created.
         */
        public RingtoneAdapter(Context context, List<ListItem> data, SectionHolders.OnItemClickListener listener) {
            super(context);
            setData(data);
            mListener = listener;
        }

    }

}
