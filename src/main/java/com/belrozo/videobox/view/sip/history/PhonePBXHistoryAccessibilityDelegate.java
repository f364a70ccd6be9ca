/*
 * This AccessibilityInfoListener holds no state. Its applyInfo passes the accessibility node
 * straight to a static method of PhonePBXHistoryNewFragment, so the node handling lives in that
 * fragment.
 */
package com.belrozo.videobox.view.sip.history;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import us.zoom.prism.menu.AccessibilityInfoListener;

public final class PhonePBXHistoryAccessibilityDelegate implements AccessibilityInfoListener {

    public PhonePBXHistoryAccessibilityDelegate() {
    }

    @Override
    public final void applyInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        PhonePBXHistoryNewFragment.initMenu$lambda$20(accessibilityNodeInfoCompat);
    }

    public PhonePBXHistoryAccessibilityDelegate(int i) {
    }
}
