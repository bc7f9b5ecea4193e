/*
 * Flat bill of 35 plus 6.02 per unit, with 5 percent VAT added.
 */
package com.selnovik.electricitybillcheckerbd;

public class Ecalculate {
    double bill;
    double vat;
    double billtopay;

    Ecalculate(double unit){
        bill=35+(unit)*6.02;
        vat=bill*5/100;
        billtopay=bill+vat;
    }
}
