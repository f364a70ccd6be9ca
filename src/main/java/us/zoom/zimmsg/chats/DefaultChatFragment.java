/*
 * Chat fragment that supplies the default chat option, the messenger module instance and the
 * navigation component to the behaviour it inherits from BaseChatFragment.
 */
package us.zoom.zimmsg.chats;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.fragment.BaseChatFragment;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

public class DefaultChatFragment extends BaseChatFragment {

  /**
   * The three overrides only forward to static accessors, and the fragment keeps no state of its
   * own.
   */
  @Override
  @NonNull
  public ChatOption getChatOption() {
    return ChatOptionHolder.getDefaultChatOption();
  }

  @Override
  @NonNull
  public MessengerInstance getMessengerInst() {
    return ZmMessengerModule.getInstance();
  }

  @Override
  @NonNull
  public NavigationComponent getNavContext() {
    return NavigationImpl.getInstance();
  }
}
