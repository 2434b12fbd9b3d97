/*
 * Demo heartbeat model that logs getCount() with "T2" on each doTimes call, and "T2" alone from
 * doSt.
 */
package com.yt.utils.heartBeat;

import com.yt.common.xxx;

class T2 extends HeartBeatModel {
	public T2(int s, boolean l) {
		super(s, l);
	}

	@Override
	public void doTimes() {
		xxx.log(this, getCount() + "  T2");
	}

	@Override
	protected void doSt() {
		xxx.log(this, "T2");
	}
}
