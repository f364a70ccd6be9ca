package us.zoom.internal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The legacy (cloud document) whiteboard screen of the SDK. Started by MeetingWhiteboardController
 * with "type" 0 to start a new whiteboard, or 1 with "docId" and "extra_userId" to view the
 * whiteboard another user shares (finishes when that docId is missing).
 */
public class SDKWhiteBoardActivity extends ZMActivity {
    private static final String TAG = "SDKWhiteBoardActivity";

    @Nullable
    private String docId;
    private int type;
    private long userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        docId = intent.getStringExtra("docId");
        userId = intent.getLongExtra("extra_userId", 0);
        LogHelper.info(TAG, "onCreate type: %d, docId: %s, userId: %d", type, docId, userId);
        if (type == 1 && (docId == null || docId.isEmpty())) {
            finish();
            return;
        }
        setContentView(new FrameLayout(this));
    }
}
