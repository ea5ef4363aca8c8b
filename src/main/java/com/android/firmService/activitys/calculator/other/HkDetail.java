/*
 * Serializable value holder made of int counters, boxed Double amounts initialised to 0.00, two
 * boolean flags and an int dataType. Each field is read and written through a plain getter and
 * setter, with no checks and no derived values, and toString gives a one-line dump for logging.
 */
package com.android.firmService.activitys.calculator.other;

import java.io.Serializable;

public class HkDetail implements Serializable {

    private int qs=0;

    /**
     * Each Double amount starts at 0.00, so its getter returns non-null unless a setter was handed
     * null; unboxing such a null would throw NullPointerException.
     */
    private Double bj=0.00;

    private Double lx=0.00;

    private Double yg=0.00;

    private Double sybj=0.00;

    private int year;

    private int month;

    /**
     * This flag sits beside the int year field. setYear(boolean) writes the flag and setYear(int)
     * writes the number, so setYear(true) and setYear(5) change different fields.
     */
    private boolean  isYear=false;

    /**
     * Same split as isYear: setMonth(boolean) sets this flag, while setMonth(int) sets the month
     * number.
     */
    private boolean isMonth=false;

    private Double gjjhkje=0.00 ;

    private Double sdhkje=0.00;

    private Double hkzj=0.00 ;

    /**
     * Stays 0, the int default, until setDataType is called.
     */
    private int  dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public Double getHkzj() {
        return hkzj;
    }

    public void setHkzj(Double hkzj) {
        this.hkzj = hkzj;
    }

    public Double getGjjhkje() {
        return gjjhkje;
    }

    public void setGjjhkje(Double gjjhkje) {
        this.gjjhkje = gjjhkje;
    }

    public Double getSdhkje() {
        return sdhkje;
    }

    public void setSdhkje(Double sdhkje) {
        this.sdhkje = sdhkje;
    }

    public boolean isYear() {
        return isYear;
    }

    public void setYear(boolean year) {
        isYear = year;
    }

    public boolean isMonth() {
        return isMonth;
    }

    public void setMonth(boolean month) {
        isMonth = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getQs() {
        return qs;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public Double getBj() {
        return bj;
    }

    public void setBj(Double bj) {
        this.bj = bj;
    }

    public Double getLx() {
        return lx;
    }

    public void setLx(Double lx) {
        this.lx = lx;
    }

    public Double getYg() {
        return yg;
    }

    public void setYg(Double yg) {
        this.yg = yg;
    }

    public Double getSybj() {
        return sybj;
    }

    public void setSybj(Double sybj) {
        this.sybj = sybj;
    }

    @Override
    public String toString() {
        // The text is built by string concatenation, so a Double field set to null prints as the
        // word null instead of throwing.
        return "HkDetail{" +
                "qs=" + qs +
                ", bj=" + bj +
                ", lx=" + lx +
                ", yg=" + yg +
                ", sybj=" + sybj +
                ", year=" + year +
                ", month=" + month +
                ", isYear=" + isYear +
                ", isMonth=" + isMonth +
                ", gjjhkje=" + gjjhkje +
                ", sdhkje=" + sdhkje +
                '}';
    }

}
