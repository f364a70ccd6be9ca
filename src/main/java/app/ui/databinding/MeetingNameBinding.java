/*
 * Declares the abstract data-binding class for the meeting-name screen layout. It holds final
 * references to fifteen views of that layout and four bindable variables: two view models and two
 * callback interfaces. Static inflate and bind methods create an instance through ViewDataBinding,
 * which returns the concrete subclass mapped to this layout. The abstract setters are implemented
 * by that subclass. The getters only return the last stored variable, so they give null until a
 * setter or setVariable has run.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

import app.ui.contracts.Refreshable;
import app.meeting.EngageMeetingViewModel;
import app.navigation2.NavigationCallbacks;
import clientconfig.di.RepLinkViewModel;

/**
 * Callers never construct this class directly. They obtain an instance from inflate or bind and
 * then set the variables before the first frame is drawn.
 */
public abstract class MeetingNameBinding extends ViewDataBinding {
    @NonNull
    public final Button joinMeetingButton;
    @NonNull
    public final ConstraintLayout constraintLayoutHeader;
    @NonNull
    public final ConstraintLayout constraintLayoutPopup;
    @NonNull
    public final AppCompatEditText firstNameEditText;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final TextView fullNameText;
    @NonNull
    public final LinearLayout joinMeetingBox;
    @NonNull
    public final TextView joinMeetingText;
    @NonNull
    public final AppCompatEditText lastNameEditText;
    @NonNull
    public final TextView lastNameText;
    @NonNull
    public final ComposeView logoFooter;
    @NonNull
    public final TextView meetingIdText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CoordinatorLayout parentView;
    @NonNull
    public final ScrollView scrollView;
    @Bindable
    public NavigationCallbacks mEngageMeetingInterface;
    @Bindable
    public Refreshable mImeInterface;
    @Bindable
    public RepLinkViewModel mLoggedOutViewModel;
    @Bindable
    public EngageMeetingViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. Most
     * view parameters map to the field of the same name, except buttonJoinMeeting, which goes to
     * joinMeetingButton, and the ImageButton parameter, which goes to backButton.
     */
    public MeetingNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonJoinMeeting, ConstraintLayout constraintLayoutHeader, ConstraintLayout constraintLayoutPopup
        , AppCompatEditText firstNameEditText, TextView firstNameText, TextView fullNameText
        , LinearLayout joinMeetingBox, TextView joinMeetingText, AppCompatEditText lastNameEditText
        , TextView lastNameText, ComposeView logoFooter, TextView meetingIdText, ImageButton myveevaBackButton
        , CoordinatorLayout parentView, ScrollView scrollView
    ) {
        // The super call must come first. It stores the root view and component before any view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.joinMeetingButton = buttonJoinMeeting;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.constraintLayoutPopup = constraintLayoutPopup;
        this.firstNameEditText = firstNameEditText;
        this.firstNameText = firstNameText;
        this.fullNameText = fullNameText;
        this.joinMeetingBox = joinMeetingBox;
        this.joinMeetingText = joinMeetingText;
        this.lastNameEditText = lastNameEditText;
        this.lastNameText = lastNameText;
        this.logoFooter = logoFooter;
        this.meetingIdText = meetingIdText;
        this.backButton = myveevaBackButton;
        this.parentView = parentView;
        this.scrollView = scrollView;
    }

    /**
     * The setter is left abstract so the subclass can mark the variable dirty and schedule a
     * rebind, not just store it.
     */
    public abstract void setImeInterface(@Nullable Refreshable imeInterface);

    public abstract void setEngageMeetingInterface(@Nullable NavigationCallbacks engageMeetingInterface);

    @Nullable
    public NavigationCallbacks getEngageMeetingInterface() {
        return mEngageMeetingInterface;
    }

    @Nullable
    public Refreshable getImeInterface() {
        return mImeInterface;
    }

    @Nullable
    public RepLinkViewModel getLoggedOutViewModel() {
        return mLoggedOutViewModel;
    }

    public abstract void setLoggedOutViewModel(@Nullable RepLinkViewModel loggedOutViewModel);

    @Nullable
    public EngageMeetingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EngageMeetingViewModel viewModel);

    /**
     * Inflates with no parent and no attach, so the root's layout params are not resolved against
     * a container. Use the three-argument overload when the parent is known.
     */
    @NonNull
    public static MeetingNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetingNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component that DataBindingUtil
        // keeps.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingNameBinding inflateWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // The null root and false attach mean the returned root is detached. The caller must add
        // binding.getRoot() to a view hierarchy itself.
        return ViewDataBinding.<MeetingNameBinding>inflateInternal(inflater, com.velmeria.engage.R.layout.engage_meeting_name_fragment, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. The view must be the root of this same layout for
     * ViewDataBinding to map its children.
     */
    public static MeetingNameBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingNameBinding inflateWithComponent(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the root is added to the given parent during inflation.
        return ViewDataBinding.<MeetingNameBinding>inflateInternal(inflater, com.velmeria.engage.R.layout.engage_meeting_name_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static MeetingNameBinding bindWithComponent(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast holds because ViewDataBinding.bind creates the binding class mapped to this
        // layout id.
        return (MeetingNameBinding) ViewDataBinding.bind(bindingComponent, view, com.velmeria.engage.R.layout.engage_meeting_name_fragment);
    }
}
