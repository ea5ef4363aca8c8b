/*
 * Standalone main that prints a fixed line and then a triangular multiplication table, where row i
 * lists j*i for j from 1 to i.
 */
package com.android.firmService.bean;

public class ADemoBean {
    public static void main(String[] args) {

        //sout 输出
        System.out.println("ADemoBean: ==3.3000000000000003");
        for (int i = 1; i < 10; i++) {
            for (int j = 1; j < i + 1; j++) {
                System.out.print(j + "*" + i + "=" + j * i + "   ");
            }
            System.out.println(" ");
        }
    }
}
