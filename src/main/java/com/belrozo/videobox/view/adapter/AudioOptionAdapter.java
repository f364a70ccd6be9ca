/*
 * Runs a list of audio options: a first row holding a nested, selectable list of audio types, then
 * one row per selected dial-in country code, then a footer row with an include-toll-free toggle
 * and an edit-countries link. The footer is added only when the audio item allows country editing
 * and user settings exist. The audio item is the shared state: rows read the audio type, the
 * toll-free flag and the countries from it, and every country add, remove, drag or swipe writes
 * the country list back. Picking an audio type re-checks whether countries are editable, then
 * inserts or strips the country and footer rows.
 */
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.confapp.meeting.AudioOptionItemModel;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.fragment.schedule.ZmBaseSelectDialInCountryFragment.DialInCountryItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.ZmUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.SelectableOptionAdapter;
import us.zoom.uicommon.adapter.SelectableOptionItem;
import us.zoom.uicommon.widget.recyclerview.recyclerviewhelper.ItemTouchHelperAdapter;
import us.zoom.uicommon.widget.recyclerview.recyclerviewhelper.ItemTouchHelperViewHolder;
import us.zoom.videomeetings.R;

public class AudioOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ItemTouchHelperAdapter {
    /**
     * Used by the holders for accessibility checks and string lookups.
     */
    protected final ZMActivity activity;

    /**
     * Only changes getItemId: when true, ids come from the row model's hash; otherwise the default
     * id is used.
     */
    private final boolean hasStableIds;

    /**
     * Both the source and the sink of every selection: holders read the audio type, toll-free flag
     * and country lists from it, and edits store the new country list on it.
     */
    private final AudioOptionParcelItem audioItem;
    
    /**
     * Read only when a TollFreeFooterHolder is created, so a change after that does not alter a
     * footer that already exists; buildItems may set it from the country's settings.
     */
    private boolean includeTollFreeEnabled = true;

    /**
     * Row models by type: 0 is the header with the audio options, 1 is a country code row, 2 is
     * the footer; the header always comes first and the footer, when present, last.
     */
    @Nullable
    private List<AudioOptionItemModel<?>> items;

    @Nullable
    private EditCountryListener listener;

    /**
     * Passed to every user-setting query, so the offered options and toll-free visibility follow
     * this country key.
     */
    @Nullable
    private String countryKey;

    /**
     * Called from the footer's edit link with every dial-in country (each flagged as selected or
     * not) and the currently shown codes.
     */
    public interface EditCountryListener {
        void onEditCountries(ArrayList<DialInCountryItem> allItems, @Nullable List<String> selectedItems);
    }

    public AudioOptionAdapter(ZMActivity activity, AudioOptionParcelItem audioItem, boolean hasStableIds,
        @Nullable String countryKey) {
        this.hasStableIds = hasStableIds;
        this.activity = activity;
        this.audioItem = audioItem;
        this.countryKey = countryKey;
        // Rows are built at construction, so getItemCount is correct before the first layout.
        buildItems();
    }
    
    private void buildItems() {
        List<AudioOptionItemModel<?>> items = new ArrayList<>();
        items.add(new AudioOptionItemModel<List<String>>(0, audioItem.getmShowSelectedDialInCountries()));
        List<String> strings = audioItem.getmShowSelectedDialInCountries();
        // Example: shown countries [US, DE] with editing allowed gives types [0, 1, 1, 2].
        if (strings != null && !strings.isEmpty()) {
            for (String name : strings) {
                items.add(new AudioOptionItemModel<String>(1, name));
            }
        }
        // The footer needs both editing permission and non-null settings; when no country entry
        // matches the key, the toll-free flag keeps its default true.
        if (audioItem.isCanEditCountry()) {
            PTUserSetting userSetting = UserSettingProvider.getUserSetting();
            if (userSetting != null) {
                MeetingInfoProtos.AvailableDialinCountry country = userSetting.getAvailableDialinCountry(countryKey);
                if (country != null) {
                    includeTollFreeEnabled = country.getEnableShowIncludeTollfree();
                }
                items.add(new AudioOptionItemModel<Integer>(2, 2));
            }
        }
        this.items = items;
    }
    
