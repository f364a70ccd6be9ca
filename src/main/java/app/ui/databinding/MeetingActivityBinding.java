/*
 * Abstract data binding for the engage_meeting_activity layout; this class declares no views or
 * variables of its own. Every bind and inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.R;

public abstract class MeetingActivityBinding extends ViewDataBinding {

    public MeetingActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Behaves the same as the three-argument constructor; the extra int is ignored.
     */
    public MeetingActivityBinding(Object bindingComponent, View root, int localFieldCount, int unused) {
        super(bindingComponent, root, localFieldCount);
    }

    public static MeetingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeetingActivityBinding) ViewDataBinding.bind(component, view, R.layout.engage_meeting_activity);
    }

    @NonNull
    public static MeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. root may be null, and then
     * no layout parameters are taken from it.
     */
    @NonNull
    public static MeetingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MeetingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engage_meeting_activity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as passing null and false to the four-argument form.
     */
    @Deprecated
    @NonNull
    public static MeetingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MeetingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engage_meeting_activity, null, false, component);
    }
}
