package com.selnovik.electricitybillcheckerbd;

class Ccalculate {
    double offpeak;
    double peak;
    double bill;
    double vat;
    double billtopay;

    /**
     * Peak and off-peak units are priced separately, plus 30.
     */
    Ccalculate(double Upeak,double Uoffpeak){
        peak=Upeak*10.24;
        offpeak=Uoffpeak*7.68;
        bill=peak+offpeak+30;
        vat=bill*5/100;
        billtopay=bill+vat;
    }

}
