package com.yt.utils.heartBeat;

/**
 * 心跳连接的模板<br>
 * countdown 是遍历时调用的方法 <br>
 * doSt 是调用的最终方法<br>
 * 
 * 
 */
public abstract class HeartBeatModel implements IHeartBeatModel {
	protected int count;// 剩余次数
	private boolean loop = false;// 是否循环
	private int initCount;// 初始次数
	private int key;// heartbeatMgr中的id
	/**
	 * 心跳运行的间隔
	 */
	protected int runSpace = 1;
	private int initRunSpace = 0;

	/**
	 * Every constructor registers the instance with the manager, so creating a model starts it
	 * ticking.
	 */
	public HeartBeatModel(int s) {
		init(s, false);
		key = HeartBeatMgr.getInst().add(this);
	}

	public HeartBeatModel() {
		init(1, false);
		key = HeartBeatMgr.getInst().add(this);
	}

	public HeartBeatModel(int s, boolean l) {
		init(s, l);
		key = HeartBeatMgr.getInst().add(this);
	}

	private void init(int s, boolean l) {
		count = s;
		loop = l;
		if (l) {
			// initCount is kept only for looping models, so the count can be reset in doOver.
			initCount = s;
		}
		initRunSpace = runSpace;
	}

	/**
	 * 开始倒计时
	 */
	@Override
	public boolean countdown() {
		// With runSpace 2 the count drops every second tick, so 10 counts take 20 ticks (about 2 s
		// at 100 ms).
		runSpace--;
		if (runSpace == 0) {
			runSpace = initRunSpace;
			count--;
			doTimes();
			if (count <= 0)
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * 最终结束调用的方法
	 */
	@Override
	public void doOver() {
		doSt();
		// Looping models restart their count; others unregister after one run.
		if (loop) {
			count = initCount;
		} else {
			clear();
		}
	}

	/**
	 * 结束的时候清除数据
	 */
	@Override
	public void clear() {
		HeartBeatMgr.getInst().delById(key);
	}

	protected void doSt() {

	}

	/**
	 * 设置多久遍历一次
	 * 
	 * @param space
	 */
	@Override
	public void setRunSpace(int space) {
		runSpace = space;
		initRunSpace = runSpace;
	}

	/**
	 * 设置心跳次数
	 * 
	 * @param s
	 */
	@Override
	public void setCount(int s) {
		count = s;
		runSpace = initRunSpace;
	}

	@Override
	public abstract void doTimes();

	@Override
	public int getCount() {
		return count;
	}
}
