/*
 * Abstract data binding for the engage_meeting_id_fragment layout. It stores typed references to
 * fourteen views, passed in by the constructor, and five bindable variables: a
 * NavigationCallbacks, a ClientConfigViewModel, a Refreshable, a RepLinkViewModel and an
 * EngageMeetingViewModel. Its static factories have distinct names instead of overloaded bind and
 * inflate. bindView and inflate use DataBindingUtil's default component, inflateWithRoot chooses
 * the parent, and the WithComponent variants take an explicit component. Each variable has a
 * getter that returns the field and an abstract setter that a concrete subclass implements.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.R;

import app.meeting.EngageMeetingViewModel;
import app.navigation2.NavigationCallbacks;
import app.ui.contracts.Refreshable;
import app.clientconfig.ClientConfigViewModel;
import clientconfig.di.RepLinkViewModel;

public abstract class MeetingIdFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonJoinMeeting;
    @NonNull
    public final ConstraintLayout constraintLayoutHeader;
    @NonNull
    public final ConstraintLayout constraintLayoutPopup;
    @NonNull
    public final ImageView environmentSelectionGear;
    @NonNull
    public final LinearLayout joinMeetingBox;
    @NonNull
    public final TextView joinMeetingText;
    @NonNull
    public final ComposeView logoFooter;
    @NonNull
    public final AppCompatEditText meetingIdEditText;
    @NonNull

    public final TextView meetingIdText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CoordinatorLayout parentView;
    @NonNull
    public final AppCompatEditText passwordEditText;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Assign this through setMeetingIdState, which is declared last in this class, not directly,
     * so the subclass can record the change.
     */
    @Bindable
    public NavigationCallbacks meetingIdState;

    /**
     * Like the other four variables, this is written through its abstract setter. Assigning the
     * field directly bypasses whatever the subclass does when the value changes.
     */
    @Bindable
    public ClientConfigViewModel passwordViewModel;

    @Bindable
    public Refreshable meetingIdViewModel;

    @Bindable
    public RepLinkViewModel viewModel;
    @Bindable
    public EngageMeetingViewModel meetingUser;

    /**
     * The views must be passed in exactly this order. Two are AppCompatEditText and several are
     * TextView, so swapping same-typed arguments would still compile but store the wrong views.
     */
    public MeetingIdFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button buttonJoinMeeting, ConstraintLayout constraintLayoutHeader, ConstraintLayout constraintLayoutPopup, ImageView environmentSelectionGear, LinearLayout joinMeetingBox, TextView joinMeetingText, ComposeView logoFooter, AppCompatEditText meetingIdEditText, TextView meetingIdText, ImageButton backButton, CoordinatorLayout parentView, AppCompatEditText passwordEditText, TextView passwordText, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonJoinMeeting = buttonJoinMeeting;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.constraintLayoutPopup = constraintLayoutPopup;
        this.environmentSelectionGear = environmentSelectionGear;
        this.joinMeetingBox = joinMeetingBox;
        this.joinMeetingText = joinMeetingText;
        this.logoFooter = logoFooter;
        this.meetingIdEditText = meetingIdEditText;
        this.meetingIdText = meetingIdText;
        this.backButton = backButton;
        this.parentView = parentView;
        this.passwordEditText = passwordEditText;
        this.passwordText = passwordText;
        this.scrollView = scrollView;
    }

    /**
     * Binds a view that was already inflated from engage_meeting_id_fragment, using the default
     * component through bindViewWithComponent.
     */
    public static MeetingIdFragmentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetingIdFragmentBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (MeetingIdFragmentBinding) ViewDataBinding.bind(component, view, R.layout.engage_meeting_id_fragment);
    }

    /**
     * Inflates with no parent, by way of inflateWithComponent and the default component.
     */
    @NonNull
    public static MeetingIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static MeetingIdFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingIdFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MeetingIdFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engage_meeting_id_fragment, root, attachToRoot, component);
    }

    /**
     * Same as inflateWithRootAndComponent with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static MeetingIdFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MeetingIdFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engage_meeting_id_fragment, null, false, component);
    }

    /**
     * Nullable, like the other four setters, and the matching getters below may likewise return
     * null.
     */
    public abstract void setPasswordViewModel(@Nullable ClientConfigViewModel clientConfigViewModel);

    public abstract void setMeetingIdViewModel(@Nullable Refreshable refreshable);

    public abstract void setViewModel(@Nullable RepLinkViewModel repLinkViewModel);

    public abstract void setMeetingUser(@Nullable EngageMeetingViewModel engageMeetingViewModel);

    @Nullable
    public NavigationCallbacks getMeetingIdState() {
        return this.meetingIdState;
    }

    @Nullable
    public ClientConfigViewModel getPasswordViewModel() {
        return this.passwordViewModel;
    }

    @Nullable
    public Refreshable getMeetingIdViewModel() {
        return this.meetingIdViewModel;
    }

    @Nullable
    public RepLinkViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public EngageMeetingViewModel getMeetingUser() {
        return this.meetingUser;
    }

    /**
     * Declared apart from the other setters, but it is paired with getMeetingIdState and the
     * meetingIdState field in the same way they are.
     */
    public abstract void setMeetingIdState(@Nullable NavigationCallbacks navigationCallbacks);
}
