package com.yt.utils.xml;

/**
 * xml读取的逐层回调
 */
public interface XmlLoadBack {
	/**
	 * @param parent 上一层的对象, 最上层为null
	 * @param bean 这一层读到的对象
	 */
	public void back(Object parent, Object bean);
}
