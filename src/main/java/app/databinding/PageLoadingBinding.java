/*
 * Drives a layout with a close button, a title, a progress bar and a web view from a FormViewModel
 * and a CloseListener. The constructor maps five views, wires a ClickForwarder that routes
 * close-button taps back to handleClick, and forces a full first pass. executeBindings reads the
 * view model's message and enabled LiveData, registers them in observation slots 0 and 1 so later
 * emissions return through onFieldChange, then sets the title text and progress bar visibility. A
 * bit mask records which inputs changed so each pass touches only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import app.clicks.ClickForwarder;
import com.velmeria.myveeva.shared.R;
import app.ui.contracts.BR;
import app.ui.dialog.CloseListener;
import app.viewmodel3.FormViewModel;

public class PageLoadingBinding extends DialogWebViewBinding implements ClickForwarder.ClickHandler {

    /**
     * Built once in the constructor and attached to closeButton on the full-refresh pass; source
     * id 1 is passed along but handleClick does not use it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 enabled LiveData changed, 0x2 message LiveData changed, 0x4 handler set, 0x8 view
     * model set, 0x10 full refresh. Accessed under this object's lock.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only web_view is found by id, into slot 4.
        viewIdMap.put(R.id.web_view, 4);
    }

    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final TextView titleText;

    public PageLoadingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: 0 root container, 1 close button, 2 title, 3 progress bar, 4 web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public PageLoadingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 reserves the two observation slots used for the enabled and message LiveData.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.webkit.WebView) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.closeButton.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads the handler at tap time, so a later setWebModel takes effect without rebinding the
        // listener; a tap with no handler does nothing.
        if (this.mWebModel != null) {
            this.mWebModel.onClose();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormViewModel webState = this.mWebState;
        java.lang.String webStateTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> webStateEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> webStateMessage = null;
        // Stays false when the view model or its LiveData is null, and safeUnbox turns a null
        // Boolean value into false as well.
        boolean webStateMessageEnabledJavaLangBooleanFalseWebStateTitle = false;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together: every change that can alter the title or the
        // progress state.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is the enabled LiveData bit 0x1, the view model bit 0x8 or the full refresh
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (webState != null) {
                        // read webState.enabled
                        webStateEnabled = webState.getEnabled();
                    }
                    // Observes the LiveData in slot 0; passing null drops any earlier observation
                    // there, so swapping the view model does not leave the old LiveData wired.
                    updateLiveDataRegistration(0, webStateEnabled);


                    if (webStateEnabled != null) {
                        // read webState.enabled.getValue()
                        webStateMessageEnabledJavaLangBooleanFalseWebStateTitle = ViewDataBinding.safeUnbox(webStateEnabled.getValue());
                    }
            }
            // 0x1a is the message LiveData bit 0x2, the view model bit 0x8 or the full refresh
            // 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (webState != null) {
                        // read webState.message
                        webStateMessage = webState.getMessage();
                    }
                    updateLiveDataRegistration(1, webStateMessage);


                    if (webStateMessage != null) {
                        // read webState.message.getValue()
                        webStateTitle = webStateMessage.getValue();
                    }
            }
        }
        // The listener never changes, so it is only set on the full-refresh pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
        }
        // Example: the message LiveData emits, onChangeWebStateMessage sets 0x2, and 0x2 & 0x1a is
        // nonzero while 0x2 & 0x19 is 0, so only the title is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, webStateTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the unboxed enabled value, false when missing, to setVisibleIf.
            ViewBindingAdapters.setVisibleIf(this.progressBar, webStateMessageEnabledJavaLangBooleanFalseWebStateTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler and viewModel variable ids map to setWebModel and setWebState; any other id
        // returns false.
        if (BR.handler == variableId) {
            setWebModel((CloseListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setWebState((FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebModel(@Nullable CloseListener Handler) {
        this.mWebModel = Handler;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, because handleClick reads the handler
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setWebState(@Nullable FormViewModel ViewModel) {
        this.mWebState = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read both LiveData fields and re-register their
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 enabled, 1 message.
        switch (localFieldId) {
            case 0 :
                return onChangeWebStateEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWebStateMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWebStateEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Returns true, which requests a rebind, only for BR._all; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWebStateMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as the enabled handler, setting the message bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
