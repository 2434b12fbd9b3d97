/*
 * Checks that WriteResult writes queued lines in order as UTF-8, each followed by "\n", and that
 * end lets its writer thread finish.
 */
package com.yt.utils.file.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteResultTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesQueuedLinesAndEndsItsThread() throws Exception {
		File f = new File(tmp.getRoot(), "result.txt");
		WriteResult wr = new WriteResult(f.getPath());
		wr.addTxt("a");
		wr.addTxt("中");
		wr.end("end");
		Thread writer = null;
		// The writer thread is found by its name, which equals the file path.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals(f.getPath())) writer = t;
		}
		// Waits up to 5 s; if no such thread is found, only the file content is checked.
		if (writer != null) writer.join(5000);
		assertFalse(writer != null && writer.isAlive());
		assertEquals("a\n中\nend\n", new String(Files.readAllBytes(f.toPath()), "UTF-8"));
	}
}
