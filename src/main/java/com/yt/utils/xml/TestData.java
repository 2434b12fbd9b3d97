/*
 * Sample goods bean for the XML tests. Its String fields become XML attributes, and child holds
 * the beans nested below it.
 */
package com.yt.utils.xml;

import java.util.ArrayList;

/**
 * 测试数据:商品
 */
public class TestData implements XmlData {
	private String no;// 商品编号
	private String price;// 价格
	private String salePrice;// 售价
	private ArrayList<XmlData> child;

	public TestData() {
	}

	public TestData(String no, String price, String salePrice, ArrayList<XmlData> child) {
		this.no = no;
		this.price = price;
		this.salePrice = salePrice;
		this.child = child;
	}

	@Override
	public ArrayList<XmlData> getChild() {
		return child;
	}
}
