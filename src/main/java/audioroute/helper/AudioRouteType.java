package audioroute.helper;

/**
 * 音频路由的类型
 */
public interface AudioRouteType {
    /**
     * INVALID marks a factory that has not picked a router yet; switchAudioRouter releases nothing
     * when leaving it.
     */
    int INVALID = -1; // 无效的类型
    int NORMAL = 0;// 普通的路由方式
    int COMMUNICATION = 1;// 使用CS的路由方式
}
