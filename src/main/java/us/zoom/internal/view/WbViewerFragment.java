/*
 * Whiteboard canvas fragment that, when built with an activity, watches the whiteboard view
 * model's load-URL data and reloads the page while a meeting is in progress. The observer is
 * registered against the activity's lifecycle, so onDestroy removes it explicitly. Without that,
 * it would keep firing after this fragment is gone.
 */
package us.zoom.internal.view;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.webwb.ui.canvas.WbCanvasFragment;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import com.belrozo.videobox.webwb.WebWbManager;

public class WbViewerFragment extends WbCanvasFragment {

    private static final String TAG = "SDKWBViewerFragment";

    private WebWbViewModel observedViewModel;
    private Observer<Pair<Integer, String>> loadUrlObserver;

    /**
     * The no-argument form registers no observer, and the null checks in onDestroy allow for that.
     */
    public WbViewerFragment() {

    }

    public WbViewerFragment(@NonNull FragmentActivity activity){
        WebWbManager webWbManager = WebWbManager.getInstance();
        WebWbViewModel webWbViewModel = webWbManager.getViewModel();
        if (webWbViewModel != null) {
            loadUrlObserver = new Observer<Pair<Integer, String>>() {
                @Override
                public void onChanged(Pair<Integer, String> loadUrlPair) {
                    if (!MeetingStateHelper.isInMeeting()) {
                        return;
                    }
                    if (loadUrlPair == null) {
                        ErrorReporter.logNullPointer("getLoadUrl");
                        return;
                    }
                    // Inside the anonymous class, hashCode() is the observer's own, not the
                    // fragment's.
                    LogHelper.info(TAG, "this hashcode=%s, getLoadUrl onChanged:type=%s,url=%s ", hashCode(), loadUrlPair.first, loadUrlPair.second);
                    // Only type 2 triggers a reload; other types are logged and ignored. Any
                    // exception from the load is logged instead of being thrown out of the
                    // observer.
                    if (loadUrlPair.first == 2) {
                        try {
                            logic.loadUrl(true);
                        } catch (Exception e) {
                            LogHelper.error(TAG, "loadUrl error for exception ", e);
                        }
                    }
                }
            };
            webWbViewModel.getLoadUrl().observe(activity, loadUrlObserver);
            observedViewModel = webWbViewModel;
        }
    }

    @Override
    public void onDestroy() {
        if (observedViewModel != null && loadUrlObserver != null) {
            observedViewModel.getLoadUrl().removeObserver(loadUrlObserver);
        }
        super.onDestroy();
    }
}
