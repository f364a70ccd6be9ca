package com.belrozo.videobox.view;

/**
 * 拖拽所处于哪种模式
 */
public enum ZmChatInputDraggableMode {
    /**
     * Only COMPACT_DRAGGING marks a drag in progress; the other values are resting layouts.
     */
    NONE ,// 普通模式没有拖拽设置
    COMPACT, // 紧凑模式
    COMPACT_DRAGGING, // 紧凑拖拽中模式
    HALF, // 半屏模式
    FULL; // 全屏模式
}
