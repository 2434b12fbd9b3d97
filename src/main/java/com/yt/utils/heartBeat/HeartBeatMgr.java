/*
 * Runs one shared timer task every 100 ms that ticks each registered heartbeat model and calls
 * doOver when countdown reports it done. add registers a model under an id from a counter. delById
 * only queues an id, and the next run removes the queued ids before it walks the map. The first
 * getInst call builds the instance and starts the timer.
 */
package com.yt.utils.heartBeat;

import com.yt.utils.IHandleMgr;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 心跳管理器
 * 
 * 
 */
public class HeartBeatMgr extends TimerTask implements IHandleMgr {

	private static HeartBeatMgr inst;

	private static Timer timer;

	private HeartBeatMgr() {
		timer = new Timer();
		delArr = new ArrayList<Integer>();
	}

	public static HeartBeatMgr getInst() {
		if (inst == null) {
			inst = new HeartBeatMgr();
			// The constructor creates the timer, so it exists by the time this line schedules the
			// task; the first run starts at once.
			timer.schedule(inst, new Date(), RUN_SPACE);
		}
		return inst;
	}

	// 模型在别的线程构造时, 定时器正在遍历hm, 所以用ConcurrentHashMap
	private ConcurrentHashMap<Integer, IHeartBeatModel> hm = new ConcurrentHashMap<Integer, IHeartBeatModel>();

	private int currentCount = 0;// 当前添加的数量记录

	private ArrayList<Integer> delArr;
	/**
	 * 遍历管理器的间隔
	 */
	private static final int RUN_SPACE = 100;

	/**
	 * 加到心跳中
	 * 
	 * @param hb
	 * @return
	 */
	public int add(IHeartBeatModel hb) {
		currentCount++;
		hm.put(currentCount, hb);
		return currentCount;
	}

	// 延迟到下一次遍历前删除，避免遍历中修改hm
	@Override
	public synchronized void delById(int delId) {
		delArr.add(delId);
	}

	@Override
	public void run() {
		// Removals are applied before the walk; delById may be called from any thread, so delArr is
		// read under the same lock.
		synchronized (this) {
			for (Integer key : delArr) {
				System.out.println(hm.size() + "       ===?????????=========    "
						+ delArr.size());
				hm.remove(key);
			}
			delArr.clear();
		}
		Iterator<Integer> iter = hm.keySet().iterator();
		while (iter.hasNext()) {
			Integer clkey = iter.next();
			IHeartBeatModel hb = hm.get(clkey);
			if (hb.countdown()) {

				try {
					hb.doOver();
				} catch (Exception e) {
					// A model whose doOver throws is queued for removal, so it is no longer ticked
					// from the next run on.
					delById(clkey);
					e.printStackTrace();
				}
			}
		}
	}
}
