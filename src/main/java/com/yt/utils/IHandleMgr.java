package com.yt.utils;

/**
 * 管理器接口
 */
public interface IHandleMgr {
	/**
	 * 按id删除
	 * @param delId
	 */
	public void delById(int delId);
}
