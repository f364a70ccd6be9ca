/*
 * UI host for QrLoginFragment that only passes construction to DefaultUniteUi and holds the
 * request code and scan mode that QrLoginUniteLogic uses to launch the scanner and match its
 * result.
 */
package com.belrozo.videobox.qrlogin;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.DefaultUniteUi;
import us.zoom.unite.logic.BaseUniteUi.Builder;

public class QrLoginUniteHost extends DefaultUniteUi<QrLoginFragment> {
    public static final int REQUEST_CODE_QR_SCAN = 1002;
    public static final int SCAN_MODE_QR = 2007;

    public QrLoginUniteHost(@NonNull QrLoginFragment attachedFragment) {
        super(attachedFragment);
    }

    public QrLoginUniteHost(@NonNull QrLoginFragment attachedFragment,
            @NonNull Builder<QrLoginFragment> builder) {
        super(attachedFragment, builder);
    }

}
