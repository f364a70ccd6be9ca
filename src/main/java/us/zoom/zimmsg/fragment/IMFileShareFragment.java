package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.FileShareFragment;

/**
 * File share screen of team chat.
 */
public class IMFileShareFragment extends FileShareFragment {
}
