/*
 * Shows the Zoom Docs home page in a ZoomDocsConfDialog hosted by this activity, then finishes the
 * activity when the docs start LiveData emits or when the dialog's close button is tapped. If no
 * home URL is available, the layout is set but no dialog is shown.
 */
package us.zoom.internal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.utils.ZoomDocsUtil;

import us.zoom.docs.ui.conf.ZoomDocsConfDialog;
import us.zoom.internal.jni.helper.ZoomMeetingSDKDocsHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class SDKDocsHomeActivity extends ZMActivity {

    private void initZoomDocsShareViewModel() {
        // getStartLiveData may return null, and then there is no auto-finish. Any emitted value
        // finishes the activity, whatever the string holds.
        LiveData<String> liveData = ZoomDocsUtil.ZoomDocsLiveData.getStartLiveData(this);
        if (liveData != null) {
            liveData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    SDKDocsHomeActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdkdocs_home);
        Bundle bundle = new Bundle();
        String url = ZoomMeetingSDKDocsHelper.getInstance().getDocsHomeUrl();
        // Returning here leaves the activity open on its empty layout, with neither the dialog nor
        // the LiveData observer.
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        bundle.putString("url", url);
        // The dialog reads these keys from the bundle, so the key names must match what it
        // expects.
        bundle.putInt("module_type", 9);
        bundle.putInt("process", 1);
        bundle.putInt("from", 0);
        ZoomDocsConfDialog.show(this, bundle);
        initZoomDocsShareViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only docs dialogs that already have a view are wired. setOnClickListener replaces the
        // dialog's own close handler, so the close button ends this whole activity instead.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ZoomDocsConfDialog && null != fragment.getView()) {
                View close = fragment.getView().findViewById(R.id.zm_docs_btn_close);
                if (null != close) {
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SDKDocsHomeActivity.this.finish();
                        }
                    });
                }
            }
        }
    }
}
