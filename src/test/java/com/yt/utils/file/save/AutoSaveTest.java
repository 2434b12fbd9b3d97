/*
 * Checks AutoSave's text writing: appending against overwriting, choosing an encoding, resolving
 * paths against the working directory, and copying an input stream to a file. Each written text
 * ends with the platform line separator, kept in NL.
 */
package com.yt.utils.file.save;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.yt.common.YtConstants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoSaveTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String NL = System.lineSeparator();

	private String read(String path, String code) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), code);
	}

	@Test
	public void appendsOverwritesAndEncodes() throws Exception {
		String path = new File(tmp.getRoot(), "new/dir/a.txt").getPath();
		// The folders new/dir do not exist yet and must be created; this form appends in
		// CODE_TYPE.
		AutoSave.write("一", path);
		// false appends, so both lines remain.
		AutoSave.write("two", path, false);
		assertEquals("一" + NL + "two" + NL, read(path, YtConstants.CODE_TYPE));
		// true overwrites, so only "three" remains.
		AutoSave.write("three", path, true);
		assertEquals("three" + NL, read(path, "UTF-8"));
		// The fourth argument picks the encoding, so the bytes must decode as GBK.
		AutoSave.write("中文", path, true, "GBK");
		assertEquals("中文" + NL, read(path, "GBK"));
	}

	@Test
	public void writesUnderUserDirAndCopiesStreams() throws Exception {
		// The relative path is placed under USER_DIR, the working directory.
		AutoSave.simpleWrite("simple", "target/autosave/simple.txt");
		assertEquals("simple" + NL, read(YtConstants.USER_DIR + "target/autosave/simple.txt", "UTF-8"));
		AutoSave.writeHtml("<p>1</p>", "target/autosave/a.html");
		// The second writeHtml replaces the first, so only <p>2</p> remains.
		AutoSave.writeHtml("<p>2</p>", "target/autosave/a.html");
		assertEquals("<p>2</p>" + NL, read(YtConstants.USER_DIR + "target/autosave/a.html", "UTF-8"));

		// Cycling i through a byte covers all 256 values over 20000 bytes, so the copy must be
		// byte-exact.
		byte[] data = new byte[20000];
		for (int i = 0; i < data.length; i++) data[i] = (byte) i;
		File f = new File(tmp.getRoot(), "in/stream.bin");
		AutoSave.inputstreamToFile(new ByteArrayInputStream(data), f.getPath());
		assertArrayEquals(data, Files.readAllBytes(f.toPath()));
	}
}
