/*
 * Mutable pair of a nullable text key and a nullable value of type T. Both start null and are set
 * independently through plain setters.
 */
package us.zoom.zapp.chatapp;

import androidx.annotation.Nullable;

/**
 * 用来保存数据，Text对于访问，Value对应值
 */
public class ChatAppValueHolder<T> {
    @Nullable
    private String text;//索引
    @Nullable
    private T value;//值

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setValue(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue() {
        return value;
    }
}
