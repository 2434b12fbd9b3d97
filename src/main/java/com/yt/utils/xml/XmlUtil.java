/*
 * Reads an XML file or stream and rebuilds its elements as objects, one class per depth. External
 * entities are turned off for parsing. Every bMenu element in the document starts a walk at level
 * 0. At each level the walk creates the class listed for that depth and fills it from matching
 * attributes via noteToBean. It then passes the parent and the new object to that depth's callback
 * before descending. Exceptions caught here are printed rather than rethrown.
 */
package com.yt.utils.xml;

import com.yt.utils.reflect.ReflectUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * xml文件数据转换成对应的实体类对象<br>
 *
 */
public class XmlUtil {

/** 讀取:xml路徑, 類數據, 逐層回調 */
public static void get(String xmlPath,LinkedList<Class<?>> classObjList,
		LinkedList<XmlLoadBack> callList){
	try {
		InputStream input = new FileInputStream(new File(xmlPath));
		get(input,classObjList,callList);
		// get(InputStream) catches its own exceptions, so this close is reached once the file has
		// opened.
		input.close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

public static void get(InputStream inputStream,LinkedList<Class<?>> classObjList,
		LinkedList<XmlLoadBack> callList){
	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	dbf.setIgnoringElementContentWhitespace(true);
    try {
        // 禁止外部实体
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(inputStream);

        // 找到bMenu
        NodeList nodeList = doc.getElementsByTagName("bMenu");
        for (int i = 0; i < nodeList.getLength(); i++) {
        	Element element = (Element) nodeList.item(i);
            it(null,element,classObjList,callList,0);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

public static void it(Object parentObj,Element element,LinkedList<Class<?>> classObjList,
		LinkedList<XmlLoadBack> callList,int level){
	Object bean = null;
	try {
		// classObjList and callList are indexed in parallel by depth. Elements deeper than the
		// class list are skipped along with their subtrees.
		if(level>=classObjList.size()) return;
		// A null class at a level skips object creation, and that element's children receive a
		// null parent.
		if(classObjList.get(level)!=null){
			// newInstance needs an accessible no-argument constructor.
			bean = classObjList.get(level).newInstance();
			noteToBean(bean, element);
			XmlLoadBack loadBack = callList.get(level);
			loadBack.back(parentObj,bean);
		}
		NodeList nodeList = element.getChildNodes();
		level++;
		for (int i = 0; i < nodeList.getLength(); i++) {
			// 如果NodeList里面的节点不是Element类型，即注释节点、文本节点，则跳过
			if(!(nodeList.item(i) instanceof Element)) continue;
			Element child = (Element) nodeList.item(i);
			it(bean,child,classObjList,callList,level);
		}
	} catch (InstantiationException e) {
		e.printStackTrace();
	} catch (IllegalAccessException e) {
		e.printStackTrace();
	}
}

public static Object noteToBean(Object classInst,Element note){
	// Only fields declared on the object's own class are filled. Each takes the attribute of the
	// same name, passed as a string to ReflectUtil.setValue; a failure on one field is printed and
	// the rest still run.
	Field[] fields = classInst.getClass().getDeclaredFields();
	int len = fields.length;
	for (int i =0;i<len;i++) {
		String varName = fields[i].getName();
		String value = note.getAttribute(varName);
		try {
			ReflectUtil.setValue(classInst,fields[i],value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	return classInst;
}
}
