/*
 * Flat bill of 60 plus 7.7 per unit, with 5 percent VAT added.
 */
package com.selnovik.electricitybillcheckerbd;

public class Fcalculate {
    double bill;
    double vat;
    double billtopay;

    Fcalculate(double unit){
        bill=60+unit*7.7;
        vat=bill*5/100;
        billtopay=bill+vat;
    }
}
