/*
 * Checks ReadTxt on files in a JUnit temporary folder: detecting the encoding from the bytes,
 * reading lines with "\n" endings, dropping blank lines, filtering lines, and returning null for a
 * missing file.
 */
package com.yt.utils.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadTxtTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsGbkWithoutBomAndDropsBlankLines() throws Exception {
		File f = tmp.newFile("a.txt");
		// GBK bytes with a "\r\n" ending and a blank line; the expected text has only "\n" endings
		// and no blank line.
		Files.write(f.toPath(), "第一行\r\n\r\nsecond\n".getBytes("GBK"));
		assertEquals("GBK", ReadTxt.codeString(f.getPath()));
		assertEquals("第一行\nsecond\n", ReadTxt.getContentAsString(f.getPath()));
	}

	@Test
	public void bomChoosesEncodingAndFilterChoosesLines() throws Exception {
		File f = tmp.newFile("b.txt");
		// The leading UTF-8 BOM decides the encoding; "drop" then fails the filter, and the blank
		// line is gone too.
		Files.write(f.toPath(), "\uFEFFdrop\nkeep 中\n\nkeep 2\n".getBytes("UTF-8"));
		assertEquals("UTF-8", ReadTxt.codeString(f.getPath()));
		IReadFilter keep = new IReadFilter() {
			@Override
			public boolean isAdd(String line) {
				return line.startsWith("keep");
			}
		};
		// The array list and linked list forms must give the same kept lines, each still ending in
		// "\n".
		assertEquals(Arrays.asList("keep 中\n", "keep 2\n"), ReadTxt.getContentAsArrayList(f.getPath(), keep));
		assertEquals(Arrays.asList("keep 中\n", "keep 2\n"), ReadTxt.getContentAsLinked(f.getPath(), keep));
	}

	@Test
	public void missingFileGivesNull() {
		// A missing file gives null rather than an empty list.
		assertNull(ReadTxt.getContentAsLinked(new File(tmp.getRoot(), "none.txt").getPath()));
	}
}
