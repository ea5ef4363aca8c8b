/*
 * Serializable result record for one calculation, holding plain double fields and an int type that
 * is given through the only constructor.
 */
package com.android.firmService.activitys.calculator.other;

import java.io.Serializable;

public class HouseResult implements Serializable {


	/**
	 * A fixed version id keeps serialized instances readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	//期数
	private int qs;
	//月供
	private double yg;
	//每月递减
	private double mydj;
	//总利息
	private double zlx;
	//还款总额
	private double hkze;
	private double zdk;
	
	private int type=0;
	
	
	/**
	 * No no-argument constructor exists, so every instance starts with a caller-chosen type that
	 * replaces the initializer value 0.
	 */
	public HouseResult(int type) {
		super();
		this.type = type;
	}
	public int getQs() {
		return qs;
	}
	public void setQs(int qs) {
		this.qs = qs;
	}
	public double getYg() {
		return yg;
	}
	public void setYg(double yg) {
		this.yg = yg;
	}
	public double getMydj() {
		return mydj;
	}
	public void setMydj(double mydj) {
		this.mydj = mydj;
	}
	public double getZlx() {
		return zlx;
	}
	public void setZlx(double zlx) {
		this.zlx = zlx;
	}
	public double getHkze() {
		return hkze;
	}
	public void setHkze(double hkze) {
		this.hkze = hkze;
	}
	public double getZdk() {
		return zdk;
	}
	public void setZdk(double zdk) {
		this.zdk = zdk;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	

}
