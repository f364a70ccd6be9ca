/*
 * Hilt entry point in the fragment component; HiltFragmentBase casts its generated component to
 * this type to inject a ChatListFragment.
 */
package app.chat;

import com.velmeria.myveeva.shared.ui.chat.ChatListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChatListFragment.class)
@GeneratedEntryPoint
public interface ChatListFragmentComponent {
    void injectChatListFragment(ChatListFragment chatListFragment);
}
