/*
 * Writes text to files, appending by default, and copies input streams into files. Each text write
 * first makes any missing parent directory, then opens the file in append mode with the chosen
 * encoding. It writes the content and a line break, then closes the writer. Passing delFirst, or
 * calling writeHtml or simpleWrite, deletes the old file first and so gives an overwrite.
 */
package com.yt.utils.file.save;

import com.yt.common.YtConstants;
import com.yt.utils.file.YtFileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * 文件存储
 *
 */
public class AutoSave {
	/**
	 * 
	 * @param content存储内容
	 * @param name路径
	 * @param delFirst是否删除上一次文件
	 */
	public static void write(String content, String name,boolean delFirst) {
		// Deleting before the append-mode write below is what makes this an overwrite; a delete
		// that fails or finds no file is ignored.
		if(delFirst) new File(name).delete();
		write(content, name);
	}
	
	/**
	 * 
	 * @param content存储内容
	 * @param name路径
	 * @param delFirst是否删除上一次文件
	 * @param codeType编码类型
	 */
	public static void write(String content, String name,boolean delFirst,String codeType) {
		if(delFirst) new File(name).delete();
		writeByCodeType(content, name,codeType);
	}

	public static void write(String content, String name) {
		writeByCodeType(content, name,YtConstants.CODE_TYPE);
	}
	
	/**
	 * 
	 * @param content存储内容
	 * @param name路径
	 * @param codeType编码类型
	 */
	public static void writeByCodeType(String content, String name,String codeType) {
		createRoot(name);
		try {
			// Because the file is opened for append, two calls with the same name keep both
			// contents, each ending with a line break.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(name, true), codeType));

			myWrite(content, name, bw);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 
	 * @param content存储内容
	 * @param name路径
	 */
	public static void writeHtml(String content, String name) {
		// USER_DIR and the name are joined as plain strings, so the name must carry its own
		// leading separator if one is needed.
		name = YtConstants.USER_DIR + name;
		new File(name).delete();
		createRoot(name);
		try {
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(name, true), YtConstants.CODE_TYPE));

			myWrite(content, name, bw);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 创建所在的文件夹
	 * @param name
	 */
	public static void createRoot(String name) {
		File f = new File(name);
		// A bare file name has no parent, so it is written in the working directory and no folder
		// is created.
		if (f.getParent() == null) {
			return;
		}
		File file = new File(f.getParent());
		if (!file.exists()) {
			YtFileUtils.createFile(f.getParent(),false);
		}
	}

	/**
	 * Write and close errors are dropped here, so callers get no sign of a failed write.
	 */
	private static void myWrite(String content,String name,BufferedWriter bw) {
		try {
			bw.append(content);
			bw.newLine();
			bw.flush();
			bw.close();
		} catch (Exception e) {
		}
	}

	/**
	 * 在USER_DIR下写入，先删除旧文件
	 * @param content
	 * @param name
	 */
	public static void simpleWrite(String content, String name) {
		name = YtConstants.USER_DIR+name;
		write(content, name, true);
	}
	
	/**
	 * 将inputstream转换成file
	 * @param ins
	 * @param file
	 */
	public static void inputstreamToFile(InputStream ins,File file) {
		OutputStream os = null;
		try{
			// The input stream is read to its end and closed here, on success and on error, so the
			// caller gives up ownership of it.
			file.delete();
			YtFileUtils.createFile(file.getParentFile(), true);
			file.createNewFile();
			os = new FileOutputStream(file);
			int bytesRead = 0;
			byte[] buffer = new byte[8192];
			while ((bytesRead = ins.read(buffer, 0, buffer.length)) != -1) {
				os.write(buffer, 0, bytesRead);
			}
			os.close();
			ins.close();
		}catch(Exception e){
			e.printStackTrace();
			// 出错时也关闭两个流
			try {
				if (os != null) os.close();
				ins.close();
			} catch (IOException e1) {
			}
		}
		
	}
	
	/**
	 * 将inputstream转换成file
	 * @param ins
	 * @param fileName
	 */
	public static void inputstreamToFile(InputStream ins,String fileName) {
		inputstreamToFile(ins, new File(fileName));		
	}
	
}
