/*
 * Looks up the device owner's profile display name and then hands off to the meeting activity.
 * When the launch intent carries a URI, its meeting ID, name and optional password query
 * parameters are copied into extras along with the display name, and the meeting activity starts
 * at once. Otherwise the meeting activity is started after a half-second delay with only the
 * display name. Both paths call finish so this activity leaves the back stack.
 */
package com.velmeria.engage.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatActivity;

import com.a.a.a.k;
import com.velmeria.engage.R;

/**
 * Entry activity that starts the meeting screen, passing on the meeting
 * details from the launch URI and the profile display name.
 */
public class MainViewActivity extends AppCompatActivity {
    /**
     * Returns null when READ_CONTACTS is not granted or the profile has no data rows;
     * try-with-resources closes the cursor on every path, including the early return.
     */
    private String getProfileDisplayName(PackageManager packageManager) {
        if (packageManager.checkPermission(Manifest.permission.READ_CONTACTS, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            };
            Uri profileUri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
            try (Cursor cursor = getContentResolver().query(profileUri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("display_name");
                    return cursor.getString(columnIndex);
                }
            }
        }
        return null;
    }

    private void startMeetingDelayed(String displayName) {
        // The no-argument Handler uses the calling thread's looper, the main thread when reached
        // from onCreate; the delay is 500 milliseconds.
        new Handler().postDelayed(() -> {
            launchMeeting(displayName);
        }, 500);
    }

    private void launchMeeting(String displayName) {
        com.a.a.a.a_2.a().a(new k(getApplicationContext().getString(R.string.joinMeetingCustomEvent)));
        Intent intent = new Intent(this, VelmeriaMeetingActivity.class);
        intent.putExtra("displayName", displayName);
        startActivity(intent);
        // Finishing here means pressing back from the meeting screen does not return to this
        // activity.
        finish();
    }

    private boolean hasIntentData() {
        return getIntent().getData() != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait, while tablets keep the default orientation.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        PackageManager packageManager = getPackageManager();

        String displayName = getProfileDisplayName(packageManager);

        // getQueryParameter returns null for an absent parameter, so these empty defaults can
        // still be replaced by null.
        String meetingID = "", name = "";
        String password = null;

        if (hasIntentData()) {
            Uri data = getIntent().getData();

            if (data != null) {
                meetingID = data.getQueryParameter(getApplicationContext().getString(R.string.meetingIDString));
                name = data.getQueryParameter(getApplicationContext().getString(R.string.nameString));
                password = data.getQueryParameter(getApplicationContext().getString(R.string.passwordString));
            }
            Intent intent = new Intent(this, VelmeriaMeetingActivity.class);

            intent.putExtra(getApplicationContext().getString(R.string.meetingIDString), meetingID);
            intent.putExtra(getApplicationContext().getString(R.string.nameString), name);
            intent.putExtra("displayName", displayName);

            // The password extra is only added when the URI has one, so the key is absent rather
            // than null otherwise.
            if (password != null) {
                intent.putExtra(getApplicationContext().getString(R.string.passwordString), password);
            }
            startActivity(intent);
            finish();
        } else {
            startMeetingDelayed(displayName);
        }
    }
}
