package us.zoom.biz_interface_protocol.audio.interfaces;

/**
 * 音频功能对外暴露的接口
 */
public interface AudioApi {
    /***
     * 判断音频类型是否支持
     * @param audioType
     * @return
     */
    boolean isAudioTypeSupported(int audioType);

    /**
     * Unlike isAudioTypeSupported, this asks whether a supported audio type is currently turned
     * on.
     */
    boolean isAudioTypeEnabled(int audioType);

    /***
     * 处理设备事件
     * @param keyCode
     * @param action
     * @param subAction
     * @return
     */
    boolean handleAudioEvent(int keyCode, String action, int subAction);

    /***
     * 设置设备临时状态
     * @param state
     * @param value
     * @return
     */
    boolean setAudioFlag(int state, boolean value);

    /***
     * 设置配置
     * @param key
     * @param value
     * @return
     */
    boolean setAudioOption(String key, boolean value);

    /***
     * 设置静音状态
     * @param value
     * @return
     */
    boolean setMuted(boolean value);

    /***
     * 监听定义
     * @param listener
     */
    void setListener(AudioListener listener);

    /***
     * 音频是否可用
     * @return
     */
    boolean isAudioAvailable();

    /***
     * 断开音频
     * @return
     */
    boolean disconnectAudio();

    /**
     * Implementations may report inactive even when connected; AudioSceneImpl always returns
     * false.
     */
    boolean isAudioActive();

    boolean isAudioDeviceReady();

    /**
     * Returns the microphone level as reported by the audio session manager; the range is whatever
     * that manager uses.
     */
    int getMicLevel2();

    /***
     * 获取当前音频类型
     * @return
     */
    long getAudioType();

    /***
     * 切换静音状态
     * @return
     */
    boolean toggleMute();

    /**
     * True when VoIP audio can be used in the current meeting.
     */
    boolean isVoipEnabled();

    /***
     * 判断用户音频是否静音
     * @return
     */
    boolean isMuted();

    /**
     * Lock and block states are separate queries; both are constant false in AudioSceneImpl.
     */
    boolean isAudioLocked();

    boolean isAudioBlocked();

    /**
     * 重置音频
     */
    void resetAudio();

    /***
     * 关闭电话
     */
    void stopAudio();

}
