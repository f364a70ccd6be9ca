package us.zoom.zmsg.fragment;

/**
 * Chat screen shown in the secondary pane; bound to its module like the primary one.
 */
public abstract class BaseSecondaryChatFragment extends BaseChatFragment {
}
