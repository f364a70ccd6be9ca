package audioroute.helper;

/**
 * 音频路由的开关标志
 */
public interface AudioRouteFlag {
    /**
     * UNKNOWN is kept apart from OFF so an unread state is not taken as switched off.
     */
    int UNKNOWN = -1;// 未知
    int ON = 1; // 开启
    int OFF = 0;// 关闭
}
