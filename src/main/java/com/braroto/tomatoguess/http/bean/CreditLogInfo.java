/*
 * Holds three public fields with no methods, which are read and written directly.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 金币/钻石明细
 */
public class CreditLogInfo implements Serializable {
    public String remark;
    public int credit;
    public String createTime;
}
