package us.zoom.zimmsg.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.databinding.CloudContactFragmentBinding;

/**
 * Form that creates a team (cloud) contact from a phone number; the number starts filled in.
 * On tablets it opens as a dialog in the given fragment manager; on phones in its own activity.
 */
public class ButtonWithCallbackPreviewLambda {

    private ButtonWithCallbackPreviewLambda() {
    }

    /** The phone number (or chat id) the contact is made from. */
    public static final String ARG_JID = "jid";

    @NonNull
    private static Bundle createArgs(@Nullable String jid) {
        Bundle args = new Bundle();
        args.putString(ARG_JID, jid);
        return args;
    }

    public static void show(@NonNull FragmentManager fragmentManager, @Nullable String jid) {
        FormFragment fragment = new FormFragment();
        fragment.setArguments(createArgs(jid));
        fragment.show(fragmentManager, FormFragment.class.getName());
    }

    public static void show(@NonNull ZMActivity activity, @Nullable String jid) {
        SimpleActivity.show(activity, FormFragment.class.getName(), createArgs(jid), 0);
    }

    /** The form itself. */
    public static class FormFragment extends BaseDialogFragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            CloudContactFragmentBinding binding = CloudContactFragmentBinding.inflate(inflater, container, false);
            Bundle args = getArguments();
            String jid = args != null ? args.getString(ARG_JID) : null;
            binding.edtPhoneNumber.setText(jid);
            binding.btnBack.setOnClickListener(v -> close());
            return binding.getRoot();
        }

        private void close() {
            if (getShowsDialog()) {
                dismiss();
            } else {
                finishFragment(true);
            }
        }
    }
}
