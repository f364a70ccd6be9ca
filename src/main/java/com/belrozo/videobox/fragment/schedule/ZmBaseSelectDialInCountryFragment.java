/*
 * Builds a checklist of dial-in countries from the fragment arguments. The user toggles rows one
 * by one or all at once, and on OK only the difference from the starting choice is reported.
 * loadCountries fills two shared lists: countries holds the live rows with their picked flags, and
 * initialSelected holds the codes picked at the start. CountryAdapter draws from countries, clicks
 * change those same item objects, and onClickOK compares them back against initialSelected.
 * Closing goes through dismiss, which picks the dialog or page form and then calls onDismissed.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Picker for the dial-in countries of a meeting. The countries come in ARG_DIALIN_COUNTRIES (with
 * their picked state) and ARG_DIALIN_SELECT_COUNTRIES; on OK the countries added and the ones
 * removed against the initial choice are passed to onDialInCountriesSelected.
 */
public abstract class ZmBaseSelectDialInCountryFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * One country (ISO code) in the picker and whether it is picked.
     */
    public static class DialInCountryItem implements Parcelable {
        /**
         * Never null: both constructors turn a missing code into an empty string, so display and
         * list lookups need no null checks.
         */
        @NonNull
        private final String countryCode;
        private boolean selected;

        public DialInCountryItem(@Nullable String countryCode, boolean selected) {
            this.countryCode = countryCode != null ? countryCode : "";
            this.selected = selected;
        }

        /**
         * Reads the fields in the order writeToParcel writes them, the string and then one byte,
         * so changing either side alone would shift the read. A zero byte means unpicked and any
         * other value means picked.
         */
        protected DialInCountryItem(@NonNull Parcel in) {
            String code = in.readString();
            countryCode = code != null ? code : "";
            selected = in.readByte() != 0;
        }

        /**
         * Lets Bundle.getParcelableArrayList rebuild the items passed under ARG_DIALIN_COUNTRIES.
         */
        public static final Creator<DialInCountryItem> CREATOR = new Creator<DialInCountryItem>() {
            @Override
            public DialInCountryItem createFromParcel(Parcel in) {
                return new DialInCountryItem(in);
            }

            @Override
            public DialInCountryItem[] newArray(int size) {
                return new DialInCountryItem[size];
            }
        };

        @NonNull
        public String getCountryCode() {
            return countryCode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /** The country's name in the current locale, or its code when there is none. */
        @NonNull
        public String getDisplayName() {
            // A Locale with an empty language and the code as its region yields only the country
            // name in the default display locale; for example, code DE gives Germany on an English
            // device.
            String name = new Locale("", countryCode).getDisplayCountry();
            return name.isEmpty() ? countryCode : name;
        }

        /** The item as it travels in a bundle. */
        @NonNull
        public DialInCountryItem getParcelItem() {
            // Returns a new item with the same code and flag, so later changes to either object do
            // not affect the other.
            return new DialInCountryItem(countryCode, selected);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(countryCode);
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }

    @Nullable
    protected View cancelButton;
    @NonNull
    private final ArrayList<DialInCountryItem> countries = new ArrayList<>();
    @NonNull
    private final ArrayList<String> initialSelected = new ArrayList<>();
    @Nullable
    private CountryAdapter adapter;

    public int getLayoutResId() {
        return R.layout.zm_select_dialin_country;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Fills countries and initialSelected before the adapter below reads them; because both
        // are cleared first, each new view starts again from the arguments.
        loadCountries();
        cancelButton = view.findViewById(R.id.btnCancel);
        // Attaches this fragment as listener only when the layout has a btnCancel view.
        bindCancelButton();
        setClickListener(view.findViewById(R.id.btnOK));
        setClickListener(view.findViewById(R.id.txtBtnSelect));
        setClickListener(view.findViewById(R.id.txtBtnClear));
        // Without this list view the picker still loads countries and handles OK and Cancel, but
        // no adapter is made and notifyChanged does nothing.
        ListView listView = view.findViewById(R.id.phoneNumberListView);
        if (listView != null) {
            adapter = new CountryAdapter();
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                // getItemAtPosition returns the same object held in countries, so flipping it here
                // changes the state that onClickOK later reads.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof DialInCountryItem) {
                    ((DialInCountryItem) item).setSelected(!((DialInCountryItem) item).isSelected());
                    notifyChanged();
                }
            });
        }
        return view;
    }

    private void setClickListener(@Nullable View view) {
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    private void loadCountries() {
        // Cleared first so a repeated load does not duplicate rows or codes.
        countries.clear();
        initialSelected.clear();
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        ArrayList<DialInCountryItem> items = args.getParcelableArrayList("ARG_DIALIN_COUNTRIES");
        ArrayList<String> selected = args.getStringArrayList("ARG_DIALIN_SELECT_COUNTRIES");
        if (selected != null) {
            initialSelected.addAll(selected);
        }
        if (items != null) {
            for (DialInCountryItem item : items) {
                if (item != null) {
                    // A row starts picked if its parcel flag is set or its code is in the select
                    // list: item FR with flag false and FR in the list starts checked. Because
                    // initialSelected holds only the list, an item JP with flag true but missing
                    // from the list counts as added on OK unless the user unchecks it.
                    countries.add(new DialInCountryItem(item.getCountryCode(),
                            item.isSelected() || initialSelected.contains(item.getCountryCode())));
                }
            }
        }
    }

    public void bindCancelButton() {
        setClickListener(cancelButton);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so any layout from getLayoutResId that reuses these ids gets the
        // same handling.
        int id = v.getId();
        if (id == R.id.btnCancel) {
            onClickCancel();
        } else if (id == R.id.btnOK) {
            onClickOK();
        } else if (id == R.id.txtBtnSelect) {
            setAllSelected(true);
        } else if (id == R.id.txtBtnClear) {
            setAllSelected(false);
        }
    }

    /**
     * Sets every row's flag, then redraws the list once.
     */
    private void setAllSelected(boolean selected) {
        for (DialInCountryItem item : countries) {
            item.setSelected(selected);
        }
        notifyChanged();
    }

    private void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes without calling onDialInCountriesSelected, so no change is reported.
     */
    public void onClickCancel() {
        onKeyboardClosed();
        dismiss();
    }

    private void onClickOK() {
        onKeyboardClosed();
        ArrayList<String> added = new ArrayList<>();
        ArrayList<String> removed = new ArrayList<>();
        // Only rows in countries are compared: with initial US and DE and final picks US and FR,
        // added is [FR], removed is [DE], and US is in neither. A code in the select list that has
        // no row never appears in removed.
        for (DialInCountryItem item : countries) {
            boolean wasSelected = initialSelected.contains(item.getCountryCode());
            if (item.isSelected() && !wasSelected) {
                added.add(item.getCountryCode());
            } else if (!item.isSelected() && wasSelected) {
                removed.add(item.getCountryCode());
            }
        }
        onDialInCountriesSelected(added, removed);
    }

    /** Hides the soft keyboard if it is open for this picker. */
    public void onKeyboardClosed() {
        // Returns quietly when the fragment has no view or no context.
        View view = getView();
        Context context = getContext();
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The countries added and removed against the initial choice; by default returned as result. */
    public void onDialInCountriesSelected(@Nullable ArrayList<String> addCountries,
            @Nullable ArrayList<String> removeCountries) {
        // The base form hands both lists to setResultAndDismiss; overriding this method replaces
        // that whole path.
        setResultAndDismiss(addCountries, removeCountries);
    }

    public void setResultAndDismiss(@Nullable ArrayList<String> addCountries,
            @Nullable ArrayList<String> removeCountries) {
        // In this base form the lists are not stored; the picker only closes.
        dismiss();
    }

    /** Called once the picker has been closed. */
    public void onDismissed() {
    }

    @Override
    public void dismiss() {
        // A dialog closes through the dialog path and a page is finished; onDismissed runs after
        // either one.
        if (getShowsDialog()) {
            super.dismiss();
        } else {
            finishFragment(true);
        }
        onDismissed();
    }

    /**
     * Reads the outer countries list directly, so its size and items match whatever select all,
     * clear and row clicks changed.
     */
    private class CountryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return countries.size();
        }

        @Override
        public Object getItem(int position) {
            return countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Inflates only when no recycled row is passed in; recycled rows have both the name
            // and the check mark rewritten below.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_select_dialin_country_item, parent, false);
            }
            DialInCountryItem item = countries.get(position);
            TextView name = view.findViewById(R.id.txtCountryName);
            if (name != null) {
                name.setText(item.getDisplayName());
            }
            ImageView selected = view.findViewById(R.id.imgSelected);
            if (selected != null) {
                // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned
                // whether picked or not.
                selected.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            }
            return view;
        }
    }
}
