/*
 * Lists every time-zone id that TimeZone reports, one row each, through a private adapter that
 * reads the shared ids array; an index into that array is both the list position and the item id.
 * selectedId is the only selection state: a tap or setSelectedId writes it and calls
 * notifyDataSetChanged so getView redraws the check marks. Only a tap calls the listener.
 */
package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TimeZone;

import us.zoom.libtools.utils.TimeZoneUtils;
import us.zoom.videomeetings.R;

/**
 * The list of the device's time zones (zm_time_zone_list_item rows: city, GMT offset, and a
 * mark on the selected one); a tap tells the listener the time zone's id.
 */
public class TimeZoneListView extends ListView {

    /** Told the id of the time zone the user tapped. */
    public interface Listener {
        void onItemSelected(@NonNull String timeZoneId);
    }

    @NonNull
    private final String[] ids = TimeZone.getAvailableIDs();
    @Nullable
    private String selectedId;
    @Nullable
    private Listener listener;

    public TimeZoneListView(Context context) {
        super(context);
        init();
    }

    public TimeZoneListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeZoneListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // All three constructors run this, so the adapter is always the BaseAdapter subclass
        // below, which the casts in this class rely on.
        setAdapter(new TimeZoneAdapter());
        setOnItemClickListener((parent, view, position, id) -> {
            // The adapter's rows are the ids in array order, so the tapped position is used
            // directly as the index.
            selectedId = ids[position];
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(selectedId);
            }
        });
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** Marks the time zone with this id as selected and scrolls to it. */
    public void setSelectedId(@Nullable String timeZoneId) {
        selectedId = timeZoneId;
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        // An id that is not in the list, or null, still refreshes the marks but leaves the scroll
        // position as it was.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].equals(timeZoneId)) {
                setSelection(i);
                break;
            }
        }
    }

    private class TimeZoneAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return ids.length;
        }

        @Override
        public Object getItem(int position) {
            return ids[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through convertView, so each call sets every field again,
            // including the mark's visibility.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.zm_time_zone_list_item, parent, false);
            String id = ids[position];
            TextView city = view.findViewById(R.id.txtCity);
            TextView gmt = view.findViewById(R.id.txtGMT);
            View mark = view.findViewById(R.id.imgSelect);
            // Shows the part after the last slash with underscores turned into spaces, e.g.
            // America/New_York becomes New York; an id without a slash is shown whole.
            city.setText(id.substring(id.lastIndexOf('/') + 1).replace('_', ' '));
            gmt.setText(TimeZoneUtils.getGmtOffsetString(id));
            mark.setVisibility(id.equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }
}
