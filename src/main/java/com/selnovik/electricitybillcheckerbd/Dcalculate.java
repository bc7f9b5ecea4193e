/*
 * Flat bill of 100 plus 12 per unit, with 5 percent VAT added.
 */
package com.selnovik.electricitybillcheckerbd;

public class Dcalculate {
    double bill;
    double vat;
    double billtopay;

    Dcalculate(double unit){
        bill=100+unit*12;
        vat=bill*5/100;
        billtopay=bill+vat;
    }
}
