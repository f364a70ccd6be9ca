package us.zoom.uicommon.fragment

/**
 * The dialog that hosts a content fragment on tablets; a hosted fragment closes by popping the
 * host's back stack or, when that is empty, by dismissing the host.
 */
open class FragmentHost : BaseDialogFragment()
