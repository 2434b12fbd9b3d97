/*
 * Static logging entry points that pass each call to the one LogFace held here, a SimpleLog
 * instance; show logs its text under an empty name.
 */
package com.yt.common;

import com.yt.utils.log.LogFace;
import com.yt.utils.log.SimpleLog;

/**
 * 静态打印入口, 交给项目的LogFace(SimpleLog)
 */
public class xxx {
	private static LogFace log = SimpleLog.getInst();

	public static void log(Class<?> logName, Object show) {
		log.log(logName, show);
	}

	public static void log(String logName, Object show) {
		log.log(logName, show);
	}

	/**
	 * 以对象的类作为打印的名字
	 */
	public static void log(Object obj, Object show) {
		// The label comes from the runtime class of obj, so passing null throws
		// NullPointerException.
		log.log(obj.getClass(), show);
	}

	public static void show(String show) {
		log.log("", show);
	}
}
