package com.selnovik.electricitybillcheckerbd;

public class Hcalculate {

    double offpeak;
    double peak;
    double unit;
    double vat;
    double billtopay;

    /**
     * Peak at 12.36 and off-peak at 9.27, plus 60. unit holds the pre-VAT amount, not a count.
     */
    Hcalculate (double Upeak,double Uoffpeak){
        peak=Upeak*12.36;
        offpeak=Uoffpeak*9.27;
        unit=peak+offpeak+60;
        vat=unit*5/100;
        billtopay=unit+vat;
    }

}
