/*
 * Kotlin one-argument callback for the action sheet. invoke casts the selected item to String,
 * logs it, and passes a native-menu JS response built from it to the owning proxy's
 * handleJsResponse.
 */
package us.zoom.docs.ui;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.core.helper.LogHelper;
import us.zoom.docs.viewmodel.DocsViewModel;

class DocsActionCallback implements Function1 {
    final AbsDocsUIProxy proxy;

    public DocsActionCallback(AbsDocsUIProxy proxy) {
        this.proxy = proxy;
    }

    @Nullable
    public Unit onActionSelected(String action) {
        LogHelper.e("AbsDocsUIProxy", "getShowActionSheet setMClickActionCallback=" + action);
        this.proxy.handleJsResponse(DocsViewModel.buildNativeMenuResponse(action));
        return null;
    }

    @Override
    @Nullable
    public Object invoke(Object arg) {
        // Any non-String argument throws ClassCastException here.
        String action = (String) arg;
        onActionSelected(action);
        return null;
    }
}
