/*
 * Flat bill of 30 plus 4.16 per unit, with 5 percent VAT added.
 */
package com.selnovik.electricitybillcheckerbd;

public class Bcalculate {
    double bill;
    double vat;
    double billtopay;

    Bcalculate(double unit){
        bill=30+unit*4.16;
        vat=bill*5/100;
        billtopay=bill+vat;
    }
}
