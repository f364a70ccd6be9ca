/*
 * Lets the user choose a region restriction (none, allow listed regions, or deny listed regions),
 * edit the region list, and report the result through a subclass. `onCreateView` reads an
 * `ApproveOrBlockRegionsOptionParcelItem` from the arguments, or from saved state, and
 * `loadSelectedRegions` splits its countries into separate allow and deny lists. Two
 * `RecyclerView`s show the three options and the current type's regions. Tapping an option changes
 * `selectedType` and points `selectedRegions` at that type's list. The edit link calls
 * `showCountryPicker`, whose result comes back through `onActivityResult` to
 * `updateSelectedCountries`. The back button or `applySelection` writes the type and countries
 * into the item and hands it to `notifyOptionResult`.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.ptapp.CustomDCInfo;
import com.belrozo.videobox.utils.ZmUtils;
import com.belrozo.videobox.view.adapter.CustomDCInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

/**
 * Subclasses supply `notifyOptionResult` and `showCountryPicker`; the picker's result changes the
 * list only if it comes back to `onActivityResult` with request code 1 and `RESULT_OK`.
 */
public abstract class ZmBaseApproveOrBlockRegionsFragment extends BaseDialogFragment implements View.OnClickListener, CustomDCInfoAdapter.OnItemClickListener {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_ALLOW = 0;
    public static final int TYPE_DENY = 1;
    /**
     * Has the same value as `TYPE_DENY`, so either constant matches the deny option.
     */
    public static final int TYPE_DENY_SELECTED = 1;

    // TYPE_NONE: no restriction, TYPE_ALLOW: allow listed regions, TYPE_DENY: deny listed regions
    private int selectedType = TYPE_NONE;

    @Nullable
    private String userId;

    @Nullable
    private RecyclerView selectTypeList;

    @Nullable
    private CustomDCInfoAdapter typeAdapter;

    @Nullable
    private View selectCountryPanel;

    @Nullable
    private RecyclerView countryList;

    @Nullable
    private RegionListAdapter countryAdapter;

    @Nullable
    private View editCountryView;

    /**
     * Allow and deny keep their own lists, so switching between the two types shows each type's
     * regions; `selectedRegions` is pointed at the list for the current type.
     */
    @NonNull
    private ArrayList<String> allowRegions = new ArrayList<>();
    @NonNull
    private ArrayList<String> denyRegions = new ArrayList<>();
    @NonNull
    private ArrayList<String> selectedRegions = new ArrayList<>();

    /**
     * Replaced in `onCreateView` from the arguments or saved state; a missing parcel there leaves
     * it null, and several methods then return early.
     */
    @Nullable
    private ApproveOrBlockRegionsOptionParcelItem regionsItem = new ApproveOrBlockRegionsOptionParcelItem();

    @NonNull
    private List<CustomDCInfo> selectionOptions = new ArrayList<>();
    /**
     * Set in `onCreateView` from the user setting; when false the option list takes no taps and
     * the edit link is hidden.
     */
    private boolean isEditable = true;

    public static class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.RegionViewHolder> {
        private List<String> regions;

        public void setRegions(@NonNull List<String> regions) {
            this.regions = regions;
            notifyDataSetChanged();
        }

        public class RegionViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            ImageView selectedIcon;

            /**
             * The selection icon is always hidden here; an empty or null name leaves whatever text
             * the recycled view already shows.
             */
            public void bind(int position) {
                this.selectedIcon.setVisibility(View.GONE);
                String name = regions.get(position);
                if (!StringUtils.isEmptyOrNull(name)) {
                    this.titleView.setText(ZmUtils.getRegionDisplayName(name));
                }
            }

            public RegionViewHolder(View itemView) {
                super(itemView);
                this.titleView = itemView.<TextView>findViewById(R.id.txtTitle);
                this.selectedIcon = itemView.<ImageView>findViewById(R.id.imgSelected);
            }
        }

        public RegionListAdapter(@NonNull List<String> regions) {
            this.regions = regions;
        }

