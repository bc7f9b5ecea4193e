package com.selnovik.electricitybillcheckerbd;

public class Gcalculate {
    double offpeak;
    double peak;
    double unit;
    double vat;
    double billtopay;

    /**
     * Peak at 9.55 and off-peak at 6.88, plus 30. unit holds the pre-VAT amount, not a count.
     */
    Gcalculate(double Upeak,double Uoffpeak){
        peak=Upeak*9.55;
        offpeak=Uoffpeak*6.88;
        unit=peak+offpeak+30;
        vat=unit*5/100;
        billtopay=unit+vat;
    }

}
