/*
 * Heartbeat model that logs its remaining count on each countdown step and logs once when it ends.
 */
package com.yt.utils.heartBeat;

import com.yt.common.xxx;

class T3 extends HeartBeatModel {
	public T3(int s) {
		super(s);
	}

	@Override
	public void doTimes() {
		xxx.log(this, getCount() + "??\u00a8???T3");
	}

	@Override
	protected void doSt() {
		xxx.log(this, "T3");
	}
}
