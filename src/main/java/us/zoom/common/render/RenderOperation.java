/*
 * An immutable pair of a ZmRenderOperationType and its argument of type T. Both are fixed at
 * construction, declared non-null, and read back through the two getters.
 */
package us.zoom.common.render;

import androidx.annotation.NonNull;

/**
 * 渲染操作类型及其参数
 */
public class RenderOperation<T> {

    @NonNull
    private final ZmRenderOperationType type;

    @NonNull
    private final T value;

    public RenderOperation(@NonNull ZmRenderOperationType type, @NonNull T value) {
        this.type = type;
        this.value = value;
    }

    @NonNull
    public ZmRenderOperationType getType() {
        return type;
    }

    @NonNull
    public T getValue() {
        return value;
    }
}
