package com.yt.utils.file;

/**
 * 读取过滤器
 */
public interface IReadFilter {
	/**
	 * @param line 读到的一行
	 * @return 是否加入
	 */
	public boolean isAdd(String line);
}
