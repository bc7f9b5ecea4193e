package com.selnovik.electricitybillcheckerbd;

class Ccalculate {
    double offpeak;
    double peak;
    double unit;
    double vat;
    double billtopay;

    /**
     * Peak and off-peak units are priced separately, plus 30. unit holds the pre-VAT amount, not a
     * count.
     */
    Ccalculate(double Upeak,double Uoffpeak){
        peak=Upeak*10.24;
        offpeak=Uoffpeak*7.68;
        unit=peak+offpeak+30;
        vat=unit*5/100;
        billtopay=unit+vat;
    }

}
