/*
 * Checks MySleep timing: myStop(1) blocks at least 1 s, start blocks about the constructor's
 * milliseconds, and setSleep(false) from another thread ends a 10 s wait early.
 */
package com.yt.utils.thread;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MySleepTest {

	@Test
	public void waitsItsTime() {
		long t = System.currentTimeMillis();
		MySleep.myStop(1);
		assertTrue(System.currentTimeMillis() - t >= 1000);
		t = System.currentTimeMillis();
		new MySleep(300).start();
		long spent = System.currentTimeMillis() - t;
		assertTrue(spent >= 300 && spent < 2000);
	}

	@Test
	public void setSleepFalseEndsTheWaitEarly() throws Exception {
		final MySleep sl = new MySleep(10000);
		new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
				sl.setSleep(false);
			}
		}.start();
		long t = System.currentTimeMillis();
		sl.start();
		// The 5 s bound only has to show the wait stopped well before the full 10 s.
		assertTrue(System.currentTimeMillis() - t < 5000);
	}
}
