package us.zoom.zmsg.util.customemoji;

import androidx.annotation.NonNull;

/**
 * Callbacks for one emoji load; every method receives the request key that started the load, so
 * one listener can serve several keys.
 */
public interface CustomEmojiLoadListener extends EmojiDestroyable {
    /**
     * 加载开始
     *
     * @param key 表情Key
     */
    void onLoadStarted(@NonNull String key);

    /**
     * 加载失败
     *
     * @param key    表情Key
     * @param status 错误状态码
     */
    void onError(@NonNull String key, int status);

    /**
     * 显示自定义表情
     *
     * @param key       表情Key
     * @param localPath 表情本地路径
     */
    void onResult(@NonNull String key, @NonNull String localPath);
}
