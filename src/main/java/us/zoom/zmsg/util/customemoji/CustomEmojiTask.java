package us.zoom.zmsg.util.customemoji;

/**
 * 表情加载任务
 */
public interface CustomEmojiTask {
    /**
     * 开始加载
     */
    void begin();

    /**
     * 执行加载
     */
    void execute();
}
