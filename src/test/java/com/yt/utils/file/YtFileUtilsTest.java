/*
 * Exercises YtFileUtils on real files in a temporary folder: tree copy, listing, MD5, comparison,
 * deletion, splitting a file name from its type, changing first-letter case, saving objects, and
 * single-file copy with and without overwrite. The write and read helpers use UTF-8.
 */
package com.yt.utils.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class YtFileUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(File f, String text) throws Exception {
		// Creates missing parent folders so nested names such as sub/b.txt can be written.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f;
	}

	private String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	@Test
	public void copiesListsComparesAndDeletesATree() throws Exception {
		File src = tmp.newFolder("src");
		File a = write(new File(src, "a.txt"), "hello");
		write(new File(src, "sub/b.txt"), "world");
		File dst = new File(tmp.getRoot(), "dst");
		YtFileUtils.copyDirectiory(src.getPath(), dst.getPath());

		// The list form walks the tree and collects files only: a.txt and sub/b.txt make 2.
		assertEquals(2, YtFileUtils.showFile(new ArrayList<File>(), dst).size());
		// With 1, only directories directly in dst are listed; with 2, only files.
		assertEquals(Arrays.asList("sub"), YtFileUtils.showFile(dst, 1));
		assertEquals(Arrays.asList("a.txt"), YtFileUtils.showFile(dst, 2));
		assertEquals("world", read(new File(dst, "sub/b.txt")));
		// The well-known MD5 of the five bytes "hello".
		assertEquals("5d41402abc4b2a76b9719d911017c592", YtFileUtils.fileMd5(a.getPath()));
		// Same content gives true, while "hello" against "world" gives false.
		assertTrue(YtFileUtils.checkFileSame(a.getPath(), new File(dst, "a.txt").getPath()));
		assertFalse(YtFileUtils.checkFileSame(a.getPath(), new File(dst, "sub/b.txt").getPath()));

		// With false, subfolders are removed and files at the top level stay.
		YtFileUtils.delectDirectory(dst, false);
		assertTrue(new File(dst, "a.txt").exists());
		assertFalse(new File(dst, "sub").exists());
		// With false, the whole folder goes, dst included.
		YtFileUtils.delectFile(dst.getPath(), false);
		assertFalse(dst.exists());
	}

	@Test
	public void namesAndSavedObjects() {
		// Splits at the last dot, so "a.b.txt" gives "a.b" and "txt"; with no dot the type is "".
		assertArrayEquals(new String[] { "a.b", "txt" }, YtFileUtils.getFileNameAndType("a.b.txt"));
		assertArrayEquals(new String[] { "README", "" }, YtFileUtils.getFileNameAndType("README"));
		assertEquals("Name", YtFileUtils.upFirstName("name"));
		assertEquals("nAME", YtFileUtils.downFirstName("NAME"));

		String path = new File(tmp.getRoot(), "obj.ser").getPath();
		// Serialized round trip; loading a file that does not exist gives null.
		YtFileUtils.saveObj(new ArrayList<String>(Arrays.asList("x", "y")), path);
		assertEquals(Arrays.asList("x", "y"), YtFileUtils.loadObj(path));
		assertNull(YtFileUtils.loadObj(path + ".none"));
	}

	@Test
	public void copyKeepsOrTruncatesTheOldTarget() throws Exception {
		File src = write(new File(tmp.getRoot(), "short.txt"), "new");
		File dst = write(new File(tmp.getRoot(), "long.txt"), "old and much longer");
		// With false, an existing target is left untouched and the call returns false.
		assertFalse(YtFileUtils.copyFile(src.getPath(), dst.getPath(), false));
		assertEquals("old and much longer", read(dst));
		// The two-argument form overwrites and truncates, leaving "new" with no remains of the
		// longer old text.
		assertTrue(YtFileUtils.copyFile(src.getPath(), dst.getPath()));
		assertEquals("new", read(dst));
		// Missing parent folders x/y are created for the target.
		assertTrue(YtFileUtils.copyFile(src.getPath(), new File(tmp.getRoot(), "x/y/new.txt").getPath()));
		// 只有文件名的目标在当前目录
		File bare = new File("yt-copy-test.txt");
		try {
			assertTrue(YtFileUtils.copyFile(src.getPath(), bare.getName()));
			assertEquals("new", read(bare));
		} finally {
			bare.delete();
		}
		// A missing file gives a null MD5.
		assertNull(YtFileUtils.fileMd5(new File(tmp.getRoot(), "none").getPath()));
	}
}
