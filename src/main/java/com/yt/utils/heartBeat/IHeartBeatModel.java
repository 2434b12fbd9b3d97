package com.yt.utils.heartBeat;

/**
 * 心跳模型接口, HeartBeatMgr按它管理
 */
public interface IHeartBeatModel {
	/** 倒计时, 到0返回true */
	public boolean countdown();

	/** 最终结束调用的方法 */
	public void doOver();

	/** 结束的时候清除数据 */
	public void clear();

	/** 设置多久遍历一次 */
	public void setRunSpace(int space);

	/** 设置心跳次数 */
	public void setCount(int s);

	/** 每次计数调用 */
	public void doTimes();

	/**
	 * The current count, which T2 prints on each tick.
	 */
	public int getCount();
}
