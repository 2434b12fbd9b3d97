/*
 * Logging contract with two overloaded methods, log and le, each taking a name string or a class
 * plus the value to show.
 */
package com.yt.utils.log;

/**
 * 打印接口
 */
public interface LogFace {
	/**
	 * 
	 * @param logName打印的名字
	 * @param show打印的内容
	 */
	public void log(String logName, Object show);

	public void log(Class<?> logName, Object show);

	public void le(Class<?> logName, Object show);

	public void le(String clsName, Object show);
}
