package us.zoom.zimmsg.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.databinding.AddBuddySearchBinding;

/**
 * The add-contact screen as a dialog (tablets): the add-buddy search layout, its arguments as given
 * by the caller (a scanned contact link or contact request), closed by its back button.
 */
public class ContactsBaseDialogFragment extends BaseDialogFragment {

    @NonNull
    public static final String TAG = "MMAddBuddySearchFragment";

    /** Shows the dialog over the fragment's screen, once (none with the same tag shown yet). */
    public static void show(@NonNull Fragment fragment, @Nullable Bundle args) {
        show(fragment.getParentFragmentManager(), args);
    }

    /** Shows the dialog in the given manager, once (none with the same tag shown yet). */
    public static void show(@Nullable FragmentManager fm, @Nullable Bundle args) {
        if (fm == null || !BaseDialogFragment.shouldShow(fm, TAG, null)) {
            return;
        }
        ContactsBaseDialogFragment dialog = new ContactsBaseDialogFragment();
        dialog.setArguments(args);
        dialog.show(fm, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        AddBuddySearchBinding binding = AddBuddySearchBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
