/*
 * Holds typed references to an hours/minutes/seconds picker layout, with three number pickers and
 * three text labels. The one-argument inflate passes no parent to the three-argument inflate. That
 * overload always inflates detached, adds the root to the parent only when asked, and then calls
 * bind. bind looks up the six children by id and calls the private constructor only when all of
 * them are found, so every public field of a returned instance refers to a real view. If any child
 * is missing, bind throws instead of returning a partly filled object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class BillingHoursTimePickerBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose covariant return type gives callers the
     * ConstraintLayout without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final NumberPicker secondPicker;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView minuteText;

    @NonNull
    public final TextView secondText;

    private BillingHoursTimePickerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull NumberPicker hourPicker,
            @NonNull NumberPicker minutePicker,
            @NonNull NumberPicker secondPicker,
            @NonNull TextView hourText,
            @NonNull TextView minuteText,
            @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillingHoursTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillingHoursTimePickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated with attachToParent false, but parent is still passed so its layout
        // params are applied to the root. The addView call below then does the attaching. With
        // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_billing_hours_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillingHoursTimePickerBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the id that failed. For example, if np_hour and np_minute are found but np_second is
        // not, the exception message ends with the resource name of np_second and the three text
        // lookups never run.
        int viewId = R.id.np_hour;
        NumberPicker hourPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, viewId);
        if (hourPicker != null) {
            viewId = R.id.np_minute;
            NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, viewId);
            if (minutePicker != null) {
                viewId = R.id.np_second;
                NumberPicker secondPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, viewId);
                if (secondPicker != null) {
                    viewId = R.id.tvHour;
                    TextView hourText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (hourText != null) {
                        viewId = R.id.tvMinute;
                        TextView minuteText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (minuteText != null) {
                            viewId = R.id.tvSecond;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (secondText != null) {
                                // The root is cast to ConstraintLayout here, so binding a root of
                                // any other class throws ClassCastException even when all six
                                // children exist.
                                return new BillingHoursTimePickerBinding(
                                        (ConstraintLayout) rootView,
                                        hourPicker,
                                        minutePicker,
                                        secondPicker,
                                        hourText,
                                        minuteText,
                                        secondText
                                );
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // id in viewId into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
