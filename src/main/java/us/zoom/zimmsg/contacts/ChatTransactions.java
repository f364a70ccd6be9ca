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
import us.zoom.videomeetings.databinding.AddToExistingContactBinding;

/**
 * Adds a phone number to an existing personal (type 1001) or team (type 1000) contact.
 * On tablets it opens as a dialog in the given fragment manager; on phones in its own activity.
 */
public class ChatTransactions extends BaseDialogFragment {

    /** The phone number (or chat id) the contact is made from. */
    public static final String ARG_JID = "jid";

    /** Which contact list the number goes to: 1001 personal, 1000 team. */
    public static final String ARG_TYPE = "type";

    @NonNull
    private static Bundle createArgs(@Nullable String jid, int type) {
        Bundle args = new Bundle();
        args.putString(ARG_JID, jid);
        args.putInt(ARG_TYPE, type);
        return args;
    }

    public static void show(@NonNull FragmentManager fragmentManager, @Nullable String jid, int type) {
        ChatTransactions fragment = new ChatTransactions();
        fragment.setArguments(createArgs(jid, type));
        fragment.show(fragmentManager, ChatTransactions.class.getName());
    }

    public static void show(@NonNull ZMActivity activity, @Nullable String jid, int type) {
        SimpleActivity.show(activity, ChatTransactions.class.getName(), createArgs(jid, type), 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        AddToExistingContactBinding binding = AddToExistingContactBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        String jid = args != null ? args.getString(ARG_JID) : null;
        binding.txtPhoneNumber.setText(jid);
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
