package com.yt.utils.file;

import com.yt.common.YtConstants;
import com.yt.common.xxx;
import com.yt.utils.algorithm.encrypt.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class YtFileUtils {

	/**
	 * 复制单个文件，如果目标文件存在，则覆盖
	 * 
	 * @param oldPathFile
	 *            准备复制的文件源
	 * @param newPathFile
	 *            拷贝到新绝对路径带文件名
	 * @return
	 * @throws IOException
	 */
	public static boolean copyFile(String oldPathFile, String newPathFile) throws IOException {
		return copyFile(new File(oldPathFile), new File(newPathFile), true);
	}

	/**
	 * 复制单个文件
	 * 
	 * @param oldPathFile
	 *            准备复制的文件源
	 * @param newPathFile
	 *            拷贝到新绝对路径带文件名
	 * @param cover
	 *            如果目标文件已经存在，是否覆盖
	 * @return
	 * @throws IOException
	 */
	public static boolean copyFile(String oldPathFile, String newPathFile, boolean cover) throws IOException {
		return copyFile(new File(oldPathFile), new File(newPathFile), cover);
	}

	/**
	 * 复制单个文件
	 * 
	 * @param oldPathFile
	 *            准备复制的文件源
	 * @param newPathFile
	 *            拷贝到新绝对路径带文件名
	 * @param cover
	 *            如果目标文件已经存在，是否覆盖
	 * @return
	 * @throws IOException
	 */
	public static boolean copyFile(File oldPathFile, File newPathFile, boolean cover) throws IOException {
		// 文件夹不存在，就创建 (只有文件名时没有上级文件夹)
		if (newPathFile.getParent() != null && false == new File(newPathFile.getParent()).exists()) {
			YtFileUtils.createFile(newPathFile.getParent(), false);
		}
		if (newPathFile.exists() && cover == false) {
			System.err.println("已存在" + newPathFile.getName());
			return false;
		}
		// The destination is opened inside the try, so if that throws the source channel is closed.
		FileChannel srcFc = new RandomAccessFile(oldPathFile, "r").getChannel();
		FileChannel dstFc = null;
		try {
			dstFc = new RandomAccessFile(newPathFile, "rw").getChannel();
			long old = newPathFile.length();
			// transferFrom may copy fewer bytes than requested. The count actually moved decides
			// the truncation below.
			long number = dstFc.transferFrom(srcFc, 0, oldPathFile.length());
			// Opening with "rw" does not shrink an existing file. Without truncating, a longer old
			// target would keep its tail: overwriting 100 bytes with 40 leaves 60 stale bytes.
			if (old > number) {
				dstFc.truncate(number);
			}
		} finally {
			if (srcFc != null) {
				srcFc.close();
			}
			if (dstFc != null) {
				dstFc.close();
			}
		}
		return true;
	}

	/**
	 * 复制整个文件夹内容
	 * 
	 * @param oldPathDirectiory
	 *            准备复制的文件源
	 * @param newPathDirectiory
	 *            拷贝到新绝对路径带文件名
	 * @throws IOException
	 *             如果要复制文件，会覆盖。
	 */
	public static void copyDirectiory(String oldPathDirectiory, String newPathDirectiory) throws IOException {
		copyDirectiory(new File(oldPathDirectiory), new File(newPathDirectiory));
	}

	/**
	 * 复制整个文件夹内容
	 * 
	 * @param oldPathDirectiory
	 *            准备复制的文件源
	 * @param newPathDirectiory
	 *            拷贝到新绝对路径带文件名
	 * @throws IOException
	 */
	public static void copyDirectiory(File oldPathDirectiory, File newPathDirectiory) throws IOException {
		newPathDirectiory.mkdirs();
		File[] file = oldPathDirectiory.listFiles();
		// listFiles() returns null when the source is not a readable directory, which throws here.
		for (int i = 0; i < file.length; i++) {
			if (file[i].isFile()) {
				File source = file[i];
				File dest = new File(newPathDirectiory.getAbsolutePath() + File.separator + (file[i].getName()));
				xxx.log("", "文件" + "      " + source.getAbsoluteFile() + "      " + dest.getAbsolutePath());
				copyFile(source, dest, true);
			}
			if (file[i].isDirectory()) {
				// Child paths are built with YtConstants.$ here but with File.separator for files
				// above.
				String sourceDir = oldPathDirectiory + YtConstants.$ + file[i].getName();
				String dir = newPathDirectiory + YtConstants.$ + (file[i].getName());
				copyDirectiory(sourceDir, dir);
				xxx.log("", "夹子" + "      " + sourceDir + "      " + dir);
			}

		}

	}

	/**
	 * 删除文件，可以是单个文件或文件夹
	 * 
	 * @param fileName
	 *            待删除的文件名
	 * @param onExit
	 *            是否在退出时删除
	 * @return 总是返回true
	 */
	public static boolean delectFile(String fileName, boolean onExit) {
		File file = new File(fileName);
		return delectFile(file, onExit);
	}

	/**
	 * 删除文件，可以是单个文件或文件夹
	 * 
	 * @param file
	 *            待删除的文件
	 * @param onExit
	 *            是否在退出时删除
	 * @return 总是返回true
	 */
	public static boolean delectFile(File file, boolean onExit) {
		if (file.exists()) {
			xxx.log(YtFileUtils.class, "fileUtil：删除。。" + file.getPath());
			if (file.isFile()) {
				if (onExit) {
					file.deleteOnExit();// 退出时删除文件
				} else {
					file.delete();// 直接删除文件
				}
				return true;
			} else if (file.isDirectory()) {
				// Children are removed first, because File.delete on a directory succeeds only
				// when it is empty.
				File[] files = file.listFiles();// 声明目录下所有的文件 files[];
				for (File d : files) {// 遍历目录下所有的文件
					delectFile(d, onExit)/* 把每个文件用这个方法进行迭代 */;
				}
				// With deleteOnExit, registration order makes the JVM delete this directory after
				// its children, since later registrations are deleted first.
				if (onExit) {
					file.deleteOnExit();// 退出时删除目录

				} else {
					file.delete();// 直接删除目录
				}
				return true;
			}
		}
		// The result never reports failure: delete() return values are ignored.
		return true;
	}

	/**
	 * 删除传入路径下的文件夹
	 * 
	 * @param filePath
	 * @param onExit
	 *            是否在退出时删除
	 * @return
	 */
	public static boolean delectDirectory(String filePath, boolean onExit) {
		File f = new File(filePath);
		return delectDirectory(f, onExit);
	}

	/**
	 * 删除传入路径下的文件夹
	 * 
	 * @param f
	 * @param onExit
	 *            是否在退出时删除
	 * @return
	 */
	public static boolean delectDirectory(File f, boolean onExit) {
		if (f.exists() && f.isDirectory()) {
			for (File d : f.listFiles()) {// 遍历目录下所有的文件
				if (d.isDirectory()) {
					delectFile(d, onExit)/* 把每个文件用这个方法进行迭代 */;
				}
			}
			return true;
		}
		return true;
	}

	/**
	 * 创建文件夹
	 * 
	 * @param file
	 *            要创建的文件夹，总是用mkdirs创建
	 * @param cover
	 *            文件存在。是否覆盖
	 */
	public static void createFile(File file, boolean cover) {
		if (cover) {
			xxx.log(YtFileUtils.class, "fileUtil：覆盖。。" + file.getPath());
			file.mkdirs();
		} else {

			if (false == file.exists()) {
				xxx.log(YtFileUtils.class, "fileUtil：创建。。" + file.getPath());
				file.mkdirs();
			}
		}
	}

	public static void createFile(String path, boolean cover) {
		File f = new File(path);
		createFile(f, cover);
	}

	/**
	 * 显示文件夹中的内容
	 * 
	 * @param file
	 *            文件夹
	 * @param type
	 *            文件类型: 1:文件夹,2:文件,其他:所有
	 */
	public static List<String> showFile(File file, int type) {
		List<String> fileName = new ArrayList<String>();
		File[] fs = file.listFiles();
		for (int i = 0; i < fs.length; i++) {
			xxx.log(YtFileUtils.class, fs[i].getName());
			if (type == 1) {
				if (fs[i].isDirectory()) {
					fileName.add(fs[i].getName());
				}
			} else if (type == 2) {
				if (fs[i].isFile()) {
					fileName.add(fs[i].getName());
				}
			}else {
				fileName.add(fs[i].getName());
			}
		}
		return fileName;
	}

	/**
	 * 显示文件中的所有文件(递归)
	 * 
	 * @param fileList
	 * @param file
	 *            文件夹
	 * @return
	 */
	public static List<File> showFile(List<File> fileList, File file) {
		File[] fs = file.listFiles();
		for (int i = 0; i < fs.length; i++) {
			if (fs[i].isDirectory()) {
				showFile(fileList, fs[i]);
			} else if (fs[i].isFile()) {
				fileList.add(fs[i]);
			}
		}

		return fileList;
	}

	/**
	 * 显示文件中的所有文件(递归)
	 * 
	 * @param list
	 * @param fileName
	 * @return
	 */
	public static List<File> showFile(List<File> list, String fileName) {
		File file = new File(fileName);
		return showFile(list, file);
	}

	/**
	 * 得到文件的拓展名 如test.java 得到的就是java
	 * 
	 * @param fileName
	 * @return
	 * 
	 */

	public static String getFileType(String fileName) {
		// Returns the text after the last dot. With no dot the whole name is returned, e.g.
		// "README" gives "README".
		String[] s = fileName.split("\\.");
		return s[s.length - 1];
	}

	/**
	 * 得到文件的名字和文件类型
	 * 
	 * @param fileName
	 * @return
	 */
	public static String[] getFileNameAndType(String fileName) {
		String fileType = getFileType(fileName);
		// "a.txt" gives {"a","txt"}; a name without a dot has no type: "README" gives {"README",""}.
		if (fileName.indexOf('.') == -1) {
			return new String[] { fileName, "" };
		}
		String name = fileName.substring(0, fileName.length() - fileType.length() - 1);
		return new String[] { name, fileType };

	}

	/**
	 * 首字母转大写
	 * 
	 * @param str
	 * @return
	 */
	public static String upFirstName(String str) {
		// Throws on an empty string because charAt(0) has no character.
		return String.valueOf(str.charAt(0)).toUpperCase() + str.substring(1);
	}

	/***
	 * 首字母小写
	 * 
	 * @param str
	 * @return
	 */
	public static String downFirstName(String str) {
		return String.valueOf(str.charAt(0)).toLowerCase() + str.substring(1);
	}
	
	/**
	 * 得到文件的md5
	 * @param path
	 * @return
	 */
	public static String fileMd5(String path) {
		return MD5.fileMD5(path);
	}
	
	/***
	 * 检测文件是否相同
	 * @param source 检测文件1
	 * @param dest 检测文件2
	 * @return
	 */
	public static boolean checkFileSame(String source,String dest) {
		String md1 = fileMd5(source);
		String md2 = fileMd5(dest);
		// Throws if the first hash is null.
		return md1.equals(md2);
	}

	/***
	 * 序列化传进来的对象到硬盘
	 * @param obj
	 * @param filePath
	 */
	public static void saveObj(Object obj, String filePath) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(filePath);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/***
	 * 从硬盘读取序列化的文件
	 * @param filePath
	 * @return 反序列化的对象
	 */
	public static Object loadObj(String filePath) {
		File f = new File(filePath);
		if(!f.exists()) {
			return null;
		}
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		Object obj = null;
		try {
			fis = new FileInputStream(filePath);
			ois = new ObjectInputStream(fis);
			obj = ois.readObject();
			// Streams are closed here and again in finally; closing an already closed stream has
			// no effect.
			ois.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return obj;
	}

}
