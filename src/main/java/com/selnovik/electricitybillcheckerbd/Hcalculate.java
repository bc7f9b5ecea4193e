/*
 * Prices peak and off-peak units at separate rates in the constructor; billtopay is that bill plus
 * 5 percent VAT.
 */
package com.selnovik.electricitybillcheckerbd;

public class Hcalculate {

    double offpeak;
    double peak;
    double bill;
    double vat;
    double billtopay;

    /**
     * Peak at 12.36 and off-peak at 9.27, plus 60.
     */
    Hcalculate (double Upeak,double Uoffpeak){
        peak=Upeak*12.36;
        offpeak=Uoffpeak*9.27;
        bill=peak+offpeak+60;
        vat=bill*5/100;
        billtopay=bill+vat;
    }

}
