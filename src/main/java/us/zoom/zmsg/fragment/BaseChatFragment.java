package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.zmsg.MessageContext;

/**
 * Chat screen base: each module's subclass binds it to that module's messenger instance, chat
 * options and navigation component.
 */
public abstract class BaseChatFragment extends ZMFragment implements MessageContext {
}
