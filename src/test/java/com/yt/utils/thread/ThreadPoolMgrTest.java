/*
 * Checks that ThreadPoolMgr keeps one executor per key. Tasks sent through repeated getPool("k")
 * calls run in order on one thread; delById shuts the pool down yet lets queued tasks finish; a
 * later getPool builds a new pool.
 */
package com.yt.utils.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolMgrTest {

	@Test
	public void runsAKeysTasksInOrderOnOneThreadUntilDeleted() throws Exception {
		final List<Integer> order = Collections.synchronizedList(new ArrayList<Integer>());
		final Set<String> threads = Collections.synchronizedSet(new HashSet<String>());
		ExecutorService pool = ThreadPoolMgr.getInst().getPool("k");
		List<Integer> expected = new ArrayList<Integer>();
		for (int i = 0; i < 20; i++) {
			final int n = i;
			expected.add(n);
			// getPool is called each time, so every task must reach the same pool held in pool.
			ThreadPoolMgr.getInst().getPool("k").submit(new Runnable() {
				@Override
				public void run() {
					threads.add(Thread.currentThread().getName());
					order.add(n);
				}
			});
		}
		ThreadPoolMgr.getInst().delById("k");
		assertTrue(pool.isShutdown());
		// Termination after the shutdown shows the already queued tasks still ran to the end.
		assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
		assertEquals(expected, order);
		// A single thread name shows one worker ran all 20 tasks.
		assertEquals(1, threads.size());
		// After delete, the key gets a fresh executor.
		assertNotSame(pool, ThreadPoolMgr.getInst().getPool("k"));
	}
}