        @Override
        @NonNull
        public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RegionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_data_region, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RegionViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            if (this.regions == null) {
                return 0;
            }
            return this.regions.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Returns before building the options when the list view is missing, so `selectionOptions`
     * then stays empty and `onItemClick` has nothing to select.
     */
    private void setupSelectTypeList(@NonNull FragmentActivity activity) {
        if (this.selectTypeList == null) {
            return;
        }

        buildSelectOptions();

        this.selectTypeList.setLayoutManager(new LinearLayoutManager(activity));

        // When an accessibility service is on, item animations are turned off and stable ids are
        // used for the option list.
        boolean isAccessible = AccessibilityUtils.isAccessibilityServiceEnabled(activity);
        this.typeAdapter = new CustomDCInfoAdapter(isAccessible);
        if (this.selectionOptions.size() > 0) {
            this.typeAdapter.setItems(this.selectionOptions);
        }

        if (isAccessible) {
            this.selectTypeList.setItemAnimator(null);
            this.typeAdapter.setHasStableIds(true);
        }

        this.selectTypeList.setAdapter(this.typeAdapter);
        // The listener is attached only when editing is allowed, and the adapter is also disabled
        // otherwise.
        if (this.isEditable) {
            this.typeAdapter.setmOnItemClickListener(this);
        }
        this.typeAdapter.setEnabled(this.isEditable);
    }

    /**
     * Speaks the option name followed by its selected or unselected status, but only when an
     * accessibility service is running.
     */
    private void announceSelection(View view, @NonNull CustomDCInfo item) {
        Context context = getContext();
        if (view == null || !AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            return;
        }

        String statusText = item.isSelect() ? context.getString(R.string.zm_accessibility_icon_item_selected_19247) : context.getString(R.string.zm_accessibility_icon_item_unselected_151495);
        AccessibilityUtils.announceTextWithMode(view, item.getName() + statusText, true);
    }

    /**
     * Does nothing when the views are missing. For a restriction type it swaps `selectedRegions`
     * to that type's list and rebinds the region list, so earlier edits to the other type stay in
     * its own list.
     */
    private void updateCountryPanel() {
        if (this.selectCountryPanel == null) {
            return;
        }
        if (this.selectedType == TYPE_NONE) {
            this.selectCountryPanel.setVisibility(View.GONE);
        } else {
            if (this.countryList == null) {
                return;
            }
            this.selectCountryPanel.setVisibility(View.VISIBLE);
            if (this.selectedType == TYPE_ALLOW) {
                this.selectedRegions = this.allowRegions;
            } else if (this.selectedType == TYPE_DENY) {
                this.selectedRegions = this.denyRegions;
            }
            if (this.countryAdapter != null) {
                this.countryAdapter.setRegions(this.selectedRegions);
            }
        }
    }

    /**
     * Appends the options in a fixed order, so positions 0, 1 and 2 stand for types -1, 0 and 1;
     * `onItemClick` relies on this offset of one.
     */
    private void buildSelectOptions() {
        CustomDCInfo neverRepeat = new CustomDCInfo("", getString(R.string.zm_lbl_repeat_never_in_list));
        neverRepeat.setSelect((this.selectedType == TYPE_NONE));
        this.selectionOptions.add(neverRepeat);

        CustomDCInfo allowAll = new CustomDCInfo("", getString(R.string.zm_lbl_allow_country_188709));
        allowAll.setSelect((this.selectedType == TYPE_ALLOW));
        this.selectionOptions.add(allowAll);

        CustomDCInfo denySelected = new CustomDCInfo("", getString(R.string.zm_lbl_deny_country_188709));
        denySelected.setSelect((this.selectedType == TYPE_DENY));
        this.selectionOptions.add(denySelected);
    }

    /**
     * Builds the two lists from the item. With no saved countries, the list falls back to a single
     * entry holding the default region. The type not chosen starts with only the default region.
     * For TYPE_NONE, allow and deny share one list object, so an edit to one also changes the
     * other.
     */
    private void loadSelectedRegions() {
        if (this.regionsItem == null) {
            return;
        }
        this.selectedType = this.regionsItem.getmSelectedType();

        List<String> selected = this.regionsItem.getmSelectedCountries();
        // A copy is taken, so edits here never change the item's own list until
        // `saveRegionsOption` writes it back.
        ArrayList<String> savedRegions = (selected != null) ? new ArrayList<>(selected) : new ArrayList<>();
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add(this.regionsItem.getmDefaultRegions());
        if (savedRegions.size() == 0) {
            savedRegions = tempList;
        }
        this.selectedRegions = savedRegions;

        if (this.selectedType == TYPE_ALLOW) {
            this.allowRegions = savedRegions;
            this.denyRegions = tempList;
        } else if (this.selectedType == TYPE_DENY) {
            this.denyRegions = savedRegions;
            this.allowRegions = tempList;
        } else {
            this.denyRegions = savedRegions;
            this.allowRegions = savedRegions;
        }
    }

