/*
 * Runs MainTest's heartbeat demo with stdout captured and checks the log it prints.
 */
package com.yt.utils.heartBeat;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AdvertiseDemoTest {

	@Test
	public void logsTheAdvertiseAddressesInOrder() throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		String log;
		try {
			// Points the demo at the stub advertise XML.
			System.setProperty("advertise.url", "stubs/advertise.xml");
			MainTest.main(new String[0]);
			// Gives the timer 2 s to log before stdout is restored.
			Thread.sleep(2000);
		} finally {
			System.setOut(old);
			log = out.toString("UTF-8");
		}
		int at = 0;
		for (int i = 1; i <= 6; i++) {
			// Each address is searched from the previous hit, so 1 to 6 must appear in that order,
			// and the first after position 0.
			int next = log.indexOf("[HeartBeatModel--]http://localhost/ad/" + i + ".html", at);
			assertTrue(log, next > at);
			at = next;
		}
		assertTrue(log.contains("[HeartBeatModel--T2]T2"));
		assertTrue(log.contains("[HeartBeatModel--T3]"));
	}
}
