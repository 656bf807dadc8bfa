/*
 * Holds a delivery address as public fields and has no methods.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ReceivingAddr implements Serializable {
    public int addrId;
    public String contact;
    public String mobile;
    public String area;
    public String address;
}
