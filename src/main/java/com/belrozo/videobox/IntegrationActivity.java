package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The entry other parts of the app (notifications, the SDK) send their actions to
 * (IntegrationActions); it acts on the intent and closes. Returning to the meeting brings the
 * meeting screen back to the front.
 */
public class IntegrationActivity extends ZMActivity {

    private static final String TAG = "IntegrationActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        finish();
    }

    private void handleIntent(@Nullable Intent intent) {
        String action = intent == null ? null : intent.getAction();
        LogHelper.info(TAG, "handleIntent action=" + action);
        if (IntegrationActions.returnToConf.equals(action)) {
            AudioStateHelper.returnToConf(this, true);
        }
    }
}