    /**
     * The countries are written only when a restriction is chosen, so picking TYPE_NONE keeps the
     * item's previous country list.
     */
    private void saveRegionsOption() {
        if (this.regionsItem != null) {
            this.regionsItem.setmSelectedType(this.selectedType);
            if (this.selectedType != TYPE_NONE) {
                this.regionsItem.setmSelectedCountries(this.selectedRegions);
            }
        }
        // Called even when the item is null, so the subclass must accept a null result.
        notifyOptionResult(this.regionsItem);
    }

    private void setupCountryList() {
        FragmentActivity activity = getActivity();
        if (activity == null || this.selectCountryPanel == null) {
            return;
        }
        if (this.countryList == null || this.regionsItem == null) {
            return;
        }

        this.countryList.setLayoutManager(new LinearLayoutManager(activity));
        this.countryAdapter = new RegionListAdapter(this.selectedRegions);
        this.countryList.setAdapter(this.countryAdapter);

        if (this.selectedType == TYPE_NONE) {
            this.selectCountryPanel.setVisibility(View.GONE);
        } else {
            this.selectCountryPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works on a copy of `selectedRegions`: removals come first, then additions that are not
     * already present. Example: with [A, B], removing [B] and adding [B, C] gives [A] and then [A,
     * B, C]. A name listed twice in the current list loses only its first copy.
     */
    private ArrayList<String> mergeRegions(@Nullable List<String> addList, @Nullable List<String> removeList) {
        ArrayList<String> tempList = new ArrayList<>(this.selectedRegions);
        if (removeList != null && !removeList.isEmpty()) {
            for (String name : removeList) {
                tempList.remove(name);
            }
        }
        if (addList != null && !addList.isEmpty()) {
            for (String name : addList) {
                if (!tempList.contains(name)) {
                    tempList.add(name);
                }
            }
        }
        return tempList;
    }

    @Nullable
    private ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> buildCountryItems(@NonNull List<String> selectedCountries) {
        if (this.regionsItem == null) {
            return null;
        }
        ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> countryItemList = new ArrayList<>();
        List<String> allCountries = this.regionsItem.getmAllCountries();
        if (allCountries == null || allCountries.isEmpty()) {
            return countryItemList;
        }
        for (String country : allCountries) {
            countryItemList.add(new ZmBaseSelectDialInCountryFragment.DialInCountryItem(country, selectedCountries.contains(country)));
        }
        return countryItemList;
    }

    /**
     * Saves and reports the same way as the back button.
     */
    public void applySelection() {
        saveRegionsOption();
    }

    /**
     * Replaces the list object instead of changing it in place, so a list shared for TYPE_NONE
     * is split here. Any type other than TYPE_ALLOW writes to the deny list.
     */
    public void updateSelectedCountries(@Nullable List<String> addList, @Nullable List<String> removeList) {
        ArrayList<String> tempList = mergeRegions(addList, removeList);

        this.selectedRegions = tempList;
        if (this.selectedType == TYPE_ALLOW) {
            this.allowRegions = tempList;
        } else {
            this.denyRegions = tempList;
        }

        if (this.countryAdapter != null) {
            this.countryAdapter.setRegions(this.selectedRegions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK is taken as the picker result; the add and remove
        // lists may each be null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> addList = data.getStringArrayListExtra("RESULT_ARG_ADD_DIALIN_COUNTRIES");
            ArrayList<String> removeList = data.getStringArrayListExtra("RESULT_ARG_MINUS_DIALIN_COUNTRIES");
            updateSelectedCountries(addList, removeList);
        }
    }

    public abstract void notifyOptionResult(@Nullable ApproveOrBlockRegionsOptionParcelItem item);

    public abstract void showCountryPicker(ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> countryItems, List<String> selectedCountries);

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Back only saves and reports the result here; any closing of the dialog is left to the
        // subclass.
        if (id == R.id.btnBack) {
            saveRegionsOption();
        } else if (id == R.id.txtEditCountry) {
            // The picker gets every country with its chosen flag, plus the current list so it can
            // work out what was added and removed.
            showCountryPicker(buildCountryItems(this.selectedRegions), this.selectedRegions);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment under its result target id when it is created.
        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        // In night mode the status bar is tinted with the white color resource, and the font shade
        // comes from the theme.
        if (UiUtils.isNightModeActive()) {
            boolean isDark = UiUtils.isNightModeActive();
            int color = R.color.zm_white;
            boolean isDarkStatusFont = ThemeHelper.isDarkStatusBarFont(getActivity());
            StatusBarUtils.setStatusBarColor(activity, isDark, ContextCompat.getColor(activity, color), isDarkStatusFont);
        }
        View rootView = inflater.inflate(R.layout.zm_fragment_approve_block, container, false);
        this.selectTypeList = rootView.<RecyclerView>findViewById(R.id.lvSelectType);
        this.selectCountryPanel = rootView.findViewById(R.id.llSelectCountryPanel);
        this.countryList = rootView.<RecyclerView>findViewById(R.id.rvSelectCountry);
        this.editCountryView = rootView.findViewById(R.id.txtEditCountry);
        rootView.<View>findViewById(R.id.btnBack).setOnClickListener(this);

        // On recreation the type and all three lists come from the saved bundle instead of being
        // rebuilt from the item.
        if (savedInstanceState != null) {
            this.regionsItem = (ApproveOrBlockRegionsOptionParcelItem) savedInstanceState.getParcelable("ARG_REGIONS_ITEM");
            this.userId = savedInstanceState.getString("ARG_USER_ID");

            this.selectedType = savedInstanceState.getInt("defaultSelect");

            this.allowRegions = savedInstanceState.getStringArrayList("allowRegionList");
            this.denyRegions = savedInstanceState.getStringArrayList("denyRegionsList");
            this.selectedRegions = savedInstanceState.getStringArrayList("selectRegions");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                this.regionsItem = (ApproveOrBlockRegionsOptionParcelItem) args.getParcelable("ARG_REGIONS_ITEM");
                this.userId = args.getString("ARG_USER_ID");
            }

            // Runs only on first creation, after the item has been read from the arguments.
            loadSelectedRegions();
        }

        PTUserSetting ptUserSetting = UserSettingProvider.getUserSetting();
        // A missing user setting counts as locked, so editing is off unless the setting exists and
        // reports the regions as not locked.
        this.isEditable = (ptUserSetting != null && !ptUserSetting.isApproveOrBlockRegionsLocked(this.userId));
        if (this.editCountryView != null) {
            if (this.isEditable) {
                this.editCountryView.setOnClickListener(this);
            }
            this.editCountryView.setVisibility(this.isEditable ? View.VISIBLE : View.GONE);
        }

        // The option list is built before the country list, and both rely on `selectedType` and
        // `selectedRegions` having been loaded above.
        setupSelectTypeList(activity);

        setupCountryList();
        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores positions past the end of the list and taps on the option that is already
        // chosen.
        if (position > this.selectionOptions.size()) {
            return;
        }
        // Option positions are shifted by one from the selected type.
        if (position == this.selectedType + 1) {
            return;
        }

        // Leaves exactly one option marked, the one tapped.
        for (int i = 0; i < this.selectionOptions.size(); i++) {
            if (i == position) {
                this.selectionOptions.get(i).setSelect(true);
            } else {
                this.selectionOptions.get(i).setSelect(false);
            }
        }

        // Maps the position back to a type; for example, tapping position 2 sets type 1, the deny
        // option, and position 0 sets -1, no restriction.
        this.selectedType = position - 1;

        if (this.typeAdapter != null) {
            this.typeAdapter.setItems(this.selectionOptions);
        }
        announceSelection(view, this.selectionOptions.get(position));

        // Shows or hides the region panel for the new type and loads that type's list.
        updateCountryPanel();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The allow, deny and selected lists are stored under separate keys, alongside the item,
        // user id and type.
        outState.putParcelable("ARG_REGIONS_ITEM", this.regionsItem);
        outState.putString("ARG_USER_ID", this.userId);
        outState.putInt("defaultSelect", this.selectedType);
        outState.putStringArrayList("allowRegionList", this.allowRegions);
        outState.putStringArrayList("denyRegionsList", this.denyRegions);
        outState.putStringArrayList("selectRegions", this.selectedRegions);
    }
}
