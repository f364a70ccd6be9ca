/*
 * Binds the fragment_mm_scheduled_message_date_time_picker layout, whose root is a
 * ConstraintLayout, to fourteen typed child fields: buttons, date, time and timezone rows, message
 * text views and a progress indicator. inflate builds the tree from the layout resource and
 * delegates to bind. bind resolves each child by id and either builds the binding or throws on the
 * first id that is absent. Callers receive only fully populated bindings, and the fields never
 * change after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * All fields are final and non-null. Showing, hiding or filling these views is left to whoever
 * holds the binding.
 */
public final class FragmentMmScheduledMessageDateTimePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ConstraintLayout customReminderHeaderLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView dateTextview;
    @NonNull
    public final View divider1;
    @NonNull
    public final us.zoom.prism.text.ZMPrismTextView errorMessageTextview;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMTextView informationTextview;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeTextview;
    @NonNull
    public final LinearLayout timezoneLayout;
    @NonNull
    public final TextView timezoneTextview;
    /**
     * The field is called titleText, but bind fills it from R.id.title, so a search for the field
     * name will not find its id.
     */
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView titleText;

    /**
     * The constructor is private and only records references. Every argument has already been
     * checked for null by bind.
     */
    private FragmentMmScheduledMessageDateTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull
    Button cancelButton,
            @NonNull ConstraintLayout customReminderHeaderLayout, @NonNull LinearLayout dateLayout,
            @NonNull TextView dateTextview, @NonNull View divider1,
            @NonNull us.zoom.prism.text.ZMPrismTextView errorMessageTextview, @NonNull
            us.zoom.uicommon.widget.view.ZMTextView informationTextview,
            @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
            @NonNull Button saveButton, @NonNull LinearLayout timeLayout, @NonNull TextView timeTextview,
            @NonNull LinearLayout timezoneLayout, @NonNull TextView timezoneTextview,
            @NonNull
            us.zoom.uicommon.widget.view.ZMCommonTextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.customReminderHeaderLayout = customReminderHeaderLayout;
        this.dateLayout = dateLayout;
        this.dateTextview = dateTextview;
        this.divider1 = divider1;
        this.errorMessageTextview = errorMessageTextview;
        this.informationTextview = informationTextview;
        this.progressIndicator = progressIndicator;
        this.saveButton = saveButton;
        this.timeLayout = timeLayout;
        this.timeTextview = timeTextview;
        this.timezoneLayout = timezoneLayout;
        this.timezoneTextview = timezoneTextview;
        this.titleText = titleText;
    }

    /**
     * Gives the root typed as ConstraintLayout, the same object that getRoot returns as a plain
     * View.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root's layout params come from defaults
     * rather than from a container.
     */
    @NonNull
    public static FragmentMmScheduledMessageDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMmScheduledMessageDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded to the inflater. The root is added by hand
        // instead, which lets bind always receive the layout root itself.
        View root = inflater.inflate(R.layout.fragment_mm_scheduled_message_date_time_picker, parent, false);
        if (attachToParent) {
            // This call assumes parent is non-null whenever attachToParent is true; a null parent
            // here throws NullPointerException.
            parent.addView(root);
        }
        // Any missing child makes bind throw, so this inflate either returns a complete binding or
        // propagates that exception.
        return bind(root);
    }

    @NonNull
    public static FragmentMmScheduledMessageDateTimePickerBinding bind(@NonNull View rootView) {
        // On a missing child the block is left with id holding that child's id.
        int id;
        // Lookups follow declaration order and stop at the first failure. If only save_button is
        // absent, the first eight lookups succeed, id is left at R.id.save_button, and the last
        // five are never attempted.
        missingId: {
            id = R.id.cancel_button;
            // The result's type comes from the declared variable, so a view with this id but of a
            // different class would cause a ClassCastException here rather than a null.
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.custom_reminder_header_layout;
            ConstraintLayout customReminderHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (customReminderHeaderLayout == null) {
                break missingId;
            }

            id = R.id.date_layout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.date_textview;
            TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
            if (dateTextview == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.error_message_textview;
            us.zoom.prism.text.ZMPrismTextView errorMessageTextview = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTextview == null) {
                break missingId;
            }

            id = R.id.information_textview;
            us.zoom.uicommon.widget.view.ZMTextView informationTextview = ViewBindings.findChildViewById(rootView, id);
            if (informationTextview == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.time_textview;
            TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
            if (timeTextview == null) {
                break missingId;
            }

            id = R.id.timezone_layout;
            LinearLayout timezoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (timezoneLayout == null) {
                break missingId;
            }

            id = R.id.timezone_textview;
            TextView timezoneTextview = ViewBindings.findChildViewById(rootView, id);
            if (timezoneTextview == null) {
                break missingId;
            }

            id = R.id.title;
            // The title id is looked up last among the children, so it is reported only when all
            // thirteen earlier ids were found.
            us.zoom.uicommon.widget.view.ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded. A
            // non-ConstraintLayout root therefore surfaces as a ClassCastException, not as a
            // missing-view error.
            return new FragmentMmScheduledMessageDateTimePickerBinding((ConstraintLayout) rootView, cancelButton,
                    customReminderHeaderLayout, dateLayout, dateTextview, divider1, errorMessageTextview,
                    informationTextview, progressIndicator, saveButton, timeLayout, timeTextview, timezoneLayout,
                    timezoneTextview, titleText);
        }
        // id still holds the id that failed. Its resource name makes the message read, for
        // example, as the missing-view text followed by the full name of the save_button id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
