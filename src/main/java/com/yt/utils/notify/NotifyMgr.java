/*
 * Lazily created registry of callbacks grouped by a trimmed type string. add stores a callback
 * under its type and returns an id from one counter shared by all types. doType calls each
 * callback of a type with a value. Removal works either by id, across every type, or by clearing a
 * whole type.
 */
package com.yt.utils.notify;

import com.yt.utils.IHandleMgr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 通知管理器
 * 
 * 
 */
public class NotifyMgr implements IHandleMgr {

	private static NotifyMgr inst;

	private NotifyMgr() {

	}

	public static NotifyMgr getInst() {
		if (inst == null) {
			inst = new NotifyMgr();
		}
		return inst;
	}

	private HashMap<String, HashMap<Integer, INBack>> hm = new HashMap<String, HashMap<Integer, INBack>>();

	private int id = 0;

	public int add(String type, INBack obj) {
		type = type.trim();
		HashMap<Integer, INBack> temp = hm.get(type);
		// The counter is shared by all types, so each id is unique across types and is never
		// reused after a removal.
		id++;
		if (temp == null)
			temp = new HashMap<Integer, INBack>();
		temp.put(id, obj);
		hm.put(type, temp);
		return id;
	}

	public void doType(String type, Object param) {
		type = type.trim();
		HashMap<Integer, INBack> temp = hm.get(type);
		if (temp == null || temp.size() == 0)
			return;
		// 按原顺序遍历副本, 回调里增删监听不打断这次通知
		temp = new LinkedHashMap<Integer, INBack>(temp);
		Iterator<Integer> it = temp.keySet().iterator();
		int tempId = -1;
		while (it.hasNext()) {
			tempId = it.next();
			temp.get(tempId).callBack(param);
		}
	}

	@Override
	public void delById(int delId) {
		Iterator<String> it = hm.keySet().iterator();
		while (it.hasNext()) {
			String itKey = it.next();
			HashMap<Integer, INBack> temp = hm.get(itKey);
			Iterator<Integer> it1 = temp.keySet().iterator();
			while (it1.hasNext()) {
				int kk = it1.next();
				if (kk == delId)
					it1.remove();
			}
		}
	}

	public void delByType(String type) {
		// Trimmed like add and doType.
		type = type.trim();
		HashMap<Integer, INBack> temp = hm.get(type);
		// Only the callbacks are dropped; the type keeps its emptied map, which doType treats like
		// an absent type.
		if (temp != null)
			temp.clear();
	}

}
