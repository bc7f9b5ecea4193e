/*
 * Computes the stepped bill that Polli displays: the first 75 units at 4, the next 125 at 5.45,
 * then 100 units each at 5.7, 6.02 and 9.3, units above 500 at 10.7, plus 50. The constructor runs
 * at most one branch, chosen by unit count. VAT is 5 percent of bill, and 10 is added after VAT,
 * so that amount is not taxed.
 */
package com.selnovik.electricitybillcheckerbd;

public class Pcalulate {
    double bill,vat,billpay;
    // u: units above the first 75; a,b,c,e,f,g: cost of each tier; d: units in the highest reached tier
    double u,a,b,c,d,e,f,g;
    Pcalulate (double unit){
        if (unit<=75){
            bill=4*unit+50;
            vat=bill*5/100;
            // The 10 added after VAT is the figure Polli prints in demandResult.
            billpay=bill+vat+10;
        }

        else if (unit<=200){
            u=unit-75;
            a=300;
            // Example: unit=100 gives u=25, b=136.25, bill=486.25, vat=24.3125 and
            // billpay=520.5625.
            b=u*5.45;
            bill=a+b+50;
            vat=bill*5/100;
            billpay=bill+vat+10;
        }
        else if (unit<=300){
            u=unit-75;
            a=300;
            // 681.25 is the full second tier, 125 units at 5.45, just as a=300 is 75 units at 4.
            b=681.25;
            c=(u-125)*5.7;
            bill=a+b+c+50;
            vat=bill*5/100;
            billpay=bill+vat+10;
        }
        else if (unit<=400){
            u=unit-75;
            a=300;
            b=681.25;
            c=570;
            d=u-125-100;
            e=6.02*d;
            bill=a+b+c+e+50;
            vat=bill*5/100;
            billpay=bill+vat+10;
        }

        else if (unit<=500){
            u=unit-75;
            a=300;
            b=681.25;
            c=570;
            e=602;
            d=u-125-200;
            f=9.3*d;
            bill=a+b+c+e+f+50;
            vat=bill*5/100;
            billpay=bill+vat+10;
        }
        else if (unit<=600){
            u=unit-75;
            a=300;
            b=681.25;
            c=570;
            e=602;
            f=9.3*100;
            d=u-125-300;
            g=d*10.7;
            bill=a+b+c+e+f+g+50;
            vat=bill*5/100;
            billpay=bill+vat+10;
        }
        else if (unit>600){
            // Above 600 the tiers stay full, and every unit above 500 is charged at 10.7.
            u=unit-75;
            a=300;
            b=681.25;
            c=570;
            e=602;
            f=9.3*100;
            d=u-125-300;
            g=d*10.7;
            bill=a+b+c+e+f+g+50;
            vat=bill*5/100;
            billpay=bill+vat+10;
        }

    }
}
