/*
 * Mutable holder of seventeen order fields, each with a plain getter and setter that neither check
 * nor copy values; every field name except auditorP also names a constant in TFinal.
 */
package com.yt.utils.reflect;

import java.util.Date;

public class TObj
{
	/**
	 * Primitive ids start at 0 rather than null, so an unset id reads the same as a real 0.
	 */
	private int inOrderId;
    private String no;                  //入库单号
    private String supName;             //供应商名称
    /**
     * The amount is kept as a float; an order that is never given an amount reads 0.
     */
    private float allMoney = 0;         //总金额
    /**
     * Dates are java.util.Date references stored and returned as they are, so changing a Date
     * after passing it in or reading it out changes this object too.
     */
    private Date createDate;           //创建日期
    private String inOrderRemark;        //下单备注
    private String receiverAccount;     //领货人
    private int exp_id;                 //快递公司id
    private Date arriverDate;          //到仓日期
    private String inHouseId;           //入库人
    private String auditorP;          //审核人
    private String auditorRemark;
    /**
     * The audit and order states are free-form strings; nothing here limits their values.
     */
    private String auditorState;
    private String applyP;   //操作人
    private String modifyP;
    private String modifyRemark;        //备注
    /**
     * TFinal's inOrderState constant is an int, but the state kept here is a String.
     */
    private String inOrderState;           //订单状态
    
    
	/**
	 * Each getter returns its field unchanged and each setter assigns without checks, so nulls and
	 * any numbers are accepted.
	 */
	public int getInOrderId() {
		return inOrderId;
	}
	public void setInOrderId(int inOrderId) {
		this.inOrderId = inOrderId;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getSupName() {
		return supName;
	}
	public void setSupName(String supName) {
		this.supName = supName;
	}
	public float getAllMoney() {
		return allMoney;
	}
	public void setAllMoney(float allMoney) {
		this.allMoney = allMoney;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getReceiverAccount() {
		return receiverAccount;
	}
	public void setReceiverAccount(String receiverAccount) {
		this.receiverAccount = receiverAccount;
	}
	public int getExp_id() {
		return exp_id;
	}
	public void setExp_id(int exp_id) {
		this.exp_id = exp_id;
	}
	public Date getArriverDate() {
		return arriverDate;
	}
	public void setArriverDate(Date arriverDate) {
		this.arriverDate = arriverDate;
	}
	public String getInHouseId() {
		return inHouseId;
	}
	public void setInHouseId(String inHouseId) {
		this.inHouseId = inHouseId;
	}
	public String getAuditorP() {
		return auditorP;
	}
	public void setAuditorP(String auditorP) {
		this.auditorP = auditorP;
	}
	public String getAuditorRemark() {
		return auditorRemark;
	}
	public void setAuditorRemark(String auditorRemark) {
		this.auditorRemark = auditorRemark;
	}
	public String getAuditorState() {
		return auditorState;
	}
	public void setAuditorState(String auditorState) {
		this.auditorState = auditorState;
	}
	public String getApplyP() {
		return applyP;
	}
	public void setApplyP(String applyP) {
		this.applyP = applyP;
	}
	public String getModifyP() {
		return modifyP;
	}
	public void setModifyP(String modifyP) {
		this.modifyP = modifyP;
	}
	public String getModifyRemark() {
		return modifyRemark;
	}
	public void setModifyRemark(String modifyRemark) {
		this.modifyRemark = modifyRemark;
	}
	public String getInOrderState() {
		return inOrderState;
	}
	public void setInOrderState(String inOrderState) {
		this.inOrderState = inOrderState;
	}
	public String getInOrderRemark() {
		return inOrderRemark;
	}
	public void setInOrderRemark(String inOrderRemark) {
		this.inOrderRemark = inOrderRemark;
	}

    
}
