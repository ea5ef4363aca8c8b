/*
 * Two static BigDecimal helpers: a three-way comparison coded as 1, 2 or 3, and a formatter that
 * truncates a Double to two decimals and returns it as text while logging the values.
 */
package com.android.firmService.activitys.calculator.other;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class HouseCalculatorUtil {

    /**
     * Returns 1 when the first value is larger, 2 when it is smaller and 3 when equal. compareTo
     * ignores scale, so 1.0 against 1.00 gives 3.
     */
    public static int compare(BigDecimal bigDecimal1, BigDecimal bigDecimal2){
        int i = 0;
        if (bigDecimal1.compareTo(bigDecimal2)<0) {
            i = 2;
        }
        if (bigDecimal1.compareTo(bigDecimal2)==0) {
            i = 3;
        }
        if (bigDecimal1.compareTo(bigDecimal2)>0) {
            i = 1;
        }
        return i;
    }
    /**
     * Double类型保留两位小数
     */
    public static String getValue(Double result){
        Log.i("","");
        // Building from the Double's decimal string keeps 0.1 as 0.1 instead of its binary
        // expansion. A null, NaN or infinite input makes this constructor throw
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(result));
        //保留两位小数
        BigDecimal wsbigDecimal = bigDecimal.setScale(2, RoundingMode.DOWN);
        Log.i("getValue","结果Double---"+result.toString());
        Log.i("getValue","结果+BigDecimal---"+wsbigDecimal.toString());
        Log.i("getValue","-----------------------------");
        // The pattern keeps at least two decimals, so 5.0 prints "5.00" and 3.149 prints "3.14".
        // DOWN cuts toward zero, so -2.567 gives "-2.56".
        DecimalFormat df = new DecimalFormat("0.00#");
        String string = df.format(wsbigDecimal);
        return string;
    }
}
