package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.MMMessageFragment;

/**
 * The team chat's message screen opened from a search result (arguments as MMMessageFragment's).
 */
public class SearchResultFragment extends MMMessageFragment {
}