    /**
     * Edits a copy of the shown list: removals first, then additions inserted before the last row,
     * and finally the copy is stored. Example: rows [0, US, DE, 2] and remove DE: index 1, row 2
     * goes, giving [0, US, 2]; adding FR then inserts at index 2, giving [0, US, FR, 2].
     */
    public void updateSelectedCountries(@Nullable List<String> addItems, @Nullable List<String> removeItems) {
        List<String> selectedDialInCountries = audioItem.getmShowSelectedDialInCountries();
        List<String> newSelectedDialInCountries = selectedDialInCountries != null ? new ArrayList<>(selectedDialInCountries) : new ArrayList<>();
        if (removeItems != null && !removeItems.isEmpty()) {
            for (String item : removeItems) {
                int index = newSelectedDialInCountries.indexOf(item);
                // Plus one skips the header row, relying on the country rows being in the same
                // order as the shown list.
                int position = index + 1;
                if (index != -1 && position < items.size()) {
                    newSelectedDialInCountries.remove(index);
                    items.remove(position);
                    notifyItemRemoved(position);
                    // Rebinds the rows that shifted into and past the removed position, so their
                    // positions stay current.
                    if (position != items.size() -1) {
                        notifyItemRangeChanged(position, items.size() - position);
                    }
                }
            }
        }
        if (addItems != null && !addItems.isEmpty()) {
            List<AudioOptionItemModel<String>> optionItems = new ArrayList<>();
            for (String item : addItems) {
                optionItems.add(new AudioOptionItemModel<>(1, item));
            }
            if (items == null) {
                items = new ArrayList<>();
            }
            // With a footer this lands just before it; with no footer the new rows go before the
            // last existing row, and with no rows at index 0.
            int lastPosition = getLastItemIndex();
            items.addAll(lastPosition, optionItems);
            newSelectedDialInCountries.addAll(addItems);
            notifyItemRangeInserted(lastPosition, optionItems.size());
            if (lastPosition != items.size() -1) {
                notifyItemRangeChanged(lastPosition, items.size() - lastPosition);
            }
        }
        // Stored even when nothing changed, so the audio item always holds a fresh list after this
        // call.
        audioItem.setmSelectedDialInCountries(newSelectedDialInCountries);
    }

    private int getLastItemIndex() {
        // Index of the last row, or 0 when there are no rows.
        return items != null && !items.isEmpty() ? items.size() - 1 : 0;
    }

