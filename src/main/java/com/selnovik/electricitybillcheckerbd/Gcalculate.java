/*
 * The constructor prices peak and off-peak units at separate rates, adds a fixed amount, and
 * stores the bill, its 5 percent VAT and their sum.
 */
package com.selnovik.electricitybillcheckerbd;

public class Gcalculate {
    double offpeak;
    double peak;
    double bill;
    double vat;
    double billtopay;

    /**
     * Peak at 9.55 and off-peak at 6.88, plus 30.
     */
    Gcalculate(double Upeak,double Uoffpeak){
        peak=Upeak*9.55;
        offpeak=Uoffpeak*6.88;
        bill=peak+offpeak+30;
        vat=bill*5/100;
        billtopay=bill+vat;
    }

}
