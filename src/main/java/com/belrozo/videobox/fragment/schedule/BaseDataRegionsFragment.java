/*
 * Presents the custom data centers for a user as a multi-select list. The chosen dc codes are kept
 * in a DataRegionsParcelItem that is passed back through onRegionsConfirmed on back. onViewCreated
 * restores that item and the user id from saved state, or from the arguments. It then builds the
 * adapter and calls loadRegions, which marks each data center whose dc code is in the stored
 * selection. Each tap toggles one row, refreshes the adapter and rewrites the parcel item's
 * selection list. Both the parcel item and the user id are saved with the instance state.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.ptapp.CustomDCInfo;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.adapter.CustomDCInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class BaseDataRegionsFragment extends BaseDialogFragment implements View.OnClickListener, CustomDCInfoAdapter.OnItemClickListener {

    /**
     * Null until onViewCreated. loadRegions and onItemClick dereference it, so both require the
     * view to have been created.
     */
    private CustomDCInfoAdapter adapter;

    @NonNull
    private DataRegionsParcelItem parcelItem = new DataRegionsParcelItem();
    @Nullable
    private String userId;

    /**
     * The adapter receives this same list, so adapter positions index directly into it.
     */
    @NonNull
    private ArrayList<CustomDCInfo> regions = new ArrayList<>();

    /**
     * The spoken text is the region name immediately followed by the localized selected or
     * unselected label, with no separator between them.
     */
    private void announceRegion(View view, @NonNull CustomDCInfo region) {
        Context context = getContext();
        if (view == null || !AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            return;
        }
        String message = region.isSelect() ? context.getString(R.string.zm_accessibility_icon_item_selected_19247)
                : context.getString(R.string.zm_accessibility_icon_item_unselected_151495);
        message = region.getName() + message;
        AccessibilityUtils.announceTextWithMode(view, message, true);
    }

    /**
     * Skips null entries and entries with an empty dc code, and falls back to the dc code when the
     * name is empty. Example: a stored selection of ["x"] with data centers (dc "x", name "") and
     * (dc "y", name "Y") gives the rows "x" selected and "Y" unselected.
     */
    private void loadRegions() {
        List<String> selectedList = parcelItem.getmSelectDataRegions();
        List<CustomDCInfo> all = MeetingUtils.getCustomDataCenters(userId);
        regions.clear();
        for (CustomDCInfo region : all) {
            if (region == null) {
                continue;
            }
            String dc = region.getDc();
            if (StringUtils.isEmptyOrNull(dc)) {
                continue;
            }
            boolean selected = selectedList.contains(dc);
            region.setSelect(selected);
            String name = region.getName();
            if (!StringUtils.isEmptyOrNull(name)) {
                region.setName(name);
            } else {
                if (!StringUtils.isEmptyOrNull(dc)) {
                    region.setName(dc);
                }
            }
            regions.add(region);
        }
        // The adapter is refreshed with the rebuilt list every time.
        adapter.setItems(regions);
    }

    private void finishWithSelection() {
        onRegionsConfirmed(parcelItem);
    }

    /**
     * Rebuilds the selection from the rows in list order, not in tap order, and replaces the
     * parcel item's list.
     */
    private void saveSelectedRegions() {
        ArrayList<String> regionDcs = new ArrayList<>();
        for (CustomDCInfo region : regions) {
            if (region == null) {
                continue;
            }
            if (region.isSelect()) {
                regionDcs.add(StringUtils.safeString(region.getDc()));
            }
        }
        parcelItem.setmSelectDataRegions(regionDcs);
    }
    /**
     * 返回点击回调<br/>
     */
    public abstract void onRegionsConfirmed(@NonNull DataRegionsParcelItem parcelItem);


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            finishWithSelection();
        }
    }

    /**
     * 处理返回键
     */
    public void handleBack() {
        finishWithSelection();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.zm_data_regions_option, null);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used without a bounds check against regions.
        CustomDCInfo selectedRegion = regions.get(position);
        if (selectedRegion == null) {
            return;
        }
        boolean selected = selectedRegion.isSelect();
        selectedRegion.setSelect(!selected);

        // The selection is saved on every tap, so confirming on back needs no further step.
        adapter.setItems(regions);
        saveSelectedRegions();

        announceRegion(view, selectedRegion);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys differ from the argument keys that onViewCreated reads on a first launch.
        outState.putParcelable("selectDataRegionsItem", parcelItem);
        outState.putString("userId", this.userId);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Saved state takes precedence over the arguments.
            parcelItem = (DataRegionsParcelItem) savedInstanceState.getParcelable("selectDataRegionsItem");
            this.userId = savedInstanceState.getString("userId");
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                DataRegionsParcelItem argsItem = arguments.getParcelable("ARG_SELECT_DATA_REGIONS_ITEM");
                if (argsItem != null) {
                    parcelItem = argsItem;
                } else {
                    // A missing argument item falls back to an empty selection.
                    parcelItem = new DataRegionsParcelItem();
                }
                this.userId = arguments.getString("ARG_USER_ID");

            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageButton btnBack = view.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        boolean inAccMode = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
        // Unlike the default path, the adapter is told whether an accessibility service is active.
        // In that mode animations are off and stable ids are on.
        adapter = new CustomDCInfoAdapter(inAccMode);
        // Accessibility
        if (inAccMode) {
            recyclerView.setItemAnimator(null);
            adapter.setHasStableIds(true);
        }
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(this);
        // Called only after the adapter is created, because loadRegions writes into it.
        loadRegions();
    }
}
