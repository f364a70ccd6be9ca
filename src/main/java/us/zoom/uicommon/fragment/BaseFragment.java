package us.zoom.uicommon.fragment;

/**
 * The page base of the tab and full-screen pages: a dialog fragment (shown as a plain page when
 * added to a container) that loads its data only when first shown. lazyLoadData runs once, on the
 * first resume while not hidden or when first unhidden; a new view loads again.
 */
public class BaseFragment extends BaseDialogFragment {

    private boolean dataLoaded = false;

    public void lazyLoadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
    }

    private void tryLazyLoad() {
        if (!dataLoaded && !isHidden()) {
            dataLoaded = true;
            lazyLoadData();
        }
    }
}
