/*
 * Keeps one shared web whiteboard manager for the process. initialize() sets up both native sinks
 * and a data saver and sets the initialized flag. getJniMgr() then builds the native manager on
 * first use, and uninitialize() takes these down again so a later initialize() can start fresh.
 * addObserver and removeObserver bind the activity's view model and a UI proxy to a
 * FragmentActivity, independent of initialization, though getViewModel hides the view model until
 * initialize() has run. canInitialize and shouldRelease compare the native manager's meeting
 * instance info with the current one from the meeting API.
 */
package com.belrozo.videobox.webwb;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.webwb.jni.MeetingWebWbContainerSink;
import com.belrozo.videobox.webwb.jni.MeetingWebWbEventSink;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.utils.MeetWebDataSaver;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.core.helper.LogHelper;

public class WebWbManager {
    private static final String TAG = "MeetingWebWbMgr";
    /**
     * Created on the first getInstance call and never reset here, so every caller shares one
     * manager.
     */
    @Nullable
    private static WebWbManager sInstance;
    @Nullable
    private MeetingWebWbJniMgr jniMgr;
    @Nullable
    private MeetWebDataSaver webWbHelper;
    @Nullable
    private WebWbViewModel viewModel;
    @Nullable
    private WebWbUiProxy uiProxy;
    /**
     * Set only by initialize and uninitialize; getJniMgr and getViewModel return null while it is
     * false.
     */
    private boolean initialized;

    @NonNull
    public static synchronized WebWbManager getInstance() {
        if (sInstance == null) {
            sInstance = new WebWbManager();
        }

        return sInstance;
    }

    @Nullable
    public MeetingWebWbJniMgr getJniMgr() {
        // Before initialize() or after uninitialize() this returns null without creating a native
        // manager, so callers must check for null.
        if (!initialized) {
            return null;
        }
        // created lazily on first access after initialization
        if (jniMgr == null) {
            jniMgr = new MeetingWebWbJniMgr();
            // The new manager is initialized before it is stored and returned, so callers never
            // receive one that was not set up.
            jniMgr.initialize();
        }

        return jniMgr;
    }

    @Nullable
    public WebWbViewModel getViewModel() {
        if (!initialized) {
            return null;
        }
        // This can still be null after initialize() if addObserver never got a FragmentActivity,
        // or after removeObserver.
        return viewModel;
    }

    public void addObserver(@NonNull Context context) {
        LogHelper.e(TAG, "addObserve");
        // Contexts that are not a FragmentActivity are ignored and leave the current view model
        // and proxy in place.
        if (context instanceof FragmentActivity) {
            // ViewModelProvider hands back the same instance for the same activity, so the proxy's
            // own lookup in attach gets this object too.
            viewModel = new ViewModelProvider((FragmentActivity) context).get(WebWbViewModel.class);
            uiProxy = new WebWbUiProxy();
            uiProxy.attach((FragmentActivity) context);
        }
    }

    public void removeObserver(@NonNull Context context) {
        LogHelper.e(TAG, "removeObserve isInitialized=" + this.initialized);
        // The proxy is detached and the view model dropped whether or not initialize() has run.
        if (context instanceof FragmentActivity) {
            if (uiProxy != null) {
                uiProxy.detach();
            }
            viewModel = null;
            uiProxy = null;
        }

    }

    @Nullable
    public MeetWebDataSaver getWebWbHelper() {
        // Non-null only between initialize and uninitialize.
        return webWbHelper;
    }

    public void initialize() {
        LogHelper.e(TAG, "wbInitialize");
        MeetingWebWbContainerSink.INSTANCE.initialize();
        MeetingWebWbEventSink.getInstance().initialize();
        webWbHelper = new MeetWebDataSaver();
        // The flag is set last, so getJniMgr keeps returning null until both sinks and the data
        // saver are in place.
        this.initialized = true;
    }

    public void uninitialize() {
        LogHelper.e(TAG, "wbUnInitialize");
        // A second call, or a call before initialize, does nothing.
        if (!this.initialized) {
            return;
        }
        if (this.jniMgr != null) {
            // This block runs before the sink uninit calls below, so the container sink's handle
            // is read before that sink is taken down.
            this.jniMgr.clearSink(MeetingWebWbContainerSink.INSTANCE.getNativeHandle());
            this.jniMgr.clearAllWebView();
            // Dropping the reference means the next getJniMgr after re-initialization builds a new
            // manager.
            this.jniMgr = null;
        }
        MeetingWebWbContainerSink.INSTANCE.uninit();
        MeetingWebWbEventSink.getInstance().uninit();
        webWbHelper = null;
        this.initialized = false;
    }

    public boolean canInitialize() {
        // Only jniMgr is checked here, not the initialized flag.
        ConfInstInfo newInstInfo = MeetingWebWbUtilsKt.INSTANCE.getMeetingApi();
        if (this.jniMgr != null) {
            ConfInstInfo existInstInfo = this.jniMgr.getCurrentInstInfo();
            // Example: with a manager holding info A, a current info of A returns false and a
            // current info of B returns true; with no manager the result is true.
            if (existInstInfo.equals(newInstInfo)) {
                LogHelper.log(TAG, WebWbStrings.formatWithInstInfo("initialize skip, existInstInfo and currentInstInfo is same, info=", newInstInfo));
                return false;
            }
            LogHelper.e(TAG, "initialize canInit is true, existInstInfo=" + existInstInfo + " currentInstInfo=" + newInstInfo);
        } else {
            LogHelper.e(TAG, "initialize canInit is true, mJniMgr=null");
        }
        return true;
    }

    public boolean shouldRelease() {
        ConfInstInfo newInstInfo = MeetingWebWbUtilsKt.INSTANCE.getMeetingApi();
        if (this.jniMgr != null) {
            ConfInstInfo existInstInfo = this.jniMgr.getCurrentInstInfo();
            // This is the reverse test, but with no manager it returns false while canInitialize
            // returns true, so the two are not exact opposites.
            if (!existInstInfo.equals(newInstInfo)) {
                LogHelper.e(TAG, "shouldRelease, existInstInfo=" + existInstInfo + " currentInstInfo=" + newInstInfo);
                return true;
            }
        }
        LogHelper.e(TAG, "do not shouldRelease, existInstInfo and currentInstInfo is same, info=" + newInstInfo + " or mJniMgr=null is" + (this.jniMgr == null));
        // Answers false when the manager already belongs to the current meeting instance or is absent.
        return false;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

}
