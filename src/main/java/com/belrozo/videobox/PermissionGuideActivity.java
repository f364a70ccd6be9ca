/*
 * Shows a one-screen guide built from four launch extras: a title, a body text, the permissions to
 * request and an optional follow-up intent action. Tapping enable requests the permissions when
 * there are any, and the permission result callback then ends the guide; tapping not now ends it
 * directly. Ending the guide saves a preference flag, opens the follow-up screen inside this app
 * when the action resolves to one, and closes this screen.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.databinding.AppPermissionGuideBinding;

/**
 * The guide shown after sign-in that explains the permissions the app asks for: "enable" asks for
 * them, "not now" skips. Either way the guide is marked done (LoginUtil reads that mark) and the
 * screen named by the action, if any, comes next.
 */
public class PermissionGuideActivity extends ZMActivity {
    private static final String ARG_PERMISSIONS = "permissions";
    private static final String ARG_ACTION = "action";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";
    /**
     * Matched in onRequestPermissionsResult so that only the request made by the enable button
     * ends the guide.
     */
    private static final int REQUEST_PERMISSIONS = 1001;

    /**
     * All four values travel as intent extras and are read back in onCreate and onGuideDone; a
     * null title or content leaves that text view empty.
     */
    public static void show(@NonNull ZMActivity activity, @NonNull String[] permissions, @Nullable String action,
                            @Nullable String title, @Nullable String content) {
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra(ARG_PERMISSIONS, permissions);
        intent.putExtra(ARG_ACTION, action);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_CONTENT, content);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPermissionGuideBinding binding = AppPermissionGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        binding.permissionGuideTitle.setText(intent.getStringExtra(ARG_TITLE));
        binding.permissionGuideDesc.setText(intent.getStringExtra(ARG_CONTENT));
        String[] permissions = intent.getStringArrayExtra(ARG_PERMISSIONS);
        binding.permissionGuideEnable.setOnClickListener(v -> {
            // With a null or empty permission list there is nothing to ask for, so enable behaves
            // like not now.
            if (permissions != null && permissions.length > 0) {
                zm_requestPermissions(permissions, REQUEST_PERMISSIONS);
            } else {
                onGuideDone();
            }
        });
        binding.permissionGuideNotNow.setOnClickListener(v -> onGuideDone());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The guide ends whatever the grant results were, so denied permissions still mark it
        // done.
        if (requestCode == REQUEST_PERMISSIONS) {
            onGuideDone();
        }
    }

    private void onGuideDone() {
        // Written before navigating, so the guide counts as done even when no follow-up screen
        // opens.
        PreferenceUtil.saveBooleanValue("APP_PERMISSIONS_GUIDE_KEY", true);
        String action = getIntent().getStringExtra(ARG_ACTION);
        if (!StringUtils.isEmptyOrNull(action)) {
            // setPackage limits the match to activities of this app.
            Intent next = new Intent(action).setPackage(getPackageName());
            // Without a matching activity startActivity would throw ActivityNotFoundException, so
            // an unknown action just skips the follow-up.
            if (next.resolveActivity(getPackageManager()) != null) {
                startActivity(next);
            }
        }
        // Each path through this method ends here, so the guide closes after either button.
        finish();
    }
}
