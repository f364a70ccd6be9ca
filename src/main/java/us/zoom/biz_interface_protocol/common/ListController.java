/*
 * Declares position-based list operations exposed to other modules. Single items are addressed by
 * position, while addItems and removeItems take a start position plus a list of Long ids. No
 * implementation or ordering rules are declared here.
 */
package us.zoom.biz_interface_protocol.common;

import java.util.List;

/**
 * 对外暴露的列表功能
 */
public interface ListController {
    void removeItem(int position);
    void addItems(int startPos, List<Long> ids);
    void moveItem(int fromPosition, int toPosition);
    void removeItems(int startPos, List<Long> ids);
    void swapItems(int fromPosition, int toPosition);
    void refreshList();
    void clearSelection();
    void selectItem(int position);
    void focusItem(int position);
    void resizeItem(int position, int newHeight);
    void collapseItem(int position);
    void expandItem(int position);
    void reorderItem(int fromPosition, int toPosition);
}
