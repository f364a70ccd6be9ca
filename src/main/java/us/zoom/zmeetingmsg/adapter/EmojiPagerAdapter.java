/*
 * Supplies message fragments for a chat screen: every request yields a new SubgroupChatFragment
 * whose arguments are built by NavigationHelper.buildEmojiArgs from the id and the three
 * pre-fetched search values. The constructor only passes the context, fragment manager and emoji
 * manager on to MMFragmentFactory.
 */
package us.zoom.zmeetingmsg.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.emoji.AbstractEmojiManager;

import us.zoom.zmeetingmsg.fragment.SubgroupChatFragment;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.view.mm.MMFragmentFactory;
import us.zoom.zmsg.view.mm.MMMessageFragment;

public class EmojiPagerAdapter extends MMFragmentFactory {

    public EmojiPagerAdapter(@Nullable Context context, @NonNull FragmentManager fm, @NonNull AbstractEmojiManager emojiManager) {
        super(context, fm, emojiManager);
    }

    @Override
    @NonNull
    public MMMessageFragment createFragment(@Nullable String id, @Nullable String preFetchedSearchText, @Nullable String preFetchedSearchThreadID, @Nullable String preFetchedSearchIsGoToChat) {
        // No fragment is reused; each call builds a fresh one, and all four arguments may be null.
        SubgroupChatFragment f = new SubgroupChatFragment();
        f.setArguments(NavigationHelper.buildEmojiArgs(id, preFetchedSearchText, preFetchedSearchThreadID, preFetchedSearchIsGoToChat));
        return f;
    }
}
