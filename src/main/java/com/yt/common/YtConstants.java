package com.yt.common;

import java.io.File;

/**
 * 公共常量
 */
public class YtConstants {
	/** 路径分隔符 */
	public static final String $ = File.separator;
	/** 默认编码 */
	public static final String CODE_TYPE = "UTF-8";
	/** 工作目录, 以分隔符结尾 */
	public static final String USER_DIR = System.getProperty("user.dir") + $;
}
