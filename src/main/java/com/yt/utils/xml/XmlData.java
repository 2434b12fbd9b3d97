/*
 * Contract for beans written as XML: getChild gives the beans nested one level below.
 */
package com.yt.utils.xml;

import java.util.ArrayList;

/**
 * 写入xml的数据, 子节点放在名为child的字段里
 */
public interface XmlData {
	public ArrayList<XmlData> getChild();
}
