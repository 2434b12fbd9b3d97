/*
 * Plain holder of dial settings: retry count, time, ISP name, user name and password, each with a
 * getter and setter. DialThread takes one in its constructor and reads its settings from it.
 */
package com.yt.utils.pc;

/**
 * 拨号参数
 */
public class DialModel
{
	private int retry;//次数
	private int time;//时间
	private String isp;//名称
	private String userName;//用户名
	private String pwd;//密码

	public int getRetry() {
		return retry;
	}
	public void setRetry(int retry) {
		this.retry = retry;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public String getIsp() {
		return isp;
	}
	public void setIsp(String isp) {
		this.isp = isp;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
