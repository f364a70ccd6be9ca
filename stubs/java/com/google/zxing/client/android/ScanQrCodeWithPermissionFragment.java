// Stand-in for the zxing Android client's QR-code scanner screen that asks for the camera first (a camera scanner;
// the client is not served): nothing opens it here, so a sheet's parent is never one.
package com.google.zxing.client.android;

import androidx.fragment.app.Fragment;

public class ScanQrCodeWithPermissionFragment extends Fragment {
}
