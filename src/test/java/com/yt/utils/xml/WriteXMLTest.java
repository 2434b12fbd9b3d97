/*
 * Writes WriteXML's sample tree to a temp file, parses it back with DOM, and checks the element
 * names per level, their counts and their attributes.
 */
package com.yt.utils.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WriteXMLTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Document write(ArrayList<XmlData> list) throws Exception {
		File f = new File(tmp.getRoot(), "menu.xml");
		WriteXML.writeXml(list, f.getPath());
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
	}

	@Test
	public void writesTheTestTreeAsMenus() throws Exception {
		// getData builds the sample tree, which is written as bMenu, mMenu and sMenu levels.
		Document doc = write(WriteXML.getData());
		assertEquals(5, doc.getElementsByTagName("bMenu").getLength());
		// The 5 top menus hold 4, 8, 16, 32 and 64 middle menus, 124 in all.
		assertEquals(4 + 8 + 16 + 32 + 64, doc.getElementsByTagName("mMenu").getLength());
		// Each middle menu holds 2 goods leaves: 2 × 124 = 248.
		assertEquals(2 * 124, doc.getElementsByTagName("sMenu").getLength());
		Element first = (Element) doc.getElementsByTagName("bMenu").item(0);
		assertEquals("4", first.getAttribute("menuId"));
		assertEquals("订单", first.getAttribute("menuName"));
		// child is not written as an attribute, and DOM gives "" for a missing attribute.
		assertEquals("", first.getAttribute("child"));
		// getElementsByTagName searches in document order, so item(3) is the fourth mMenu under
		// the first bMenu.
		Element mMenu = (Element) first.getElementsByTagName("mMenu").item(3);
		assertEquals("7", mMenu.getAttribute("menuId"));
		assertEquals("商品", mMenu.getAttribute("menuName"));
		assertEquals("F1212", ((Element) mMenu.getElementsByTagName("sMenu").item(1)).getAttribute("no"));
	}

	@Test
	public void emptyChildListStillGetsAttributes() throws Exception {
		ArrayList<XmlData> list = new ArrayList<XmlData>();
		list.add(new TestData("A1", "10", "9", new ArrayList<XmlData>()));
		// Even with an empty child list, the top element is bMenu and still gets the bean's fields
		// as attributes.
		Element b = (Element) write(list).getElementsByTagName("bMenu").item(0);
		assertEquals("A1", b.getAttribute("no"));
		assertEquals("9", b.getAttribute("salePrice"));
	}
}
