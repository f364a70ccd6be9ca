/*
 * Concrete binding for the landing layout that wires three click listeners and toggles the
 * visibility of the environment gear. mDirtyFlags is a bit set guarded by synchronizing on this:
 * bit 1 marks a new listener, bit 2 a new view model, and bit 4 a full invalidation. The setters
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears all bits
 * in one step and applies only the updates those bits call for. Clicks come back through
 * onViewClicked, carrying the id each ViewClickAdapter was given.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.R;

import app.binding.ViewBindingAdapters;
import app.environment.list.DefaultListener;
import clientconfig.di.RepLinkViewModel;
import listeners.ViewClickAdapter;

public class LandingFragmentBindingImpl extends LandingFragmentBinding implements ViewClickAdapter.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots 4 to 10 in the
     * bindings array. Slots 0 to 3 hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.engage_logo, 4);
        sViewsWithIds.put(R.id.your_connection, 5);
        sViewsWithIds.put(R.id.sign_up_for_account, 6);
        sViewsWithIds.put(R.id.meetings_container, 7);
        sViewsWithIds.put(R.id.connections_container, 8);
        sViewsWithIds.put(R.id.chat_container, 9);
        sViewsWithIds.put(R.id.logo_footer, 10);
    }

    public LandingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    public LandingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[8], (ImageView) bindings[4], (ImageView) bindings[1], (Button) bindings[2], (ComposeView) bindings[10], (LinearLayout) bindings[7], (ScrollView) bindings[0], (TextView) bindings[6], (MaterialButton) bindings[3], (TextView) bindings[5]);
        // All bits start set, but invalidateAll at the end of the constructor narrows them to 4,
        // so the first executeBindings attaches the click listeners.
        this.mDirtyFlags = -1L;
        this.environmentSelectionGear.setTag(null);
        this.joinMeetingButton.setTag(null);
        this.scrollView.setTag(null);
        this.signUpOrInButton.setTag(null);
        setRootTag(root);
        // Each adapter carries the id that onViewClicked switches on: 1 for the gear, 2 for join
        // meeting, 3 for sign up or in.
        this.mCallback2 = new ViewClickAdapter(this, 2);
        this.mCallback3 = new ViewClickAdapter(this, 3);
        this.mCallback1 = new ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override // listeners.ViewClickAdapter.ClickCallback
    public final void onViewClicked(int sourceId, View view) {
        // Ids other than 1, 2 and 3 are ignored. Every branch does nothing while landingFragment
        // is null, so clicks that arrive before setLandingFragment are dropped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && this.landingFragment != null) {
                    this.landingFragment.onSignInTapped();
                    return;
                }
                return;
            }
            if (this.landingFragment != null) {
                this.landingFragment.onJoinMeetingTapped();
                return;
            }
            return;
        }
        if (this.landingFragment != null) {
            this.landingFragment.onEnvironmentGearTapped();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during the updates
        // below therefore sets its bit again and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RepLinkViewModel repLinkViewModel = this.viewModel;
        // Visibility is derived only when the view model or everything changed, and a null view
        // model hides the gear. Example: after setViewModel the flags are 2, 6 & 2 gives 2, so
        // visibleIf is getInternal().
        boolean visibleIf = ((6 & dirtyFlags) == 0 || repLinkViewModel == null) ? false : repLinkViewModel.getInternal();
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapters.setVisibleIf(this.environmentSelectionGear, visibleIf);
        }
        // Only invalidateAll sets bit 4, so listeners are attached once per full invalidation.
        // landingFragment is read at click time instead, which is why bit 1 causes no work here.
        if ((dirtyFlags & 4) != 0) {
            this.environmentSelectionGear.setOnClickListener(this.mCallback1);
            this.joinMeetingButton.setOnClickListener(this.mCallback2);
            this.signUpOrInButton.setOnClickListener(this.mCallback3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so pending bits 1 or 2 are dropped. Bit 4 alone
            // already causes the visibility update that bit 2 would have caused.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.databinding.LandingFragmentBinding
    public void setLandingFragment(@Nullable DefaultListener landingFragmentInterface) {
        this.landingFragment = landingFragmentInterface;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // app.ui.databinding.LandingFragmentBinding
    public void setViewModel(@Nullable RepLinkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Lets generic code set a variable by id. It returns false for ids other than 27 and 50
     * without storing anything, and a value of the wrong type for its id throws
     * ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (27 == variableId) {
            setLandingFragment((DefaultListener) variable);
            return true;
        }
        if (50 != variableId) {
            return false;
        }
        setViewModel((RepLinkViewModel) variable);
        return true;
    }
}
