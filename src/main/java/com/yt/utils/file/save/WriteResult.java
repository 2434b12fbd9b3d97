/*
 * Collects lines from any thread in a queue and passes that queue, with a UTF-8 append writer on
 * the file, to a DealFile that runs on a thread started by the constructor. addTxt and end each
 * add one newline-terminated line, and end then sets the DealFile's isRun flag to false.
 */
package com.yt.utils.file.save;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 存储数据的类
 *
 */
public class WriteResult {
	private ConcurrentLinkedQueue<String> queue;
	private Thread writeThread;
	private String txtPath = "";
	private OutputStreamWriter out;
	private DealFile dealFile;

	public WriteResult(String path) {
		txtPath = path;
		queue = new ConcurrentLinkedQueue<String>();
		create();
	}

	public void addTxt(String txt) {
		queue.add(txt + "\n");
	}

	private void create() {
		try {
			out = new OutputStreamWriter(new FileOutputStream(new File(
					txtPath), true), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		dealFile = new DealFile(out, queue);
		writeThread = new Thread(dealFile);
		// A path with no backslash keeps the whole path as the thread name.
		String[] t = txtPath.split("\\\\");
		writeThread.setName(t[t.length - 1]);
		writeThread.start();
	}

	public void end(String txt) {
		queue.add(txt + "\n");
		dealFile.isRun = false;
	}

}
