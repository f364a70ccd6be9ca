package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.databinding.ChatListFooterBinding;

/**
 * The chat list's footer row: the contact-request panel, or the row that searches messages or
 * files for the text typed in the list's search box; only the panel of the footer's type shows.
 */
public class MMChatListFooterView extends LinearLayout {

    @NonNull
    private final ChatListFooterBinding binding;

    public MMChatListFooterView(@Nullable Context context) {
        this(context, null);
    }

    public MMChatListFooterView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatListFooterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /** The search text the message and file rows offer to search for. */
    public void setSearchInclude(@Nullable String searchInclude) {
        binding.zmMessageSearchInclude.setText(searchInclude);
        binding.zmContentsSearchInclude.setText(searchInclude);
    }

    public void setFooterType(@Nullable MMChatListFooter.FooterType footerType) {
        binding.panelContactRequests.setVisibility(
                footerType == MMChatListFooter.FooterType.CONTACT_REQUEST ? View.VISIBLE : View.GONE);
        boolean messages = footerType == MMChatListFooter.FooterType.SEARCH_MESSAGE;
        binding.panelMessageInclude.setVisibility(messages ? View.VISIBLE : View.GONE);
        binding.zmMessageSearchInclude.setVisibility(messages ? View.VISIBLE : View.GONE);
        boolean files = footerType == MMChatListFooter.FooterType.SEARCH_FILE;
        binding.panelContentsInclude.setVisibility(files ? View.VISIBLE : View.GONE);
        binding.zmContentsSearchInclude.setVisibility(files ? View.VISIBLE : View.GONE);
    }
}
