/*
 * Checks XmlUtil.get, which reads XML level by level: the class at index n is built from elements
 * at depth n and handed, with its parent object, to the callback at index n. Attributes are
 * converted to field types, and levels below the class list are skipped. Input comes from a file
 * WriteXML produced, or from an in-memory stream.
 */
package com.yt.utils.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.yt.utils.reflect.ReflectUtil;
import com.yt.utils.reflect.TObj;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** 记下每层读到的对象和它的上级 */
	private static class Collect implements XmlLoadBack {
		/**
		 * Parallel lists: index i of parents belongs to index i of beans.
		 */
		List<Object> parents = new ArrayList<Object>();
		List<Object> beans = new ArrayList<Object>();

		@Override
		public void back(Object parent, Object bean) {
			parents.add(parent);
			beans.add(bean);
		}
	}

	@Test
	public void readsWrittenMenusBackIntoBeans() throws Exception {
		File f = new File(tmp.getRoot(), "menu.xml");
		WriteXML.writeXml(WriteXML.getData(), f.getPath());
		Collect top = new Collect(), mid = new Collect(), leaf = new Collect();
		// Menus for the first two depths, goods for the leaves, with one callback per depth in the
		// same order.
		XmlUtil.get(f.getPath(), new LinkedList<Class<?>>(Arrays.<Class<?>>asList(TestData2.class, TestData2.class, TestData.class)),
				new LinkedList<XmlLoadBack>(Arrays.<XmlLoadBack>asList(top, mid, leaf)));

		// 5, 124 and 248 match the counts WriteXMLTest checks on the written file.
		assertEquals(5, top.beans.size());
		assertEquals(124, mid.beans.size());
		assertEquals(248, leaf.beans.size());
		// The top level has no parent object, so null is passed.
		assertNull(top.parents.get(0));
		assertEquals("订单", ReflectUtil.getValueByFieldName(top.beans.get(0), "menuName"));
		assertEquals("4", ReflectUtil.getValueByFieldName(top.beans.get(0), "menuId"));
		// The parent passed is the very instance built one level up, not a copy.
		assertSame(top.beans.get(0), mid.parents.get(0));
		assertEquals("商品", ReflectUtil.getValueByFieldName(mid.beans.get(0), "menuName"));
		assertSame(mid.beans.get(0), leaf.parents.get(0));
		assertEquals("F1212", ReflectUtil.getValueByFieldName(leaf.beans.get(0), "no"));
		assertEquals("65", ReflectUtil.getValueByFieldName(leaf.beans.get(0), "salePrice"));
	}

	@Test
	public void convertsAttributesToFieldTypesAndStopsBelowTheClassList() throws Exception {
		// inOrderId "7" must become int 7 and allMoney "2.5" float 2.5; exp_id is empty, and mMenu
		// sits at depth 2 with no class listed.
		String xml = "<rootMenu><bMenu inOrderId=\"7\" allMoney=\"2.5\" no=\"N1\" exp_id=\"\">"
				+ "<mMenu inOrderId=\"8\"/></bMenu></rootMenu>";
		Collect c = new Collect();
		XmlUtil.get(new ByteArrayInputStream(xml.getBytes("UTF-8")),
				new LinkedList<Class<?>>(Arrays.<Class<?>>asList(TObj.class)),
				new LinkedList<XmlLoadBack>(Arrays.<XmlLoadBack>asList(c)));
		// Only the bMenu bean is made; the mMenu below the class list is skipped.
		assertEquals(1, c.beans.size());
		TObj o = (TObj) c.beans.get(0);
		assertEquals(7, o.getInOrderId());
		assertEquals(2.5f, o.getAllMoney(), 0f);
		assertEquals("N1", o.getNo());
		// An empty attribute leaves the int field at its default 0.
		assertEquals(0, o.getExp_id());
	}
}
