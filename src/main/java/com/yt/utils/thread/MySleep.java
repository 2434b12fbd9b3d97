package com.yt.utils.thread;

import com.yt.common.xxx;

/**
 * 阻塞等待工具
 * 
 */
public class MySleep {

	/** 等待时间 */
	private long sleepTime = 0;
	/** 阻塞间隔 */
	private long interval = 100;
	/** 是否阻塞 */
	private volatile boolean sleep = true;

	/**
	 * 阻塞一段时间
	 * @param time 时间长度(秒)
	 */
	public static void myStop(int time) {
		try {
			// time * 1000 is computed in int, so a time above about 2147483 seconds overflows
			// before the sleep; a negative result makes Thread.sleep throw
			// IllegalArgumentException.
			Thread.sleep(time * 1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
			// 保留中断状态, 调用者可以知道被取消了
			Thread.currentThread().interrupt();
		}
	}

	public MySleep() {
	}

	public MySleep(long time) {
		this.sleepTime = time;
	}

	public void setSleepTime(long time) {
		this.sleepTime = time;
	}

	public void setSleepTime(long time, long interval) {
		this.sleepTime = time;
		this.interval = interval;
	}

	public boolean isSleep() {
		return sleep;
	}

	public void setSleep(boolean sleep) {
		this.sleep = sleep;
	}

	public void start() {
		xxx.log(this,"******      阻塞开始       *****");
		// Sleeps in steps of interval ms, so a total is rounded up to a whole step; setSleep(false)
		// from another thread ends the wait at the next step.
		while (sleep) {
			if (sleepTime > 0) {
				try {
					Thread.sleep(interval);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// An interrupt still counts a full step as spent.
				sleepTime -= interval;
			} else {
				sleep = false;
			}
		}
		xxx.log(this,"*****      阻塞完成        ******");
	}
}
