package com.belrozo.annotate.popup.toolbarpopup;

/**
 * Marks the popups a whiteboard toolbar button opens to pick its tool variant (line, selector,
 * shape).
 */
public interface IToolbarPopup {
}
