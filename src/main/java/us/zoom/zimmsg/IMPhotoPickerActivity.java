/*
 * Hosts one photo fragment in the layout's container. The fragment is chosen and configured from
 * the intent extras only on first creation.
 */
package us.zoom.zimmsg;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.databinding.PhotoPickerActivityBinding;
import us.zoom.zimmsg.module.NavigationModule;
import us.zoom.zmsg.photopicker.PhotoInfo;
import us.zoom.zmsg.photopicker.PhotoPagerFragment;
import us.zoom.zmsg.photopicker.PhotoPicker;
import us.zoom.zmsg.photopicker.PhotoPickerFragment;

/**
 * The IM module's photo picker screen, opened through PhotoPicker.Builder: it shows the picker
 * (or, in preview mode, the pager over the selected photos) configured from the intent's extras.
 */
public class IMPhotoPickerActivity extends ZMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoPickerActivityBinding binding = PhotoPickerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a restore, the fragment manager has already brought back the earlier fragment.
        // Adding another here would stack a second one on top.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        // The defaults are a maximum of one photo and the original option turned off.
        int maxCount = intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 1);
        boolean originalEnabled = intent.getBooleanExtra(PhotoPicker.EXTRA_ORIGINAL_ENABLED, false);
        String sessionId = intent.getStringExtra(PhotoPicker.EXTRA_SESSION_ID);
        ArrayList<PhotoInfo> selected = intent.getParcelableArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        // A missing list becomes an empty one, so both createBundle calls always receive a list.
        if (selected == null) {
            selected = new ArrayList<>();
        }
        NavigationModule navigation = NavigationModule.getInstance();
        Fragment fragment;
        if (intent.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_MODE, false)) {
            // The pager starts at position 0 unless an item is given. The selected list is passed
            // both as the photos shown and as the current selection.
            int position = intent.getIntExtra(PhotoPicker.EXTRA_CURRENT_ITEM, 0);
            fragment = navigation.createPhotoPagerFragment();
            fragment.setArguments(PhotoPagerFragment.createBundle(selected, position, selected, null,
                    intent.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, false), maxCount, false,
                    originalEnabled, sessionId));
        } else {
            fragment = navigation.createPhotoPickerFragment();
            fragment.setArguments(PhotoPickerFragment.createBundle(false, originalEnabled, false, maxCount, 0,
                    selected, false, false, null));
        }
        // The fragment is tagged with its class name, so it can be found again by that name.
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(), fragment, fragment.getClass().getName()).commit();
    }
}
