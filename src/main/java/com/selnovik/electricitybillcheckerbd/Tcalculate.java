/*
 * Flat bill of 100 plus 16 per unit, with 5 percent VAT added.
 */
package com.selnovik.electricitybillcheckerbd;

public class Tcalculate {
    double bill;
    double vat;
    double billtopay;

    Tcalculate(double unit){
        bill=100+unit*16;
        vat=bill*5/100;
        billtopay=bill+vat;
    }
}
