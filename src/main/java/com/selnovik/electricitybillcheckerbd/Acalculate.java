/*
 * Computes a stepped bill from a unit count: the first 75 units at 4.19, the next 125 at 5.72,
 * then 100 units each at 6, 6.34 and 9.74, units beyond 500 at 11.46, plus 60. The constructor
 * runs at most one branch, chosen by unit count. It uses fixed full-tier costs for the tiers
 * already passed and prices only the top tier from d. Results are left in bill, vat (5 percent of
 * bill) and billpay.
 */
package com.selnovik.electricitybillcheckerbd;

public class Acalculate {
    double bill,vat,billpay;
    // u: units above the first 75; a,b,c,e,f,g: cost of each tier; d: units in the highest reached tier
    double u,a,b,c,d,e,f,g;
    Acalculate(double unit){
        // Tier fields a branch does not reach stay at their default 0, and so does u in this
        // branch.
        if (unit<=75){
            a=4.19*unit;
            bill=a+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }

        else if (unit<=200){
            u=unit-75;
            a=4.19*75;
            b=u*5.72;
            bill=a+b+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }
        else if (unit<=300){
            u=unit-75;
            a=4.19*75;
            // 715 is the whole second tier, 125 units at 5.72, so only units past 200 still need
            // pricing.
            b=715;
            c=(u-125)*6;
            bill=a+b+c+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }
        else if (unit<=400){
            u=unit-75;
            a=4.19*75;
            b=715;
            c=600;
            // Example: unit=350 gives u=275 and d=50, so e=317 and
            // bill=314.25+715+600+317+60=2006.25.
            d=u-125-100;
            e=6.34*d;
            bill=a+b+c+e+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }

        else if (unit<=500){
            u=unit-75;
            a=4.19*75;
            b=715;
            c=600;
            e=634;
            d=u-125-200;
            f=9.74*d;
            bill=a+b+c+e+f+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }
       else if (unit<=600){
            u=unit-75;
            a=4.19*75;
            b=715;
            c=600;
            e=634;
            f=974;
            d=u-125-300;
            g=d*11.46;
            bill=a+b+c+e+f+g+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }
       else if (unit>600){
            // Above 600 the tiers stay full, and every unit above 500 is charged at 11.46.
            u=unit-75;
            a=4.19*75;
            b=715;
            c=600;
            e=634;
            f=974;
            d=u-125-300;
            g=d*11.46;
            bill=a+b+c+e+f+g+60;
            vat=bill*5/100;
            billpay=bill+vat;
        }
    }
}
