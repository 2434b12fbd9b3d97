/*
 * Computes a file's MD5 by streaming it through MessageDigest in 8192-byte chunks, then writes
 * each digest byte as two lowercase hex digits; any failure, such as a missing file, returns null.
 */
package com.yt.utils.algorithm.encrypt;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * md5工具
 */
public class MD5 {

	/**
	 * 得到文件的md5(小写十六进制), 读不到文件返回null
	 * @param path
	 * @return
	 */
	public static String fileMD5(String path) {
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				md.update(buffer, 0, len);
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : md.digest()) {
				// %02x pads single digits, so byte 0x0a gives "0a" and the 16-byte digest always
				// yields 32 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		} finally {
			try {
				// Closing happens in finally so the stream is released on both paths; a close
				// error is ignored.
				if (in != null) in.close();
			} catch (Exception e) {
			}
		}
	}
}
