package us.zoom.uicommon.fragment;

/**
 * The plain full-screen page base: a ZMFragment with its event task queue.
 */
public class BaseFragment extends ZMFragment {
}
