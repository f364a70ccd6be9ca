package us.zoom.zmeetingmsg.view.mm.thread.action;

import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

/**
 * 刷新头像限制 限制1s内只允许添加一个任务
 */
public class MeetingAvatarRefreshAction implements ThreadsEventListener {
}
