/*
 * Callback registered with NotifyMgr; it receives the value passed to doType.
 */
package com.yt.utils.notify;

/**
 * 通知回调
 * 
 * 
 */
public interface INBack {
	public void callBack(Object data);
}
