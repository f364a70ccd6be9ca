/*
 * Lets the user pick one value for a tracking field, either from a predefined list shown in a
 * RecyclerView or as a single custom value typed into a dialog. onViewCreated reads a
 * TrackingFieldInfo from the arguments, loadValues splits its value string into TrackValueItem
 * entries and decides whether the custom panel or the add link is visible, and the adapter then
 * receives that list. A tap on a list row (onItemClick) or on the custom panel
 * (onInputPanelClicked, or Done in the dialog via selectCustomValue) clears the other side's mark
 * and pushes valueItems back to the adapter. selectedValue holds the current choice and is handed
 * to the subclass through onValueChosen when the back button is pressed.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.TrackValueItem;
import com.belrozo.videobox.view.adapter.TrackValueAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Subclasses only supply onValueChosen. The fragment must be created with a TrackingFieldInfo
 * under ARG_SELECT_TRACK_FIELD_ITEM; without it onViewCreated binds nothing, so the view fields
 * and the adapter stay null and no click listener is set.
 */
public abstract class BaseTrackValueFragment extends BaseDialogFragment
        implements View.OnClickListener, TrackValueAdapter.TrackValueItemClickListener {

    /**
     * Key under which onViewCreated expects the parcelable TrackingFieldInfo.
     */
    private final static String ARG_SELECT_TRACK_FIELD_ITEM = "ARG_SELECT_TRACK_FIELD_ITEM";

    private View addValueView;
    private View inputValuePanel;
    private ImageView selectedImage;
    private TextView valueText;
    private TextView editButton;
    private TrackValueAdapter valueAdapter;
    /**
     * Current choice, from a list row or the custom panel; it starts as the field's
     * getTrackingMtValue, may be null, and is what onValueChosen receives.
     */
    private String selectedValue;

    /**
     * Predefined values in split order; the selected flag of each row lives on these items, and
     * the same list is passed to the adapter after every change.
     */
    @NonNull
    private List<TrackValueItem> valueItems = new ArrayList<>();

    public BaseTrackValueFragment() {
    }

    /**
     * The content description is the selected or unselected state text followed by the custom
     * value, for example state text plus "X". It is spoken aloud only when selected is true and an
     * accessibility service is on, and nothing happens while the views are not yet bound.
     */
    private void updateAccessibility(boolean selected) {
        if (this.valueText == null || this.inputValuePanel == null) {
            return;
        }
        String accessibilityText =
            (selected ? this.getString(R.string.zm_accessibility_icon_item_selected_19247) : this.getString(R.string.zm_accessibility_icon_item_unselected_151495))
                + this.valueText.getText().toString();
        this.inputValuePanel.setContentDescription(accessibilityText);
        Context context = this.getContext();
        if (selected && AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            AccessibilityUtils.announceTextWithMode(this.inputValuePanel, accessibilityText, true);
        }
    }

    /**
     * Reopens the dialog prefilled with the panel's current text, so Done replaces the custom
     * value through selectCustomValue.
     */
    private void onEditClicked() {
        this.showValueDialog(this.valueText.getText().toString());
    }

    /**
     * Acts only when the custom panel is not already the selection, that is when selectedValue is
     * null or empty or differs from the panel text. Example: "B" was picked from the list and the
     * panel shows "X"; the tap makes "X" the selection and unchecks every row, while a second tap
     * on "X" does nothing.
     */
    private void onInputPanelClicked() {
        if (StringUtils.isEmptyOrNull(this.selectedValue)
            || !this.selectedValue.equals(this.valueText.getText().toString())) {
            this.selectedImage.setVisibility(View.VISIBLE);
            this.selectedValue = this.valueText.getText().toString();

            for(TrackValueItem item : this.valueItems) {
                item.setmSelect(false);
            }

            this.valueAdapter.setTrackValues(this.valueItems);
            this.updateAccessibility(true);
        }
    }

    /**
     * Speaks the value first and its state second, the reverse of updateAccessibility; it is
     * skipped when the row view is null or no accessibility service is on.
     */
    private void announceItem(View itemView, @NonNull TrackValueItem valueItem) {
        Context context = this.getContext();
        if (itemView != null && AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            String trackValue = valueItem.getmTrackValue();
            String stateText = valueItem.ismSelect() ? context.getString(R.string.zm_accessibility_icon_item_selected_19247) : context.getString(R.string.zm_accessibility_icon_item_unselected_151495);
            AccessibilityUtils.announceTextWithMode(itemView, trackValue + stateText, true);
        }
    }

    /**
     * Builds the add or edit dialog: Cancel only hides the keyboard, and Done hides it and passes
     * the typed text to selectCustomValue. Nothing is shown while the fragment has no activity.
     */
    private void showValueDialog(String value) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            LayoutInflater infalter = LayoutInflater.from(activity);
            View dialogView = infalter.inflate(R.layout.zm_add_value_layout, null, false);
            final EditText editText = dialogView.findViewById(R.id.edtValue);
            editText.setText(value);
            // Puts the cursor after the prefilled text so typing appends to it.
            editText.setSelection(editText.length());
            ZMAlertDialog.Builder alertDialog = new ZMAlertDialog.Builder(activity)
                ;
            alertDialog.setCustomViewHidingGap(dialogView)
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FragmentActivity activity = BaseTrackValueFragment.this.getActivity();
                        if (activity != null) {
                            KeyboardUtils.hideSoftKeyboard(activity, editText, 0);
                        }
                    }
                })
                .setPositiveButton(R.string.zm_btn_done, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FragmentActivity activity = BaseTrackValueFragment.this.getActivity();
                        if (activity != null) {
                            KeyboardUtils.hideSoftKeyboard(activity, editText, 0);
                            BaseTrackValueFragment.this.selectCustomValue(editText.getText().toString());
                        }
                    }
                });
            // The dialog is shown before Done is looked up, and the null check covers a dialog
            // that returns no such button.
            final ZMAlertDialog dialog = alertDialog.create();
            dialog.show();
            // -1 is DialogInterface.BUTTON_POSITIVE, the Done button. Its starting state checks
            // only that the prefilled value is not empty: it is disabled for the add flow, which
            // passes "", and enabled when editing.
            final Button okBtn = dialog.getButton(-1);
            if (null != okBtn) {
                okBtn.setEnabled(!StringUtils.isEmptyOrNull(value));
            }

            // Done is only enabled for a value that is not in the list yet
            editText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs after every edit and compares the whole text with each list value by exact,
                // case-sensitive equality. Example: with the list "A" and "B", typing "B" disables
                // Done, while "b" or "B " enables it.
                public void afterTextChanged(Editable editable) {
                    // Clearing the text disables Done.
                    if (editable != null && !StringUtils.isEmptyOrNull(editable.toString())) {
                        boolean isSame = false;
                        Iterator iterator = BaseTrackValueFragment.this.valueItems.iterator();

                        while(iterator.hasNext()) {
                            TrackValueItem valueItem = (TrackValueItem)iterator.next();
                            String item = valueItem.getmTrackValue();
                            if (item.equals(editable.toString())) {
                                isSame = true;
                                break;
                            }
                        }

                        if (okBtn != null) {
                            if (!isSame) {
                                okBtn.setEnabled(true);
                            } else {
                                okBtn.setEnabled(false);
                            }
                        }
                    } else if (okBtn != null) {
                        okBtn.setEnabled(false);
                    }
                }
            });

        }
    }

    /**
     * The add link and the custom panel are always shown in opposite states.
     */
    private void updateViewState(boolean showInputPanel, String value) {
        this.addValueView.setVisibility(showInputPanel ? View.GONE : View.VISIBLE);
        this.inputValuePanel.setVisibility(showInputPanel ? View.VISIBLE : View.GONE);
        // The check mark follows the panel, so a current value shown as custom is also drawn as
        // selected.
        this.selectedImage.setVisibility(showInputPanel ? View.VISIBLE : View.GONE);
        // The text is written only when the panel is shown; hiding the panel leaves any earlier
        // text in place.
        if (showInputPanel) {
            this.valueText.setText(value);
        }

        this.editButton.setVisibility(!showInputPanel ? View.GONE : View.VISIBLE);
    }

    /**
     * Applies the dialog's Done result: the same view state as updateViewState(true, value), then
     * value becomes the selection and every row is unchecked, so only the custom entry is marked.
     */
    private void selectCustomValue(@NonNull String value) {
        this.addValueView.setVisibility(View.GONE);
        this.inputValuePanel.setVisibility(View.VISIBLE);
        this.selectedImage.setVisibility(View.VISIBLE);
        this.valueText.setText(value);
        this.editButton.setVisibility(View.VISIBLE);
        this.selectedValue = value;

        for(TrackValueItem item : this.valueItems) {
            item.setmSelect(false);
        }

        this.valueAdapter.setTrackValues(this.valueItems);
        this.updateAccessibility(true);
    }

    /**
     * Appends to valueItems without clearing it first, and also sets which of the custom panel or
     * the add link is visible. Example: values "Red^^^Green" with currentValue "Green" gives two
     * rows with Green checked and, since 2 < 100, shows the add link; currentValue "Blue" checks
     * no row and shows the panel with "Blue".
     */
    private void loadValues(@Nullable String values, @Nullable String currentValue) {
        int valueCount = 0;
        boolean hasSelected = false;
        if (!StringUtils.isEmptyOrNull(values)) {
            // the predefined values are separated by "^^^"
            String[] valueArray = values.split("\\^\\^\\^");
            // Input made only of separators, such as "^^^", splits into an empty array and adds no
            // rows.
            if (valueArray.length > 0) {
                valueCount = valueArray.length;

                for(int i = 0; i < valueArray.length; ++i) {
                    TrackValueItem valueItem = new TrackValueItem();
                    valueItem.setmTrackValue(valueArray[i]);
                    // Matching is by exact equality, so if the same value appears twice in the
                    // list, both rows are checked.
                    if (!StringUtils.isEmptyOrNull(currentValue) && currentValue.equals(valueArray[i])) {
                        valueItem.setmSelect(true);
                        hasSelected = true;
                    } else {
                        valueItem.setmSelect(false);
                    }

                    this.valueItems.add(valueItem);
                }
            }
        }

        // a current value outside the list is shown as a custom value
        if (!hasSelected && !StringUtils.isEmptyOrNull(currentValue)) {
            this.updateViewState(true, currentValue);
        } else {
            // With 100 or more values and no custom value, updateViewState is not called and the
            // panel and link keep the visibility set by the layout.
            if (valueCount < 100) {
                this.updateViewState(false, "");
            }

        }
    }

    /**
     * Receives selectedValue when the back button is pressed; it can be null when the field had no
     * current value and nothing was picked.
     */
    public abstract void onValueChosen(@Nullable String value);

    /**
     * Dispatches by view id for the four views wired in onViewCreated; the add link opens an empty
     * dialog, and any other id does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            this.onValueChosen(this.selectedValue);
        } else if (id == R.id.btnEdit) {
            this.onEditClicked();
        } else if (id == R.id.zmInputValuePanel) {
            this.onInputPanelClicked();
        } else if (id == R.id.txtAddValue) {
            this.showValueDialog("");
        }

    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_track_field_value_item_option, null);
    }

    /**
     * Tapping a row that is already checked does nothing, so a list choice is not undone this way,
     * and positions past the end of the list are ignored. For a new pick, the custom check mark is
     * made INVISIBLE, which keeps its space, and the panel's description turns to unselected. The
     * value is recorded and announced, every other row is unchecked, and the adapter is refreshed.
     */
    public void onItemClick(View view, int position) {
        if (position < this.valueItems.size()) {
            TrackValueItem item = this.valueItems.get(position);
            if (!item.ismSelect()) {
                item.setmSelect(true);
                this.selectedImage.setVisibility(View.INVISIBLE);
                this.updateAccessibility(false);
                this.selectedValue = item.getmTrackValue();
                this.announceItem(view, item);

                for(int i = 0; i < this.valueItems.size(); ++i) {
                    if (i != position) {
                        (this.valueItems.get(i)).setmSelect(false);
                    }
                }

                this.valueAdapter.setTrackValues(this.valueItems);
            }
        }

    }

    /**
     * All binding depends on the TrackingFieldInfo argument: getTrackingValue supplies the
     * "^^^"-separated list and getTrackingMtValue the current value.
     */
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            TrackingFieldInfo fieldInfo = (TrackingFieldInfo)arguments.getParcelable(ARG_SELECT_TRACK_FIELD_ITEM);
            if (fieldInfo != null) {
                this.addValueView = v.findViewById(R.id.txtAddValue);
                this.inputValuePanel = v.findViewById(R.id.zmInputValuePanel);
                this.selectedImage = v.findViewById(R.id.imgSelected);
                this.valueText = v.findViewById(R.id.txtTrackValue);
                this.editButton = v.findViewById(R.id.btnEdit);
                String trackValue = fieldInfo.getTrackingValue();
                this.selectedValue = fieldInfo.getTrackingMtValue();
                // Must follow the findViewById calls above because updateViewState uses those
                // views. It can run before the adapter exists since it only fills valueItems,
                // which the adapter receives at the end.
                this.loadValues(trackValue, this.selectedValue);
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                View backBtn = v.findViewById(R.id.btnBack);
                TextView titleText = v.findViewById(R.id.txtTitle);
                TextView trackText = v.findViewById(R.id.txtTrackField);
                // The field name is shown both as the title and as the field label.
                String fieldName = StringUtils.safeString(fieldInfo.getTrackingField());
                if (titleText != null) {
                    titleText.setText(fieldName);
                }

                if (trackText != null) {
                    trackText.setText(fieldName);
                }

                backBtn.setOnClickListener(this);
                this.editButton.setOnClickListener(this);
                this.inputValuePanel.setOnClickListener(this);
                this.addValueView.setOnClickListener(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
                recyclerView.setLayoutManager(layoutManager);
                // With an accessibility service on, the adapter is told so, the item animator is
                // removed so refreshing the list does not animate rows, and stable ids are turned
                // on.
                boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(this.getContext());
                this.valueAdapter = new TrackValueAdapter(accessibilityEnabled);
                if (accessibilityEnabled) {
                    recyclerView.setItemAnimator(null);
                    this.valueAdapter.setHasStableIds(true);
                }

                recyclerView.setAdapter(this.valueAdapter);
                // The click listener is set before the list is pushed, so rows can report taps as
                // soon as they are shown.
                this.valueAdapter.setmOnItemClickListener(this);
                this.valueAdapter.setTrackValues(this.valueItems);
            }
        }

    }
}
