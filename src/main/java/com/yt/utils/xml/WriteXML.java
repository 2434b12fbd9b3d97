/*
 * Turns a list of XmlData into a DOM tree and writes it to a file. writeXml makes a rootMenu root
 * element. readList then walks each item recursively, naming each element by its depth from
 * ELEMENTNAME. readObject turns the item's fields into attributes. saveDocumentToFile serializes
 * the tree with indentation. getData and main supply a three-level sample tree.
 */
package com.yt.utils.xml;

import com.yt.common.YtConstants;
import com.yt.utils.reflect.ReflectUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 把数据写入xml文件
 *
 */
public class WriteXML {

	/**
	 * Element names by depth: index 0 for top-level items, 1 for their children, 2 for
	 * grandchildren; there is no name for a fourth level.
	 */
	private static String[] ELEMENTNAME = {"bMenu","mMenu","sMenu"};


	public static void writeXml(ArrayList<XmlData> list,String outfile){
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    DocumentBuilder builder = null;
		try {
			builder = dbf.newDocumentBuilder();
		} catch (Exception e) {
			e.printStackTrace();
		}
	    Document doc = builder.newDocument();
        Element root = doc.createElement("rootMenu");
	    doc.appendChild(root);
	    for(int i=0;i<list.size();i++){
	    	// Passing -1 lets readList's increment place every top-level item at depth 0.
	    	readList(list.get(i),root,-1,doc);
	    }
    	saveDocumentToFile(outfile,doc,null);
	}

	public static void readList(XmlData xd,Element root,int index,Document doc){
    	index++;
    	Element child = doc.createElement(ELEMENTNAME[index]);
    	root.appendChild(child);
    	readObject(xd, child);
	    if(xd.getChild()!=null){
	    	ArrayList<XmlData> listTemp = xd.getChild();
	    	for(int i=0;i<listTemp.size();i++){
	            readList(listTemp.get(i),child,index,doc);
	    	}
	    }
	}

	public static void readObject(XmlData xd,Element element){
		if(xd ==  null) return;
		Field[] fields = xd.getClass().getDeclaredFields();
		for(int i=0;i<fields.length;i++){
			// The child field holds nested items, which become child elements rather than an
			// attribute. Every other field declared on the runtime class is read by name through
			// ReflectUtil and stored as its toString text.
			if(fields[i].getName().equals("child"))continue;
			Object fieldValue = ReflectUtil.getValueByFieldName(xd, fields[i].getName());
			element.setAttribute(fields[i].getName(), fieldValue.toString());
		}
	}

	/**
	 * 输出到文件xml文件
	 * @param outfile 輸出xml的路徑
	 * @param doc DOM的document
	 * @param xmlEncoding 生成xml編碼類型,為null時使用YtConstants.CODE_TYPE
	 */
    public static void saveDocumentToFile(String outfile, Document doc,String xmlEncoding){
    	if(doc==null)return;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outfile);
            // The writer uses the same encoding as the one declared in the XML header.
            OutputStreamWriter outwriter = new OutputStreamWriter(fos, xmlEncoding == null ? YtConstants.CODE_TYPE : xmlEncoding);
            Source source = new DOMSource(doc);
            Result result = new StreamResult(outwriter);
            Transformer xformer = TransformerFactory.newInstance().newTransformer();

            if(xmlEncoding == null){
            	xformer.setOutputProperty(OutputKeys.ENCODING, YtConstants.CODE_TYPE);
            }else{
            	xformer.setOutputProperty(OutputKeys.ENCODING, xmlEncoding);
            }
            xformer.setOutputProperty(OutputKeys.INDENT, "yes");
            xformer.transform(source, result);
            // The writer is closed before the stream so its buffered characters reach the file.
            outwriter.close();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            // 出错时也关闭文件
            try {
                if (fos != null) fos.close();
            } catch (IOException e1) {
            }
        }
    }

	public static void main(String[] args) {
		
		String outfile = "G:\\swtSpace\\小项目\\xml测试\\test1.xml";
		
		writeXml(getData(),outfile);
    	
	}
	
	//测试数据
	public static ArrayList<XmlData> getData(){
		@SuppressWarnings("unchecked")
		ArrayList<XmlData> list[] = new ArrayList[3];
		list[2] = new ArrayList<XmlData>();
		TestData goodsData = new TestData("F1212","66","65",null);
		for(int i=2;i>0;i--){
			// The same object is added twice. This one list is shared as the children of every
			// second-level entry.
			list[2].add(goodsData);
		} 
    	
		list[0] = new ArrayList<XmlData>();
		for(int i=1;i<6;i++){
			// 2<<i gives base 4, 8, 16, 32, 64 for i=1..5. The inner loop adds base entries
			// numbered base to 2*base-1, for example 4..7 when i=1.
			int base = 2<<i;
			// A fresh list on each outer pass means each top-level entry holds only its own group.
			list[1] = new ArrayList<XmlData>();
			for(int j=base;j<base*2;j++){
				TestData2 menuData = new TestData2(j+"",i+"","com.utao.client.modular.inOrderTest.ui.InOrderTest","商品","0",list[2]);
				list[1].add(menuData);
			}
			TestData2 orderData = new TestData2(base+"",i+"","com.utao.client.modular.inOrderTest.ui.InOrderTest","订单","0",list[1]);
			list[0].add(orderData);
		}
		
		return list[0];
	}
}
