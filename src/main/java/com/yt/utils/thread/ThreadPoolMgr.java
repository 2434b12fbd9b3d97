/*
 * Lazily creates one shared manager that maps string keys to single-thread executors. Because each
 * key keeps one executor until deleted, tasks submitted under the same key run one at a time, in
 * order.
 */
package com.yt.utils.thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理
 */
public class ThreadPoolMgr {

	/** 单例 */
	private static ThreadPoolMgr mgr;
	/** 线程池列表<ID,池> */
	private Map<String, ExecutorService> hm = new HashMap<String, ExecutorService>();

	private ThreadPoolMgr() {
	}

	public static ThreadPoolMgr getInst() {
		if (mgr == null)
			mgr = new ThreadPoolMgr();
		return mgr;
	}

	/**
	 * 获取线程池
	 * @param key String,线程池标识
	 * @return ExecutorService
	 */
	public ExecutorService getPool(String key) {
		ExecutorService pool = hm.get(key);
		if (pool == null) {
			pool = Executors.newSingleThreadExecutor();
			hm.put(key, pool);
		}
		return pool;
	}

	/**
	 * 删除指定的池
	 * @param delId String,删除线程池标识
	 */
	public void delById(String delId) {
		ExecutorService pool = hm.get(delId);
		if (pool == null)
			return;
		// Shutdown lets queued tasks finish but refuses new ones; after removal, the next getPool
		// for this key creates a fresh executor.
		pool.shutdown();
		hm.remove(delId);
	}
}
