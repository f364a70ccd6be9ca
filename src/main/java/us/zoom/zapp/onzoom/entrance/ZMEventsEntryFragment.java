/*
 * Fragment that holds an EntryUILogic, created in its constructor, and passes it every lifecycle,
 * result, permission and back-press callback. onCreateView lets the logic build the web view, and
 * lazy loading later asks it to check the ZAK and load. Each forwarded callback calls super first,
 * except onDestroyView, where the logic tears down before super.
 */
package us.zoom.zapp.onzoom.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.fragment.ZMILazyLoadFragment;
import us.zoom.uicommon.interfaces.BackPressListener;

public final class ZMEventsEntryFragment
    extends ZMILazyLoadFragment
    implements BackPressListener, BusinessTabPage {

    @NonNull
    private final EntryUILogic mLogic;

    public ZMEventsEntryFragment() {
        this.mLogic = new EntryUILogic(this);
    }

    /**
     * The bundle should carry the keys loadUrlWithParams reads: url, version, device, time_zone
     * and lang. Without url the page never loads.
     */
    public static ZMEventsEntryFragment newInstance(@NonNull Bundle args) {
        ZMEventsEntryFragment fragment = new ZMEventsEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        this.mLogic.checkZakAndLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.mLogic.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.mLogic.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The logic releases the web view, listeners and timeout before the superclass tears down
        // the view.
        this.mLogic.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.mLogic.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mLogic.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.mLogic.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mLogic.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onbackpressed() {
        return this.mLogic.onbackpressed();
    }
}
