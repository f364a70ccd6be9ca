/*
 * Adds two helpers to the default unite UI for the revenue accelerator fragment, working on the
 * builder and closeIcon fields it inherits.
 */
package us.zoom.revenueaccelerator.ui;

import android.view.View;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteUi;

public class ZoomRevenueAcceleratorUniteUi extends DefaultUniteUi<ZoomRevenueAcceleratorFragment> {

    public ZoomRevenueAcceleratorUniteUi(@NonNull ZoomRevenueAcceleratorFragment owner) {
        super(owner);
    }

    public ZoomRevenueAcceleratorUniteUi(
            @NonNull ZoomRevenueAcceleratorFragment owner,
            @NonNull BaseUniteUi.Builder<ZoomRevenueAcceleratorFragment> builder) {
        super(owner, builder);
    }

    public void handleUiEvent(@NonNull BaseUniteUi.Builder.ViewOptions options) {
        builder.setViewOptions(options);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon also gives up its layout space; does
     * nothing when closeIcon is null.
     */
    public void setImageVisible(boolean visible) {
        if (closeIcon != null) {
            closeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
