/*
 * Writer loop that drains a shared ConcurrentLinkedQueue of text into an OutputStreamWriter,
 * flushing every 10 ms while isRun holds. When isRun turns false it drains once more and closes
 * the writer.
 */
package com.yt.utils.file.save;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * WriteResult的写文件线程, isRun为false后写完队列剩下的内容并关闭
 */
public class DealFile implements Runnable {
	/**
	 * volatile so that a false set by another thread is seen by the loop in run.
	 */
	public volatile boolean isRun = true;
	private OutputStreamWriter out;
	private ConcurrentLinkedQueue<String> queue;

	public DealFile(OutputStreamWriter out, ConcurrentLinkedQueue<String> queue) {
		this.out = out;
		this.queue = queue;
	}

	@Override
	public void run() {
		try {
			while (isRun) {
				writeQueue();
				Thread.sleep(10);
			}
			// The last drain writes text queued between the final loop pass and the stop, before
			// the writer is closed.
			writeQueue();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void writeQueue() throws IOException {
		String txt;
		while ((txt = queue.poll()) != null) {
			out.write(txt);
		}
		out.flush();
	}
}
