/*
 * Sample menu bean for the XML tests, with id, parent id, class name, menu name and state as
 * String fields. The child list holds the beans nested below it.
 */
package com.yt.utils.xml;

import java.util.ArrayList;

/**
 * 测试数据:菜单
 */
public class TestData2 implements XmlData {
	private String menuId;// 菜单id
	private String parentId;// 上级id
	private String className;// 打开的类
	private String menuName;// 菜单名
	private String state;// 状态
	/**
	 * The child list is not written as an attribute; WriteXMLTest reads the attribute child as
	 * empty.
	 */
	private ArrayList<XmlData> child;

	public TestData2() {
	}

	public TestData2(String menuId, String parentId, String className, String menuName, String state,
			ArrayList<XmlData> child) {
		this.menuId = menuId;
		this.parentId = parentId;
		this.className = className;
		this.menuName = menuName;
		this.state = state;
		this.child = child;
	}

	@Override
	public ArrayList<XmlData> getChild() {
		return child;
	}
}
