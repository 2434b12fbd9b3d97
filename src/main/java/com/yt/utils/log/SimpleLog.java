/*
 * Lazily created logger that prints log lines to standard output and le lines to standard error,
 * and labels class-based calls as [Superclass--Class].
 */
package com.yt.utils.log;

/**
 * 记录
 */
public class SimpleLog implements LogFace {
	private static SimpleLog inst;

	public static SimpleLog getInst() {
		if (inst == null) {
			inst = new SimpleLog();
		}
		return inst;
	}

	private SimpleLog() {

	}

	private StringBuilder filterSb = new StringBuilder();

	private boolean isFilter = false;

	@Override
	public void log(String logName, Object show) {
		System.out.println(logName + show);
	}

	@Override
	public void log(Class<?> logName, Object show) {
		// For example, T3 extends HeartBeatModel and gets the label [HeartBeatModel--T3]; log
		// joins the label to the value with no space, while le adds one.
		log("[" + logName.getSuperclass().getSimpleName() + "--"
				+ logName.getSimpleName() + "]", show);
	}

	@Override
	public void le(Class<?> logName, Object show) {
		le("[" + logName.getSuperclass().getSimpleName() + "--"
						+ logName.getSimpleName() + "]", show.toString());
	}

	@Override
	public void le(String clsName, Object show) {
		System.err.println(clsName + " " + show.toString());
	}

}
