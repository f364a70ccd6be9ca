/*
 * Declares the views and bindable variables of the meeting slide-up layout, plus the static
 * inflate and bind entry points for meetings_slide_up_fragment. It holds a NavigationCallbacks
 * handler, a Refreshable and an EngageMeetingViewModel, the same three types that
 * EngageMeetingNameFragmentBinding uses. The getters return the stored fields, while the setters
 * are left to a concrete binding, which decides whether a change triggers a rebind. Overloads that
 * take no component pass DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.R;

import app.ui.contracts.Refreshable;
import app.meeting.EngageMeetingViewModel;
import app.navigation2.NavigationCallbacks;

public abstract class MeetingsSlideUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinAnEngageMeeting;

  @NonNull
  public final Button joinMeetingButton;

  @NonNull
  public final ImageView meetIcon;

  @NonNull
  public final EditText meetingIdField;

  @NonNull
  public final TextView meetingIdTitle;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final View topSlideIndicator;

  /**
   * Stored by the concrete setter and returned by getMeetingInterface; it stays null until set.
   */
  @Bindable
  public NavigationCallbacks mMeetingInterface;

  @Bindable
  public Refreshable mImeInterface;

  @Bindable
  public EngageMeetingViewModel mViewModel;

  /**
   * Each view argument is stored unchanged, and _localFieldCount goes to ViewDataBinding for
   * change tracking.
   */
  public MeetingsSlideUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinAnEngageMeeting, Button joinMeetingButton, ImageView meetIcon,
      EditText meetingIdField, TextView meetingIdTitle, ConstraintLayout parentView,
      EditText passwordField, TextView passwordTitle, View topSlideIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinAnEngageMeeting = joinAnEngageMeeting;
    this.joinMeetingButton = joinMeetingButton;
    this.meetIcon = meetIcon;
    this.meetingIdField = meetingIdField;
    this.meetingIdTitle = meetingIdTitle;
    this.parentView = parentView;
    this.passwordField = passwordField;
    this.passwordTitle = passwordTitle;
    this.topSlideIndicator = topSlideIndicator;
  }

  /**
   * The setters are abstract, so whether setting a variable refreshes any view depends on the
   * concrete binding.
   */
  public abstract void setMeetingInterface(@Nullable NavigationCallbacks meetingInterface);

  @Nullable
  public NavigationCallbacks getMeetingInterface() {
    return mMeetingInterface;
  }

  public abstract void setImeInterface(@Nullable Refreshable imeInterface);

  @Nullable
  public Refreshable getImeInterface() {
    return mImeInterface;
  }

  public abstract void setViewModel(@Nullable EngageMeetingViewModel viewModel);

  @Nullable
  public EngageMeetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingsSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingsSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates meetings_slide_up_fragment and casts its binding to this type; root and attachToRoot
   * behave as they do in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static MeetingsSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeetingsSlideUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meetings_slide_up_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingsSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MeetingsSlideUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meetings_slide_up_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from meetings_slide_up_fragment, using the default component.
   */
  public static MeetingsSlideUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsSlideUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingsSlideUpBinding)bind(component, view, R.layout.meetings_slide_up_fragment);
  }
}
