package us.zoom.uicommon.widget.recyclerview;

/**
 * A row of a multi-type list: its type picks the layout the adapter binds it to.
 */
public interface MultiTypeItem {
    int getItemType();
}
