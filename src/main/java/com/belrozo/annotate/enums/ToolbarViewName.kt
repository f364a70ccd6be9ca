/*
 * Names each toolbar entry; AnnoToolbarDataFactory adds them in this declaration order.
 */
package com.belrozo.annotate.enums

enum class ToolbarViewName {
    selectBtn,
    textBtn,
    penBtn,
    stampBtn,
    spotLightBtn,
    eraserBtn,
    pickColorBtn,
    undoBtn,
    redoBtn,
    deleBtn,
    saveBtn,
    divider,
    closeBtn
}
