/*
 * Holds one int constant for each TObj field name except auditorP; the values 0 to 8 each appear
 * once and the other seven are -1.
 */
package com.yt.utils.reflect;

public class TFinal
{
    public static final int inOrderId = 0;
    public static final int no = 1;
    public static final int supName = 2;
    public static final int allMoney = 5;
    public static final int createDate = 3;
    public static final int inOrderRemark = 4;
    /**
     * The -1 entries all share one value, so they cannot be told apart by number.
     */
    public static final int receiverAccount = -1;
    public static final int exp_id = -1;
    public static final int arriverDate = -1;
    public static final int inHouseId = -1;
    public static final int auditorRemark = -1;
    public static final int auditorState = -1;
    public static final int inOrderState = 6;
    public static final int applyP = 7;
    public static final int modifyP = 8;
    public static final int modifyRemark = -1;
}
