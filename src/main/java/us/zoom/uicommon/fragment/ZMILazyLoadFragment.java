package us.zoom.uicommon.fragment;

/**
 * A tab page that loads its data only when it is first shown: lazyLoadData runs once, on the first
 * resume while not hidden or when it is first unhidden; a new view loads again.
 */
public abstract class ZMILazyLoadFragment extends ZMFragment {

    private boolean dataLoaded = false;

    public abstract void lazyLoadData();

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
