/*
 * Lists the extensions of one level with their ringtones and lets the user change each one.
 * onViewCreated builds the rows from the caller id list of CallParkManager, and a row tap opens a
 * ringtone picker that carries the row's extension id. The result arrives through onActivityResult
 * or onFragmentResult and goes to applyGroupRingtone, which updates the matching row. The binding
 * and adapter live only between onCreateView and onDestroyView, so a result that lands after the
 * view is gone is dropped.
 */
package com.belrozo.videobox.fragment.settings.ringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.IPhoneRingtoneService;
import com.belrozo.videobox.common.RingtoneHolder;
import com.belrozo.videobox.common.ZMRingtoneMgr;
import com.belrozo.videobox.fragment.tablet.settings.ringtone.RingtoneDialogFragment;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.BillingDispatcher;
import com.belrozo.videobox.sip.server.CallParkManager;
import com.belrozo.videobox.sip.server.CloudPBX;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.SettingRingtonePhoneConfigBinding;

/**
 * The ringtones of the extensions of one level (shared line appearance, call queue, shared line group; the level
 * comes in the arguments under SELECTED_EXTENSION_LEVEL): one row per extension with its numbers, each picked in
 * the ringtone picker and stored for the whole extension.
 */
public class SettingRingtonePhoneExtLevelConfigFragment extends BaseDialogFragment implements View.OnClickListener,
        FragmentResultListener {
    /**
     * Request code of every picker this page opens; both result handlers drop results that carry
     * any other code.
     */
    private static final int REQUEST_GROUP_RINGTONE = 1201;
    /**
     * Bundle key of the request code in a fragment result; Bundle.getInt gives 0 when the key is
     * absent, and 0 never equals 1201.
     */
    private static final String ARG_REQUEST_CODE = "fragment_result_request_code";

    @Nullable
    private SettingRingtonePhoneConfigBinding binding;
    @Nullable
    private SettingRingtonePhoneConfigFragment.RingtoneAdapter adapter;

    /**
     * With no host fragment nothing opens; otherwise this page opens in SimpleActivity with args,
     * which should carry SELECTED_EXTENSION_LEVEL, and requestCode is the code under which the
     * host sees the result.
     */
    public static void show(@Nullable Fragment fragment, int requestCode, @Nullable Bundle args) {
        if (fragment == null) {
            return;
        }
        SimpleActivity.show(fragment, SettingRingtonePhoneExtLevelConfigFragment.class.getName(), args, requestCode,
                3, false, 0);
    }

    /**
     * Gives 0 when there are no arguments or the key is missing; level 0 gets no title and lists
     * only caller ids whose level is 0.
     */
    private int getExtensionLevel() {
        Bundle args = getArguments();
        return args != null ? args.getInt(SettingRingtonePhoneConfigFragment.SELECTED_EXTENSION_LEVEL, 0) : 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SettingRingtonePhoneConfigBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        // Only levels 1, 7 and 2 map to a title; any other level leaves titleId at 0, so the
        // layout's own title text stays.
        int titleId = 0;
        switch (getExtensionLevel()) {
            case 1:
                titleId = R.string.zm_intergeated_phone_receive_shared_calls_sla_507595;
                break;
            case 7:
                titleId = R.string.zm_intergeated_phone_receive_shared_calls_slg_507595;
                break;
            case 2:
                titleId = R.string.zm_intergeated_phone_receive_shared_calls_cq_507595;
                break;
        }
        if (titleId != 0) {
            binding.txtTitle.setText(titleId);
        }
        // On tablets the page shows a close button instead of back; both buttons end the page
        // through onClick.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            binding.panelTitleBar.setBackgroundColor(getResources().getColor(R.color.zm_white));
            binding.btnClose.setVisibility(View.VISIBLE);
            binding.btnBack.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new RingtoneItemDecoration(requireContext()));
        // The rows are built once here; after that they change only through applyGroupRingtone.
        final List<SettingRingtonePhoneConfigFragment.ListItem> items = buildGroupItems();
        adapter = new SettingRingtonePhoneConfigFragment.RingtoneAdapter(requireContext(), items,
                new SectionHolders.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Positions outside the list built above are ignored, and only group rows
                        // react to a tap; long taps are not consumed.
                        if (position < 0 || position >= items.size()) {
                            return;
                        }
                        SettingRingtonePhoneConfigFragment.ListItem item = items.get(position);
                        if (item instanceof SettingRingtonePhoneConfigFragment.GroupItem) {
                            selectGroupRingtone((SettingRingtonePhoneConfigFragment.GroupItem) item);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View v, int position) {
                        return false;
                    }
                });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes applyGroupRingtone return early for results that arrive after the
        // view is gone.
        binding = null;
        adapter = null;
    }

    /** One group row per extension of this level other than the user's own, with its ringtone or the level's. */
    @NonNull
    private List<SettingRingtonePhoneConfigFragment.ListItem> buildGroupItems() {
        List<SettingRingtonePhoneConfigFragment.ListItem> items = new ArrayList<>();
        int level = getExtensionLevel();
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        IPhoneRingtoneService ringtoneService = ringtoneMgr != null ? ringtoneMgr.getPhoneService() : null;
        CloudPBX cloudPBX = BillingDispatcher.getCloudPBX();
        String selfExtensionId = cloudPBX != null ? cloudPBX.getExtensionId() : null;
        List<PhoneProtos.IEntityCallerIDProto> callerIds = CallParkManager.getInstance().getEntityCallerIdList();
        // A missing caller id list gives an empty page, not an error.
        if (callerIds == null) {
            return items;
        }
        for (PhoneProtos.IEntityCallerIDProto callerId : callerIds) {
            if (callerId.getExtensionLevel() != level) {
                continue;
            }
            // Only at level 1 is a caller id with the user's own extension id skipped; at any
            // other level it is listed.
            if (level == 1 && StringUtils.isSameString(callerId.getExtensionId(), selfExtensionId)) {
                continue;
            }
            SettingRingtonePhoneConfigFragment.ExtensionGroup group =
                    SettingRingtonePhoneConfigFragment.buildExtensionGroup(callerId);
            SettingRingtonePhoneConfigFragment.GroupItem item = new SettingRingtonePhoneConfigFragment.GroupItem(group);
            // The extension's own ringtone wins; when the service is missing or has none for it,
            // the level's ringtone is shown. Example: at level 2, an extension with no stored
            // ringtone shows getRingtoneByLevel(2).
            String ringtoneId = ringtoneService != null ? ringtoneService.getRingtoneByExtensionId(group.extensionId) : null;
            if (StringUtils.isEmptyOrNull(ringtoneId)) {
                ringtoneId = SettingRingtonePhoneConfigFragment.getRingtoneByLevel(level);
            }
            item.setRingtone(ringtoneId);
            items.add(item);
        }
        return items;
    }

    private void selectGroupRingtone(@NonNull SettingRingtonePhoneConfigFragment.GroupItem item) {
        PTAppProtos.RingtoneDataProto ringtoneData = item.getRingtoneData();
        // The row's current ringtone id, or null when the row has no ringtone data, is handed to
        // the picker.
        String ringtoneId = ringtoneData != null ? ringtoneData.getId() : null;
        Bundle args = new Bundle();
        // Both result handlers read the extension id back under this same key, so it must be the
        // row's extensionId for the result to find its row.
        args.putString(SettingRingtonePhoneConfigFragment.SELECTED_EXTENSION_ID, item.group.extensionId);
        // Tablets open the picker as a dialog through getFragmentManagerByType(1) with this page's
        // result target id; phones open BaseRingtoneFragment from this fragment with the request
        // code.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            RingtoneDialogFragment.show(getFragmentManagerByType(1), REQUEST_GROUP_RINGTONE,
                    getFragmentResultTargetId(), ringtoneId, args);
        } else {
            BaseRingtoneFragment.show(this, REQUEST_GROUP_RINGTONE, ringtoneId, args);
        }
    }

    /** Stores the picked ringtone for the extension of the result and redraws its row. */
    private void applyGroupRingtone(@Nullable String extensionId, @Nullable String ringtoneId) {
        // Nothing changes when either id is empty or when the view is gone and the adapter is
        // null.
        if (StringUtils.isEmptyOrNull(ringtoneId) || StringUtils.isEmptyOrNull(extensionId) || adapter == null) {
            return;
        }
        List<SettingRingtonePhoneConfigFragment.ListItem> items = adapter.getData();
        int size = items != null ? items.size() : 0;
        // Linear search for the first group row with the result's extension id; after updating it
        // the method returns, so a second row with the same id keeps its old ringtone. Example:
        // with rows for extensions A and B, a result for B updates index 1 and redraws only that
        // row.
        for (int i = 0; i < size; i++) {
            SettingRingtonePhoneConfigFragment.ListItem item = items.get(i);
            if (item instanceof SettingRingtonePhoneConfigFragment.GroupItem) {
                SettingRingtonePhoneConfigFragment.ExtensionGroup group =
                        ((SettingRingtonePhoneConfigFragment.GroupItem) item).group;
                if (StringUtils.isSameString(extensionId, group.extensionId)) {
                    item.setRingtone(ringtoneId);
                    SettingRingtonePhoneConfigFragment.applyRingtoneToGroup(group, ringtoneId);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }
        if (v == binding.btnBack || v == binding.btnClose) {
            finishFragment(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and this page's request code is applied; a cancelled
        // pick leaves the rows as they were.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_GROUP_RINGTONE || data == null) {
            return;
        }
        applyGroupRingtone(data.getStringExtra(SettingRingtonePhoneConfigFragment.SELECTED_EXTENSION_ID),
                data.getStringExtra(BaseRingtoneFragment.ARG_SELECTED_RINGTONE_ID));
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // A fragment result carries its request code inside the bundle, not as a parameter;
        // requestKey itself is not checked.
        if (result.getInt(ARG_REQUEST_CODE) != REQUEST_GROUP_RINGTONE) {
            return;
        }
        applyGroupRingtone(result.getString(SettingRingtonePhoneConfigFragment.SELECTED_EXTENSION_ID),
                result.getString(BaseRingtoneFragment.ARG_SELECTED_RINGTONE_ID));
    }
}
