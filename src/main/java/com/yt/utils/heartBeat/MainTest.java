/*
 * Demonstrates the heartbeat classes by creating a T2, a T3 with a run space of 2, and a looping
 * anonymous model that logs addresses read from an XML document. initXml fills the shared address
 * list before the anonymous model is built, so its first doSt already sees the loaded entries.
 */
package com.yt.utils.heartBeat;

import com.yt.common.xxx;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MainTest {
	public static void main(String[] args) {
		new T2(3, true);
		IHeartBeatModel t3 = new T3(10);
		// With count 10 and run space 2, T3 loses one count every two 100 ms timer runs, so its
		// doSt fires after about 20 runs, roughly two seconds.
		t3.setRunSpace(2);

		MainTest mt = new MainTest();
		mt.initXml();

		new HeartBeatModel(1, true) {
			@Override
			public void doTimes() {

			}

			@Override
			protected void doSt() {
				super.doSt();
				// Each run logs the next address read from the XML, from the first again after the
				// last.
				xxx.log(this, adUrls.get(noticeIndex % adUrls.size()));
				// This line runs only if the log call succeeds; with no addresses loaded, the
				// modulo throws ArithmeticException, and HeartBeatMgr.run catches it and removes
				// this model.
				noticeIndex++;
			}
		};
	}

	private static ArrayList<String> adUrls = new ArrayList<String>();

	private static int noticeIndex = 0;

	private void initXml() {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// 禁止外部实体
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			// The document address comes from the advertise.url system property, and a built-in
			// default is used when the property is unset.
			Document document = db
					.parse(System.getProperty("advertise.url", "http://ads.example/advertise.xml"));
			NodeList list = document.getElementsByTagName("advertise");

			xxx.log(this, list.getLength());
			for (int i = 0; i < document.getElementsByTagName("item")
					.getLength(); i++) {
				String url = document.getElementsByTagName("item").item(i % 6)
						.getFirstChild().getNodeValue();
				xxx.log(this, url + "        ===========");
				adUrls.add(url);
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
