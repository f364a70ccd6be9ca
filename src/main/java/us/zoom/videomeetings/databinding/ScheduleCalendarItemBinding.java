/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and the
 * binding just wraps that root. inflate builds the view and passes it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_schedule_meeting_add_calendar_item.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class ScheduleCalendarItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootText;

    /**
     * Same view as getRoot, but typed as TextView.
     */
    @NonNull
    public TextView getRootText() {
        return rootText;
    }

    @NonNull
    public static ScheduleCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_schedule_meeting_add_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleCalendarItemBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would reject a null root, so it is checked
        // explicitly; a non-null root that is not a TextView throws ClassCastException at the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ScheduleCalendarItemBinding((TextView) rootView);
    }

    private ScheduleCalendarItemBinding(@NonNull TextView rootText) {
        this.rootText = rootText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootText;
    }
}
