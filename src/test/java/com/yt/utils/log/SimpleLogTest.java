/*
 * Captures stdout and stderr to check SimpleLog's line format through xxx. A class or object gets
 * a prefix of its superclass and class simple names, a String name is printed as given, and le
 * writes to stderr with a space before the text.
 */
package com.yt.utils.log;

import static org.junit.Assert.assertEquals;

import com.yt.common.xxx;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

public class SimpleLogTest {

	@Test
	public void labelsLinesOnStdoutAndErrorsOnStderr() throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o, true, "UTF-8"));
		System.setErr(new PrintStream(e, true, "UTF-8"));
		try {
			xxx.log(SimpleLogTest.class, "a");
			xxx.log("name:", 1);
			xxx.log(new ArrayList<String>(), "b");
			xxx.show("c");
			SimpleLog.getInst().le(SimpleLogTest.class, "d");
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		String nl = System.lineSeparator();
		assertEquals("[Object--SimpleLogTest]a" + nl + "name:1" + nl + "[AbstractList--ArrayList]b" + nl + "c" + nl,
				o.toString("UTF-8"));
		assertEquals("[Object--SimpleLogTest] d" + nl, e.toString("UTF-8"));
	}
}
