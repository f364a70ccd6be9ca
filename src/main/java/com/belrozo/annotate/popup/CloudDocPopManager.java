package com.belrozo.annotate.popup;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.belrozo.annotate.popup.toolbarpopup.IToolbarPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The whiteboard popups that have been shown (each registers itself when shown), so the
 * whiteboard can close them all, or only the toolbar's tool popups.
 */
public class CloudDocPopManager {
    @NonNull
    private final List<PopupWindow> mPopups = new ArrayList<>();

    public void addPopup(@NonNull PopupWindow popup) {
        if (!mPopups.contains(popup)) {
            mPopups.add(popup);
        }
    }

    public void dismissAndRemoveAllPopup() {
        for (PopupWindow popup : new ArrayList<>(mPopups)) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
        mPopups.clear();
    }

    public void dismissAndRemoveToolbarPopup() {
        for (PopupWindow popup : new ArrayList<>(mPopups)) {
            if (popup instanceof IToolbarPopup) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                mPopups.remove(popup);
            }
        }
    }
}