    /**
     * Collects country codes from type-1 rows in row order, skipping null and empty codes, so a
     * drag reorder becomes the stored order. Returns null when there are no rows and an empty list
     * when only the header and footer remain.
     */
    public @Nullable ArrayList<String> getSelectedCountries() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        ArrayList<String> selectedCountries = new ArrayList<>();
        for (AudioOptionItemModel<?> optionItem : items) {
            if (optionItem == null) {
                continue;
            }
            if (optionItem.type != 1) {
                continue;
            }
            String code = (String) optionItem.data;
            if (!StringUtils.isEmptyOrNull(code)) {
                selectedCountries.add(code);
            }
        }
        return selectedCountries;
    }

    @Override
    public boolean onItemMove(int fromIndex, int toIndex) {
        // Moves the row right away and reports false to the touch helper.
        swapItems(fromIndex, toIndex);
        return false;
    }

    @Override
    public boolean canRemoveItems() {
        // Swipe removal is allowed only while more than one country is shown, so the last one
        // cannot be swiped away.
        List<String> countryCodes = audioItem.getmShowSelectedDialInCountries();
        return countryCodes != null && countryCodes.size() > 1;
    }

    @Override
    public void onItemDismiss(int position, int direction) {
        removeItem(position);
    }

    /**
     * Removes the row, then rebuilds the stored country list from the rows that remain instead of
     * editing it by index.
     */
    private void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
        audioItem.setmSelectedDialInCountries(getSelectedCountries());
    }

    /**
     * Swaps the two rows, then rebuilds the stored list so it keeps the new order.
     */
    private void swapItems(int fromIndex, int toIndex) {
        Collections.swap(items, fromIndex, toIndex);
        notifyItemMoved(fromIndex, toIndex);
        audioItem.setmSelectedDialInCountries(getSelectedCountries());
    }

    /**
     * Compares country editing before and after an audio-type change. Turning it off removes every
     * row after the header; turning it on puts the shown countries and a new footer back after the
     * header. Example: rows [0, US, 2] switched off become [0]; switched back on with shown [US],
     * [US, footer] is inserted at 1.
     */
    private void updateTollFreeOption(boolean originalEnableValue, boolean enableShowIncludeTollFree) {
        if (originalEnableValue && !enableShowIncludeTollFree) {
            if (items != null && !items.isEmpty()) {
                int toRemoveCount = items.size() - 1;
                if (toRemoveCount > 0) {
                    for (int i = 0; i < toRemoveCount; i++) {
                        items.remove(1);
                    }
                    notifyItemRangeRemoved(1, toRemoveCount);
                }
            }
        } else if (!originalEnableValue && enableShowIncludeTollFree) {
            List<String> newSelectedDialInCountries = audioItem.getmShowSelectedDialInCountries();
            newSelectedDialInCountries = newSelectedDialInCountries != null ? newSelectedDialInCountries : new ArrayList<>();
            List<AudioOptionItemModel<?>> optionItems = new ArrayList<>();
            for (String item : newSelectedDialInCountries) {
                optionItems.add(new AudioOptionItemModel<String>(1, item));
            }
            // The footer is always re-added here, with no check on user settings.
            optionItems.add(new AudioOptionItemModel<Integer>(2, 2));
            items.addAll(1, optionItems);
            notifyItemRangeInserted(1, optionItems.size());
            if (1 != items.size() -1) {
                notifyItemRangeChanged(1, items.size() - 1);
            }
        }
        // Runs in every case, so the header is rebound and its title visibility and option checks
        // follow the new audio type.
        notifyDataSetChanged();
    }

    @Nullable
    public Object getItem(int position) {
        if (items == null) {
            return null;
        }
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setEditCountryListener(@NonNull EditCountryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        if (!hasStableIds) {
            return super.getItemId(position);
        }

        Object item = getItem(position);
        if (item == null) {
            return super.getItemId(position);
        }
        if (item instanceof AudioOptionItemModel) {
            // The id is the model's hash, so it is only stable while the model's hash is.
            return ((AudioOptionItemModel<?>) item).hashCode();
        }

        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model type, mapped to a holder in onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header rebuilds its option list from the current audio type on every bind, the
        // footer mirrors the toll-free flag, and a country row shows the display name for its
        // code.
        if (holder instanceof DialInOptionHolder) {
            ((DialInOptionHolder) holder).bindOptions(activity, audioItem.getmSelectedAudioType());
        } else if (holder instanceof TollFreeFooterHolder) {
            ((TollFreeFooterHolder) holder).setTollFreeChecked(audioItem.isIncludeTollFree());
        } else if (holder instanceof SelectedCountryHolder) {
            String code = items.get(position).data.toString();
            ((SelectedCountryHolder) holder).setCountryName(code);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 and 2 becomes a country row.
        if (viewType == 0) {
            return new DialInOptionHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_audio_option, parent, false));
        } else if (viewType == 2) {
            return new TollFreeFooterHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_audio_option_footer, parent, false));
        }
        return new SelectedCountryHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_selected_dial_in_country, parent, false));
    }

    /**
     * Hosts a nested list of audio types; tapping one stores it on the audio item and may add or
     * strip the country rows.
     */
    public class DialInOptionHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        final RecyclerView listView;

        @NonNull
        final SelectableOptionAdapter optionAdapter;

        public DialInOptionHolder(@NonNull View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.recyclerViewAudioOption);
            listView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            titleView = itemView.findViewById(R.id.txtDialInSelectDesc);

            // Accessibility is checked once, when the holder is created: when it is on, the nested
            // list runs without item animations and with stable ids.
            final boolean accessibilityOn = AccessibilityUtils.isAccessibilityServiceEnabled(activity);
            optionAdapter = new SelectableOptionAdapter(accessibilityOn);
            if (accessibilityOn) {
                listView.setItemAnimator(null);
                optionAdapter.setHasStableIds(true);
            }
            optionAdapter.setItemClickListener(new SelectableOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    SelectableOptionItem<?> item = optionAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    String title = item.getLabel();
                    // The telephony options are ignored while there are no dial-in countries, so
                    // the tap changes nothing.
                    if (!isEnabledOption(title)) {
                        return;
                    }
                    // Taken before the type changes because the editing permission is read again
                    // afterwards; the two values decide which rows updateTollFreeOption adds or
                    // removes.
                    boolean originalEnableValue = audioItem.isCanEditCountry();

                    Object action = item.getAction();

                    if (action != null) {
                        audioItem.setmSelectedAudioType((Integer) action);
                    }

                    boolean enableShowIncludeTollFree = audioItem.isCanEditCountry();
                    updateTollFreeOption(originalEnableValue, enableShowIncludeTollFree);
                    announceItem(itemView, item);
                }
            });

            listView.setAdapter(optionAdapter);
        }

        /**
         * VoIP is always offered; telephony is offered unless disabled, the combined option only
         * alongside telephony and when not hidden, and third-party audio when enabled. Each option
         * is checked when audioType equals its number 0 to 3.
         */
        private void buildOptions(@NonNull Context context, int audioType) {
            List<SelectableOptionItem<Integer>> options = new ArrayList<>();
            options.add(new SelectableOptionItem<Integer>(0, context.getString(R.string.zm_lbl_audio_option_voip),
                R.drawable.zm_group_type_select, context.getString(R.string.zm_accessibility_icon_item_selected_19247),
                audioType == 0));

            ZmPTApp ptapp = ZmPTApp.getInstance();
            PTUserSetting settings = ptapp.getUserApp().getUserSetting();
            // Without user settings only the VoIP option exists, so it is set on its own before
            // returning.
            if (settings == null) {
                optionAdapter.setData(options);
                return;
            }
            if (!settings.isTelephonyDisabled(countryKey)) {
                options.add(new SelectableOptionItem<Integer>(1, context.getString(R.string.zm_lbl_audio_option_telephony),
                    R.drawable.zm_group_type_select, context.getString(R.string.zm_accessibility_icon_item_selected_19247),
                    audioType == 1));
                // The combined option sits inside the telephony branch, so it never appears
                // without telephony.
                if (!settings.isVoipAndTelephonyOptionHidden(countryKey)) { //隐藏了voip和telephony
                    options.add(new SelectableOptionItem<Integer>(2, context.getString(R.string.zm_lbl_audio_option_voip_and_telephony_detail_127873),
                        R.drawable.zm_group_type_select, context.getString(R.string.zm_accessibility_icon_item_selected_19247),
                        audioType == 2));
                }
            }
            if (settings.isThirdPartyAudioEnabled(countryKey)) { //打开了支持3自己系统连接
                options.add(new SelectableOptionItem<Integer>(3, context.getString(R.string.zm_lbl_audio_option_3rd_party_127873),
                    R.drawable.zm_group_type_select, context.getString(R.string.zm_accessibility_icon_item_selected_19247),
                    audioType == 3));
            }

            optionAdapter.setData(options);
        }

        /**
         * Matches the option by its label text: the telephony and combined labels are enabled only
         * when the full dial-in country list is non-empty, and any other label is always enabled.
         */
        private boolean isEnabledOption(@Nullable String title) {
            boolean isEnabled = audioItem.getmAllDialInCountries() != null
                && audioItem.getmAllDialInCountries().size() > 0;
            if (!StringUtils.isEmptyOrNull(title) && (title.equals(activity.getString(R.string.zm_lbl_audio_option_telephony))
                || title.equals(activity.getString(R.string.zm_lbl_audio_option_voip_and_telephony_detail_127873)))) {
                return isEnabled;
            }
            return true;
        }

        public void bindOptions(@NonNull Context context, int audioType) {
            buildOptions(context, audioType);
            // The description above the options shows only while countries can be edited.
            titleView.setVisibility(audioItem.isCanEditCountry() ? View.VISIBLE : View.GONE);
        }

        private void announceItem(View itemView, SelectableOptionItem<?> item) {
            // Spoken only when an accessibility service is on, as the label followed by the
            // selected-item text.
            if (itemView == null) {
                return;
            }
            if (!AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                return;
            }
            AccessibilityUtils.announceTextWithMode(itemView,
                item.getLabel() + " " + activity.getString(R.string.zm_accessibility_icon_item_selected_19247), true);
        }
    }

    /**
     * Footer row: tapping the toll-free option flips it and stores it on the audio item, and
     * tapping the edit link hands the country lists to the listener.
     */
    public class TollFreeFooterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckedTextView tollFreeCheckBox;

        public TollFreeFooterHolder(@NonNull View itemView) {
            super(itemView);
            tollFreeCheckBox = itemView.findViewById(R.id.chkIncludeTollFree);
            View includeTollFree = itemView.findViewById(R.id.optionIncludeTollFree);
            View viewFooterDivider = itemView.findViewById(R.id.viewFooterDivider);
            // Visibility is fixed when the holder is created, from the adapter's flag at that
            // moment.
            includeTollFree.setVisibility(includeTollFreeEnabled ? View.VISIBLE : View.GONE);
            viewFooterDivider.setVisibility(includeTollFreeEnabled ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.optionIncludeTollFree).setOnClickListener(this);
            itemView.findViewById(R.id.txtEditCountry).setOnClickListener(this);
        }

        public void setTollFreeChecked(boolean checked) {
            tollFreeCheckBox.setChecked(checked);
        }

        @NonNull
        private ArrayList<DialInCountryItem> buildCountryList() {
            ArrayList<DialInCountryItem> allCounties = new ArrayList<>();
            List<String> allDialInCountries = audioItem.getmAllDialInCountries();
            if (allDialInCountries != null && !allDialInCountries.isEmpty()) {
                List<String> codes = audioItem.getmShowSelectedDialInCountries();
                codes = codes == null ? new ArrayList<>() : codes;
                for (String code : audioItem.getmAllDialInCountries()) {
                    allCounties.add(new DialInCountryItem(code, codes.contains(code)));
                }
            }
            return allCounties;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.optionIncludeTollFree) {
                // The check box is flipped directly and stored, with no adapter notify, so the row
                // is not rebound.
                boolean toggled = !tollFreeCheckBox.isChecked();
                tollFreeCheckBox.setChecked(toggled);
                audioItem.setIncludeTollFree(toggled);
            } else if (id == R.id.txtEditCountry) {
                EditCountryListener listener = AudioOptionAdapter.this.listener;
                // With no listener set, tapping the edit link does nothing.
                if (listener != null) {
                    ArrayList<DialInCountryItem> allItems = buildCountryList();
                    listener.onEditCountries(allItems, audioItem.getmShowSelectedDialInCountries());
                }
            }
        }
    }

    /**
     * Country row that can be dragged and swiped; it shows the pressed state while a drag or swipe
     * is active.
     */
    public static class SelectedCountryHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        final TextView countryText;

        public SelectedCountryHolder(@NonNull View itemView) {
            super(itemView);
            countryText = itemView.findViewById(R.id.txtCountry);
        }

        public void setCountryName(String countryName) {
            countryText.setText(ZmUtils.getCountryDisplayName(countryName));
        }

        @Override
        public void onDragStateChanged(int state) {
            // Any state other than idle counts as active; onDragClear resets it.
            if (state != ItemTouchHelper.ACTION_STATE_IDLE) {
                itemView.setPressed(true);
            }
        }

        @Override
        public void onDragClear() {
            itemView.setPressed(false);
        }
    }
}
