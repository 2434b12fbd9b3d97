package com.yt.utils.notify;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NotifyMgrTest {

	/**
	 * JUnit builds a new test instance per test, so listeners another test left in the shared
	 * singleton write to that test's own list.
	 */
	private final List<Object> got = new ArrayList<Object>();

	/**
	 * Each listener records its name followed by the data, so "a1" means listener a got 1.
	 */
	private INBack back(final String name) {
		return new INBack() {
			@Override
			public void callBack(Object data) {
				got.add(name + data);
			}
		};
	}

	@Test
	public void callsListenersOfATypeUntilRemoved() {
		// A singleton, so earlier registrations persist between tests.
		NotifyMgr mgr = NotifyMgr.getInst();
		int a = mgr.add("news", back("a"));
		mgr.add(" news", back("b"));
		mgr.add("other", back("c"));
		// The surrounding spaces are trimmed on both add and doType, so "news", " news" and "news
		// " all match.
		mgr.doType("news ", 1);
		assertEquals(Arrays.asList("a1", "b1"), got);

		got.clear();
		// Uses the id returned by add to remove only listener a.
		mgr.delById(a);
		mgr.doType("news", 2);
		assertEquals(Arrays.asList("b2"), got);
	}

	@Test
	public void delByTypeTrimsLikeAdd() {
		NotifyMgr mgr = NotifyMgr.getInst();
		mgr.add(" sport ", back("s"));
		mgr.add("weather", back("w"));
		// Removes every listener of the trimmed type, so doType on sport then calls none.
		mgr.delByType(" sport ");
		mgr.doType(" sport ", 1);
		mgr.doType("weather", 2);
		assertEquals(Arrays.asList("w2"), got);
	}
}
