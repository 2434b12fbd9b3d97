package com.yt.utils.heartBeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HeartBeatMgrTest {

	/** 计数的模型, 字段不带初始值, 注册后定时器马上就会调用它 */
	static class Counter extends HeartBeatModel {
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
		assertEquals(3, once.times);
		assertEquals(1, once.overs);
		assertTrue(loop.overs >= 2);
	}

	@Test
	public void runSpaceSpacesTheCounts() throws Exception {
		Counter plain = new Counter(1000, false);
		Counter spaced = new Counter(1000, false);
		spaced.setRunSpace(4);
		Thread.sleep(1300);
		assertTrue(plain.times >= 8);
		assertTrue(Math.abs(plain.times / 4 - spaced.times) <= 1);
	}

	@Test
	public void throwingModelIsRemoved() throws Exception {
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
}
