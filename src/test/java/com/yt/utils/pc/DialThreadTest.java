/*
 * Calls DialThread.run() directly on the test thread, then checks linkFlag and that the INBack
 * callback receives the tag only after a successful dial.
 */
package com.yt.utils.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yt.utils.notify.INBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DialThreadTest {

	private DialThread thread(String pwd, final List<Object> got) {
		DialModel model = new DialModel();
		model.setRetry(1);
		model.setTime(0);
		model.setIsp("broadband");
		model.setUserName("ytuser");
		model.setPwd(pwd);
		// Model: one retry, time 0, ISP broadband, user ytuser; the password decides whether the
		// stub accepts.
		DialThread t = new DialThread(model);
		t.setTag("tag");
		t.setInBack(new INBack() {
			@Override
			public void callBack(Object data) {
				got.add(data);
			}
		});
		return t;
	}

	@Test
	public void setsLinkFlagAndCallsBackOnlyOnSuccess() {
		List<Object> got = new ArrayList<Object>();
		DialThread ok = thread("ytpass", got);
		ok.run();
		assertTrue(ok.isLinkFlag());
		// The callback data is the tag set with setTag.
		assertEquals("tag", got.get(0));

		got.clear();
		DialThread denied = thread("wrong", got);
		denied.run();
		assertFalse(denied.isLinkFlag());
		// A rejected password leaves linkFlag false and skips the callback.
		assertTrue(got.isEmpty());
	}
}
