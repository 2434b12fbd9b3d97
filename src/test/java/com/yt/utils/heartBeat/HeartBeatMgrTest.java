/*
 * Tests HeartBeatMgr timing through Counter, which counts doTimes and doSt calls. Building a
 * HeartBeatModel registers it with the timer, so each test only creates models, sleeps and then
 * checks the counters.
 */
package com.yt.utils.heartBeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HeartBeatMgrTest {

	/** 计数的模型, 字段不带初始值, 注册后定时器马上就会调用它 */
	static class Counter extends HeartBeatModel {
		/**
		 * volatile because the timer thread writes these and the test thread reads them.
		 */
		volatile int times;
		volatile int overs;

		Counter(int s, boolean loop) {
			super(s, loop);
		}

		@Override
		public void doTimes() {
			times++;
		}

		@Override
		protected void doSt() {
			overs++;
		}
	}

	@Test
	public void countsDownThenEndsOrLoops() throws Exception {
		Counter once = new Counter(3, false);
		Counter loop = new Counter(2, true);
		Thread.sleep(1200);
		// A non-looping count of 3 gives exactly 3 counts and one end call, while the looping
		// model of 2 ends repeatedly.
		assertEquals(3, once.times);
		assertEquals(1, once.overs);
		assertTrue(loop.overs >= 2);
	}

	@Test
	public void runSpaceSpacesTheCounts() throws Exception {
		Counter plain = new Counter(1000, false);
		Counter spaced = new Counter(1000, false);
		// A run space of 4 counts only about every fourth tick; for example, plain at 12 allows
		// spaced at 2 to 4.
		spaced.setRunSpace(4);
		Thread.sleep(1300);
		assertTrue(plain.times >= 8);
		assertTrue(Math.abs(plain.times / 4 - spaced.times) <= 1);
	}

	@Test
	public void throwingModelIsRemoved() throws Exception {
		// doSt throws, so the model must be dropped after its first end even though it loops: one
		// count and one end.
		Counter failing = new Counter(1, true) {
			@Override
			protected void doSt() {
				super.doSt();
				throw new IllegalStateException("test");
			}
		};
		Thread.sleep(800);
		assertEquals(1, failing.times);
		assertEquals(1, failing.overs);
	}

	@Test
	public void modelAddedDuringATickKeepsTheTimerRunning() throws Exception {
		final CountDownLatch inTick = new CountDownLatch(1);
		final CountDownLatch added = new CountDownLatch(1);
		// 第二次计数时停在遍历中, 等主线程再加一个模型
		new Counter(1000, false) {
			@Override
			public void doTimes() {
				super.doTimes();
				if (times == 2) {
					inTick.countDown();
					try {
						added.await(2, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
					}
				}
			}
		};
		new Counter(1000, false);
		// The timer is now blocked inside the second count, while it walks the model list.
		assertTrue(inTick.await(2, TimeUnit.SECONDS));
		// Registered while the tick is still walking the list; the timer must survive this.
		Counter late = new Counter(2, false);
		added.countDown();
		Thread.sleep(600);
		// late still ends, which proves the timer kept running.
		assertEquals(1, late.overs);
	}
}
