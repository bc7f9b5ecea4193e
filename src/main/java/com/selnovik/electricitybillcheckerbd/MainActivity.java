/*
 * Turns two meter readings and a tariff category into an itemised electricity bill on one screen.
 * onCreate wires the views, loads a banner ad and sets two listeners. The calculate listener
 * parses the readings with unitCal, and with peakUnitCal for the three peak and off-peak
 * categories, into shared double fields, passes them to a per-category calculator object and
 * writes its totals plus fixed rate labels into the result views. The spinner listener calls
 * OffpeakAnim or regularAnim to show or hide the second pair of reading fields. Bad input ends in
 * a toast, and a present reading below the last one opens a dialog.
 */
package com.selnovik.electricitybillcheckerbd;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    /**
     * The button, spinner and DetailText layout are the three views that OffpeakAnim and
     * regularAnim slide up or down, so the off-peak fields have room when shown.
     */
    private Button calculateBtn;
    private Spinner spinner;
    private LinearLayout detailText;
    /**
     * lastMonthUnit and presentUnit hold the main reading pair. In the peak and off-peak
     * categories they are relabelled as peak readings, and the next two fields carry the off-peak
     * pair.
     */
    public EditText lastMonthUnit;
    public EditText lastmonthoffpeakUnit;
    public EditText presentUnit;
    public EditText presentoffpeakUnit;
    /**
     * finalResult shows the bill total. netUnitView shows the units used: the difference of one
     * pair, or the peak and off-peak units added together.
     */
    public TextView finalResult;
    public TextView unitTextView;
    public TextView netUnitView;
    /**
     * perUnitRateView is a label and perUnitResultView its value. Both are set per category, and
     * the value is often a hard-coded rate string.
     */
    public TextView perUnitRateView;
    public TextView perUnitResultView;
    /**
     * Rows a to f each hold a quantity, a rate and a result. Only the residential branches fill
     * them with real figures. Every other category writes the placeholder slab sizes with "00"
     * rates and results.
     */
    public TextView aView;
    public TextView aViewRate;
    public TextView aViewResult;
    public TextView bView;
    public TextView bViewRate;
    public TextView bViewResult;
    public TextView cView;
    public TextView cViewRate;
    public TextView cViewResult;
    public TextView dView;
    public TextView dViewRate;
    public TextView dViewResult;
    public TextView eView;
    public TextView eViewRate;
    public TextView eViewResult;
    public TextView fView;
    public TextView fViewRate;
    public TextView fViewResult;
    /**
     * This off-peak label and rate pair is cleared at the start of each click and filled only by
     * the peak and off-peak categories.
     */
    public TextView OffpeakViewRate;
    public TextView OffpeakView;
    /**
     * demandResult and vatResult show the fixed demand charge text and the VAT figure read from
     * the chosen calculator.
     */
    public TextView demandResult;
    public TextView vatResult;
    /**
     * These readings are written by unitCal and peakUnitCal on each click and read by the
     * branches afterward. They keep the values of the last successful parse.
     */
    double arate=0;
    double Unit;
    double lastUnit;
    double PresentUnit;
    /**
     * PeakUnit and its two readings are copies of the main reading pair, made in peakUnitCal. They
     * are read only by the peak and off-peak categories.
     */
    double PeakUnit;
    double lastPeakUnit;
    double presentPeakUnit;
    double OffPeakUnit;
    double lastOffPeakUnit;
    double presentOffPeakUnit;
    /**
     * OffAndpeak is the sum of peak and off-peak units. Those categories display it as the net
     * unit count.
     */
    double  OffAndpeak;




    //----------spinner Items----------
    public String[] spinner_category ;

    /**
     * isFirstSelected lets the spinner listener skip exactly one callback, so the layout keeps the
     * regular offsets set in onCreate.
     */
    boolean isFirstSelected =true;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or those lookups return null and
        // the later setHint and animate calls throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


       // new ads..........
        AudienceNetworkAds.initialize(this);
        // Builds a banner 50 high with the given placement ID and adds it to banner_container.
        // loadAd starts an asynchronous request, so the banner fills in whenever the response
        // arrives and does not hold up the rest of onCreate.
        AdView adView = new AdView(this, "677677239397735_677683539397105", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        //Fetching category array from Resource values
        spinner_category = getResources().getStringArray(R.array.Category);

        //--------------Find VIew By ID-------------
        lastMonthUnit=findViewById(R.id.lastMonthUnit);
        // The string array from R.array.Category feeds the adapter, and each entry must match a
        // literal compared in both listeners. A renamed entry would match no branch, so nothing
        // would be recalculated and no layout change would happen.
        presentUnit=findViewById(R.id.presentUnit);
        lastmonthoffpeakUnit=findViewById(R.id.lastMonthOffPeakUnit);
        presentoffpeakUnit=findViewById(R.id.presentOffPeakUnit);
        spinner=findViewById(R.id.spinnerId) ;
        calculateBtn=findViewById(R.id.CalculateBtn);
        detailText=findViewById(R.id.DetailText);

        // These lookups use the IDs in activity_main. Each view found here is written directly by
        // the category branches on each click.
        finalResult=findViewById(R.id.FinalResult);
        unitTextView=findViewById(R.id.unitTextView);
        netUnitView=findViewById(R.id.UnitView);
        perUnitRateView=findViewById(R.id.perUnitRateViews);
        perUnitResultView=findViewById(R.id.perUnitRateResultView);
        aView=findViewById(R.id.aView);
        aViewRate=findViewById(R.id.aViewRate);
        aViewResult=findViewById(R.id.aViewResult);
        bView=findViewById(R.id.bView);
        bViewRate=findViewById(R.id.bViewRate);
        bViewResult=findViewById(R.id.bViewResult);
        cView=findViewById(R.id.cView);
        cViewRate=findViewById(R.id.cViewRate);
        cViewResult=findViewById(R.id.cViewResult);
        dView=findViewById(R.id.dView);
        dViewRate=findViewById(R.id.dViewRate);
        dViewResult=findViewById(R.id.dViewResult);
        eView=findViewById(R.id.eView);
        eViewRate=findViewById(R.id.eViewRate);
        eViewResult=findViewById(R.id.eViewResult);
        // OffpeakView holds the "Per Off Peak Rate: " label text and OffpeakViewRate holds the
        // off-peak rate value beside it.
        OffpeakView=findViewById(R.id.perOffUnitRateView);
        OffpeakViewRate=findViewById(R.id.perUnitOffRateResultView);
        fView=findViewById(R.id.fView);
        fViewRate=findViewById(R.id.fViewRate);
        fViewResult=findViewById(R.id.fViewResult);
        demandResult=findViewById(R.id.demandResult);
        vatResult=findViewById(R.id.vatResult);


        //set Custom Unit view to Off first
        presentoffpeakUnit.setAlpha(0);
        // The off-peak fields start fully transparent, matching the regular layout. regularAnim
        // and OffpeakAnim then fade them between 0 and 1.
        lastmonthoffpeakUnit.setAlpha(0);



        // These offsets are the ones regularAnim uses, so the screen opens in the single-reading
        // layout that the first spinner entry expects, before any selection has been handled.
        spinner.animate().translationY(-200).start();
        calculateBtn.animate().translationY(-200).start();
        detailText.animate().translationY(-180).start();



        //----------Calculation-----------
        final DecimalFormat precision = new DecimalFormat("0.00");

        //Spinner Item
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (this, R.layout.spinner_layout,R.id.spinner_lay_text,spinner_category);
            // Each spinner row is inflated from spinner_layout, and the category text goes into
            // its spinner_lay_text TextView.
            spinner.setAdapter(spinnerArrayAdapter);

        //Calculate Btn Item
        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Everything from parsing to display sits in one try. A parse failure part-way
                // through leaves the views already written in this click holding the new text,
                // while the rest keep the old values.
                try {
                    //--------calculate unit-----
                    unitCal();



                    //check new meter value less than old one .if yes show error.
                    if(PresentUnit<lastUnit){
                        // Shown when the present reading is below the last one, for example last
                        // 1200 and present 1150, which would make Unit equal to -50. Equal
                        // readings pass and give 0 units.
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.wrong);
                        dialog.setCanceledOnTouchOutside(true);
                        // The dialog window wraps its content and gets a transparent background,
                        // so only the wrong layout's own drawing is visible, and it opens with the
                        // platform dialog animation.
                        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                        // Try again empties only the main reading pair before closing. Off-peak
                        // readings and the chosen category stay as they were.
                        Button Btn_tryAgain = dialog.findViewById(R.id.Btn_tryAgain);
                        Btn_tryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //clear the entered units
                                presentUnit.setText("");
                                lastMonthUnit.setText("");
                                dialog.cancel();
                            }
                        });
                        dialog.show();
                        // Returning here skips both the category calculation and the
                        // keyboard-closing calls after the try block.
                        return;
                    }


                    //check spinner value and perform calculate accordingly.
                    // The rate labels are reset first, as only some categories set them.
                    perUnitRateView.setText("Per Unit Rate: ");
                    // OffpeakView and OffpeakViewRate are cleared here, so a regular category
                    // chosen after a peak one does not show a stale off-peak rate.
                    OffpeakView.setText("");
                    OffpeakViewRate.setText("");


                   //*********residential********************
                    String category=spinner.getSelectedItem().toString();
                  // Categories are told apart by the exact spinner text. If the text matches no
                  // branch, only the three resets above change on screen.
                  if(category.equals("A: Residential")){


                      // One Acalculate is built from the net units. Each tier branch below only
                      // reads its fields, formatted with two decimals.
                      Acalculate acalculate=new Acalculate(Unit);


                    //rate adding........
                    //------------- unit<=75 -------------
                    if(Unit<=75){
                        // The tiers are cumulative, with slabs of 75, 125, 100, 100 and 100 units.
                        // For example 1000 to 1150 gives Unit 150, which fails the 75 check and
                        // lands in the 200 branch. Rows above the active tier show their slab size
                        // and a "00" rate.
                        arate =4.19;
                        netUnitView.setText(precision.format(Unit));
                        // In the tiered branches the rows carry the rates, so the single per-unit
                        // label and value are blanked. Only the branch above 600 fills them.
                        perUnitRateView.setText("");
                        perUnitResultView.setText("");
                        aView.setText(precision.format(Unit) + " x ");
                        aViewRate.setText("4.19 = ");
                        // precision uses the "0.00" pattern with DecimalFormat's default half-even
                        // rounding, so 150 shows as "150.00" and 0.125 as "0.12".
                        aViewResult.setText(precision.format(acalculate.a)+" Tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("00 = ");
                        bViewResult.setText("00 tk");
                        cView.setText("100"+" x ");
                        cViewRate.setText("00 = ");
                        cViewResult.setText("00 tk");
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                        // Each residential branch shows the same demand text, "60 Tk". The bill
                        // total itself comes only from acalculate.billpay, set once after the
                        // chain.
                        demandResult.setText("60 Tk");
                        vatResult.setText(precision.format(acalculate.vat));

                    }

                    else if(Unit<=200){
                        // arate keeps the rate of the highest tier reached. Of all the branches,
                        // only the branch above 600 displays it.
                        arate =5.72;
                        netUnitView.setText(precision.format(Unit));
                        perUnitRateView.setText("");
                        perUnitResultView.setText("");
                        aView.setText("75" + " x ");
                        aViewRate.setText("4.19 = ");
                        aViewResult.setText(precision.format(acalculate.a)+" tk");
                        // Row b's quantity here is Acalculate's u field, not a value derived in
                        // the activity.
                        bView.setText(precision.format(acalculate.u)+" x ");
                        bViewRate.setText("5.72");
                        bViewResult.setText(precision.format(acalculate.b) +" tk");
                        cView.setText("100"+" x ");
                        cViewRate.setText("00 = ");
                        cViewResult.setText("00 tk");
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                        demandResult.setText("60 Tk");
                        vatResult.setText(precision.format(acalculate.vat));
                    }

                    //********************for case unit <=300
                    else if(Unit<=300){
                        arate =6.00;
                        netUnitView.setText(precision.format(Unit));
                        perUnitRateView.setText("");
                        perUnitResultView.setText("");
                        aView.setText("75" + " x ");
                        aViewRate.setText("4.19 = ");
                        aViewResult.setText(precision.format(acalculate.a)+" tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("5.72 = ");
                        bViewResult.setText((precision.format(acalculate.b)+" tk"));
                        // Row c's quantity is computed here as Acalculate's u minus 125, the width
                        // of slab b. Its result is still read from the c field.
                        cView.setText((precision.format(acalculate.u-125))+" x ");
                        cViewRate.setText("6.0 = ");
                        cViewResult.setText((precision.format(acalculate.c)+" tk"));
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                        demandResult.setText("60 Tk");
                        vatResult.setText(precision.format(acalculate.vat));
                    }

                    //********************for case unit <=400
                    else if(Unit<=400){
                        // From this tier up, rows a to c show the full slab sizes 75, 125 and 100.
                        // Only the partly filled tier shows a field-derived quantity.
                        arate =6.34;
                        netUnitView.setText(precision.format(Unit));
                        perUnitRateView.setText("");
                        perUnitResultView.setText("");
                        aView.setText("75" + " x ");
                        aViewRate.setText("4.19 = ");
                        aViewResult.setText(precision.format(acalculate.a)+" tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("5.72 = ");
                        bViewResult.setText((precision.format(acalculate.b)+" tk"));
                        cView.setText("100"+" x ");
                        cViewRate.setText("6.0 = ");
                        cViewResult.setText((precision.format(acalculate.c)+" tk"));
                        // Row d's quantity comes from the d field and its result from the e field.
                        // This pairing is what the display relies on, so renaming either field
                        // touches this row.
                        dView.setText((precision.format(acalculate.d))+" x ");
                        dViewRate.setText("6.34 = ");
                        dViewResult.setText(precision.format(acalculate.e)+" tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                        demandResult.setText("60 Tk");
                        vatResult.setText(precision.format(acalculate.vat));
                    }

                    //********************for case unit <=500
                    else if(Unit<=500){
                        arate =6.34;
                        netUnitView.setText(precision.format(Unit));
                        perUnitRateView.setText("");
                        perUnitResultView.setText("");
                        aView.setText("75" + " x ");
                        aViewRate.setText("4.19 = ");
                        aViewResult.setText(precision.format(acalculate.a)+" tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("5.72 = ");
                        bViewResult.setText((precision.format(acalculate.b)+" tk"));
                        cView.setText("100"+" x ");
                        cViewRate.setText("6.0 = ");
                        cViewResult.setText((precision.format(acalculate.c)+" tk"));
                        dView.setText("100"+" x ");
                        dViewRate.setText("6.34 = ");
                        dViewResult.setText((precision.format(acalculate.e)+" tk"));
                        eView.setText(precision.format(acalculate.d)+" x ");
                        eViewRate.setText("9.74 = ");
                        // Row e's result is multiplied out here as d times 9.74, rather than read
                        // from a calculator field.
                        eViewResult.setText((precision.format(acalculate.d*9.74)+" tk"));
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                        demandResult.setText("60 Tk");
                        // From the 500 tier upward the VAT text carries a " tk" suffix. The lower
                        // tiers show the bare number.
                        vatResult.setText(precision.format(acalculate.vat)+" tk");
                    }

                    //**************FORCASE UNIT <=600
                    else if(Unit<=600){
                        arate =9.74;
                        netUnitView.setText(precision.format(Unit));
                        perUnitRateView.setText("");
                        perUnitResultView.setText("");
                        aView.setText("75" + " x ");
                        aViewRate.setText("4.19 = ");
                        aViewResult.setText(precision.format(acalculate.a)+" tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("5.72 = ");
                        bViewResult.setText((precision.format(acalculate.b)+" tk"));
                        cView.setText("100"+" x ");
                        cViewRate.setText("6.0 = ");
                        cViewResult.setText((precision.format(acalculate.c)+" tk"));
                        dView.setText("100"+" x ");
                        dViewRate.setText("6.34 = ");
                        dViewResult.setText((precision.format(acalculate.e)+" tk"));
                        eView.setText("100"+" x ");
                        eViewRate.setText("9.74 = ");
                        eViewResult.setText((precision.format(acalculate.f)+" tk"));
                        fView.setText(precision.format(acalculate.d)+" x ");
                        fViewRate.setText("11.46 = ");
                        // As in the tier below, the last row's result is computed in the activity
                        // as d times 11.46.
                        fViewResult.setText((precision.format(acalculate.d*11.46)+" tk"));

                        demandResult.setText("60 Tk");
                        vatResult.setText(precision.format(acalculate.vat)+" tk");
                    }

                    //**************FORCASE UNIT >600
                    else if(Unit>600){
                        // Above 600 units every tier is full, and the f row holds the units above
                        // 500 at 11.46, as Acalculate bills them.
                        arate =11.46;
                        netUnitView.setText(precision.format(Unit));
                        perUnitRateView.setText("Unit Rate : ");
                        // Only this branch writes a rate into perUnitResultView, taken from arate,
                        // so 11.46 shows as "11.46".
                        perUnitResultView.setText(precision.format(arate));
                        aView.setText("75" + " x ");
                        aViewRate.setText("4.19 = ");
                        aViewResult.setText(precision.format(acalculate.a)+" tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("5.72 = ");
                        bViewResult.setText((precision.format(acalculate.b)+" tk"));
                        cView.setText("100"+" x ");
                        cViewRate.setText("6.0 = ");
                        cViewResult.setText((precision.format(acalculate.c)+" tk"));
                        dView.setText("100"+" x ");
                        dViewRate.setText("6.34 = ");
                        dViewResult.setText((precision.format(acalculate.e)+" tk"));
                        eView.setText("100"+" x ");
                        eViewRate.setText("9.74 = ");
                        eViewResult.setText((precision.format(acalculate.f)+" tk"));
                        fView.setText(precision.format(acalculate.d)+" x ");
                        fViewRate.setText("11.46 = ");
                        // Above 600, row f's result is read from the g field instead of being
                        // multiplied out here.
                        fViewResult.setText((precision.format(acalculate.g)+" tk"));

                        demandResult.setText("60 Tk");
                        vatResult.setText(precision.format(acalculate.vat)+" tk");
                    }

                    // This runs after whichever residential tier matched and writes the total from
                    // billpay with two decimals.
                    finalResult.setText("Bill To Pay: "+ precision.format(acalculate.billpay)+" Tk");

                  }


                    //********new..........Agricultural pumping*********

                    else if(category.equals("B: Agricultural pumping")) {


                        // Agricultural pumping uses a single rate. The rate "4.16" and demand "30
                        // tk" shown here are literal strings, so changing Bcalculate's figures
                        // does not update them.
                        Bcalculate bcalculate = new Bcalculate(Unit);

                        finalResult.setText("Bill to pay: " + precision.format(bcalculate.billtopay) + " Tk");
                        netUnitView.setText(precision.format(Unit));
                        perUnitResultView.setText("4.16");
                        demandResult.setText("30 tk");
                        vatResult.setText(""+precision.format(bcalculate.vat));
                        aView.setText("75" + " x ");
                        aViewRate.setText("00 = ");
                        aViewResult.setText("00 tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("00 = ");
                        bViewResult.setText("00 tk");
                        cView.setText("100"+" x ");
                        cViewRate.setText("00 = ");
                        cViewResult.setText("00 tk");
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");
                    }

                    //*******C:1 - Small Industries******************
                    else if(category.equals("C: 1 - Small Industries")) {

                            // peakUnitCal reads lastUnit and PresentUnit from unitCal and then
                            // parses the two off-peak fields. If either field is empty or not a
                            // number, it throws and the toast shows instead.
                            peakUnitCal();


                            // Peak and off-peak units are passed separately because they are
                            // priced differently. The displayed rates are 10.24 for peak and 7.68
                            // for off-peak.
                            Ccalculate ccalculate=new Ccalculate(PeakUnit, OffPeakUnit);


                            finalResult.setText("Bill to pay: " + precision.format(ccalculate.billtopay) + " Tk");
                            // Net units here are peak plus off-peak. For example peak 100 to 160
                            // and off-peak 50 to 90 give 60 + 40 = 100.
                            netUnitView.setText(precision.format(OffAndpeak) );
                            OffpeakView.setText("Per Off Peak Rate: ");
                            OffpeakViewRate.setText("7.68");
                            perUnitResultView.setText("10.24");
                            perUnitRateView.setText("Per Peak Rate: ");
                            finalResult.setText("Bill to pay: "+precision.format(ccalculate.billtopay)+ " Tk");
                            demandResult.setText("30tk");
                            vatResult.setText(""+precision.format(ccalculate.vat));
                            aView.setText("75" + " x ");
                            aViewRate.setText("00 = ");
                            aViewResult.setText("00 tk");
                            bView.setText("125"+" x ");
                            bViewRate.setText("00 = ");
                            bViewResult.setText("00 tk");
                            cView.setText("100"+" x ");
                            cViewRate.setText("00 = ");
                            cViewResult.setText("00 tk");
                            dView.setText("100"+" x ");
                            dViewRate.setText("00 = ");
                            dViewResult.setText("00 tk");
                            eView.setText("100"+" x ");
                            eViewRate.setText("00 = ");
                            eViewResult.setText("00 tk");
                            fView.setText("200"+" x ");
                            fViewRate.setText("00 = ");
                            fViewResult.setText("00 tk");

                    }

                    //**************C: 2 - Construction***********************



                    else if(category.equals("C: 2 - Construction")) {

                            // Construction takes single-reading units. Its displayed rate "12" and
                            // demand "100 tk" are fixed text, separate from Dcalculate.
                            Dcalculate dcalculate = new Dcalculate(Unit);


                            finalResult.setText("Bill to pay: " + precision.format(dcalculate.billtopay) + " Tk");
                            netUnitView.setText(precision.format(Unit));
                            perUnitResultView.setText("12");
                            demandResult.setText("100 tk");
                            vatResult.setText("" + precision.format(dcalculate.vat));
                            aView.setText("75" + " x ");
                            aViewRate.setText("00 = ");
                            aViewResult.setText("00 tk");
                            bView.setText("125" + " x ");
                            bViewRate.setText("00 = ");
                            bViewResult.setText("00 tk");
                            cView.setText("100" + " x ");
                            cViewRate.setText("00 = ");
                            cViewResult.setText("00 tk");
                            dView.setText("100" + " x ");
                            dViewRate.setText("00 = ");
                            dViewResult.setText("00 tk");
                            eView.setText("100" + " x ");
                            eViewRate.setText("00 = ");
                            eViewResult.setText("00 tk");
                            fView.setText("200" + " x ");
                            fViewRate.setText("00 = ");
                            fViewResult.setText("00 tk");

                    }

                    //************D: 1 - Schools, Religious organizations and hospital**********************

                    else if(category.equals("D: 1 - Schools, Religious organizations and hospital")) {

                            // Schools, religious organisations and hospitals use single-reading
                            // units, with the fixed rate text "6.02" and demand "35 tk".
                            Ecalculate ecalculate = new Ecalculate(Unit);


                            finalResult.setText("Bill to pay: " + precision.format(ecalculate.billtopay) + "Tk");
                            netUnitView.setText(precision.format(Unit));
                            perUnitResultView.setText("6.02");
                            demandResult.setText("35 tk");
                            vatResult.setText("" + precision.format(ecalculate.vat));
                            aView.setText("75" + " x ");
                            aViewRate.setText("00 = ");
                            aViewResult.setText("00 tk");
                            bView.setText("125" + " x ");
                            bViewRate.setText("00 = ");
                            bViewResult.setText("00 tk");
                            cView.setText("100" + " x ");
                            cViewRate.setText("00 = ");
                            cViewResult.setText("00 tk");
                            dView.setText("100" + " x ");
                            dViewRate.setText("00 = ");
                            dViewResult.setText("00 tk");
                            eView.setText("100" + " x ");
                            eViewRate.setText("00 = ");
                            eViewResult.setText("00 tk");
                            fView.setText("200" + " x ");
                            fViewRate.setText("00 = ");
                            fViewResult.setText("00 tk");

                    }

                    //************D: 2 - Street Light and Water Pumps**********************

                    else if(category.equals("D: 2 - Street Light and Water Pumps")) {

                            // Street lights and water pumps use single-reading units, with the
                            // fixed rate text "7.70" and demand "60 tk".
                            Fcalculate fcalculate = new Fcalculate(Unit);


                            finalResult.setText("Bill to pay: " + precision.format(fcalculate.billtopay) + " Tk");
                            netUnitView.setText(precision.format(Unit));
                            perUnitResultView.setText("7.70");
                            demandResult.setText("60 tk");
                            vatResult.setText("" + precision.format(fcalculate.vat));
                            aView.setText("75" + " x ");
                            aViewRate.setText("00 = ");
                            aViewResult.setText("00 tk");
                            bView.setText("125" + " x ");
                            bViewRate.setText("00 = ");
                            bViewResult.setText("00 tk");
                            cView.setText("100" + " x ");
                            cViewRate.setText("00 = ");
                            cViewResult.setText("00 tk");
                            dView.setText("100" + " x ");
                            dViewRate.setText("00 = ");
                            dViewResult.setText("00 tk");
                            eView.setText("100" + " x ");
                            eViewRate.setText("00 = ");
                            eViewResult.setText("00 tk");
                            fView.setText("200" + " x ");
                            fViewRate.setText("00 = ");
                            fViewResult.setText("00 tk");

                    }

                    //************D: 3 - Buttery Charging Center**********************

                    else if(category.equals("D: 3 - Buttery Charging Center")) {

                        // The battery charging category needs both reading pairs, so peakUnitCal
                        // must run before Gcalculate is built.
                        peakUnitCal();

                        Gcalculate gcalculate = new Gcalculate(PeakUnit, OffPeakUnit);


                        finalResult.setText("Bill to pay: " + precision.format(gcalculate.billtopay) + "Tk");
                        // netUnitView is set twice in this branch. The later call, with the
                        // combined peak and off-peak total, is the one left on screen.
                        netUnitView.setText(precision.format(Unit));
                        demandResult.setText("30 tk");
                        vatResult.setText(""+precision.format(gcalculate.vat));
                        netUnitView.setText(precision.format(OffAndpeak) );
                        OffpeakView.setText("Per Off Peak Rate: ");
                        // The displayed off-peak "6.88" and peak "9.55" rates are literal labels.
                        // Gcalculate's own figures are not read for them.
                        OffpeakViewRate.setText("6.88");
                        perUnitResultView.setText("9.55");
                        perUnitRateView.setText("Per Peak Rate: ");
                        aView.setText("75" + " x ");
                        aViewRate.setText("00 = ");
                        aViewResult.setText("00 tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("00 = ");
                        bViewResult.setText("00 tk");
                        cView.setText("100"+" x ");
                        cViewRate.setText("00 = ");
                        cViewResult.setText("00 tk");
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                    }


                    //************E: Commercial And Office**********************
                    else if(category.equals("E: Commercial and Office")) {

                        peakUnitCal();

                        // Time-of-use category: peakUnitCal must have run first so that PeakUnit
                        // and OffPeakUnit are current.
                        Hcalculate hcalculate = new Hcalculate(PeakUnit, OffPeakUnit);

                        // Like the other peak and off-peak categories, the net unit figure is the
                        // sum of both periods and the rate labels are fixed text.
                        netUnitView.setText(precision.format(OffAndpeak) );
                        OffpeakView.setText("Per Off Peak Rate: ");
                        OffpeakViewRate.setText("9.27");
                        perUnitResultView.setText("12.36");
                        perUnitRateView.setText("Per Peak Rate: ");
                        finalResult.setText("Bill to pay: "+ precision.format(hcalculate.billtopay)+ " Tk");
                        demandResult.setText("60tk");
                        vatResult.setText(""+precision.format(hcalculate.vat));
                        aView.setText("75" + " x ");
                        aViewRate.setText("00 = ");
                        aViewResult.setText("00 tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("00 = ");
                        bViewResult.setText("00 tk");
                        cView.setText("100"+" x ");
                        cViewRate.setText("00 = ");
                        cViewResult.setText("00 tk");
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");
                    }


                    //************T: Temporary Connection**********************
                    else if(category.equals("T: Temporary")) {

                        // The temporary connection category bills single-reading units. Its rate
                        // text includes the "tk" suffix, and its demand text is a bare "100".
                        Tcalculate tcalculate = new Tcalculate(Unit);


                        netUnitView.setText(precision.format(Unit));
                        perUnitResultView.setText("16 tk");
                        demandResult.setText("100");
                        vatResult.setText(precision.format(tcalculate.vat));
                        finalResult.setText("Bill to pay: " + precision.format(tcalculate.billtopay) + "Tk");
                        aView.setText("75" + " x ");
                        aViewRate.setText("00 = ");
                        aViewResult.setText("00 tk");
                        bView.setText("125"+" x ");
                        bViewRate.setText("00 = ");
                        bViewResult.setText("00 tk");
                        cView.setText("100"+" x ");
                        cViewRate.setText("00 = ");
                        cViewResult.setText("00 tk");
                        dView.setText("100"+" x ");
                        dViewRate.setText("00 = ");
                        dViewResult.setText("00 tk");
                        eView.setText("100"+" x ");
                        eViewRate.setText("00 = ");
                        eViewResult.setText("00 tk");
                        fView.setText("200"+" x ");
                        fViewRate.setText("00 = ");
                        fViewResult.setText("00 tk");

                    }


                } catch (Exception e) {
                    // Reached on any exception in the calculation, most often a
                    // NumberFormatException from Double.parseDouble on an empty or non-numeric
                    // field. The same message covers every cause.
                    Toast.makeText(MainActivity.this,"Please Enter Values",Toast.LENGTH_SHORT).show();
                }

                // Sits outside the try so it runs after a calculation or a failure, but not after
                // a reading below the last one, which returns at its dialog.
                // IME_ACTION_DONE on each field makes the soft keyboard close after a calculation.
                lastMonthUnit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                presentUnit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                lastmonthoffpeakUnit.onEditorAction(EditorInfo.IME_ACTION_DONE);
                presentoffpeakUnit.onEditorAction(EditorInfo.IME_ACTION_DONE);
            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The text of the current selection decides the layout. Categories that need
                // off-peak readings call OffpeakAnim, and the rest call regularAnim.
                String category=spinner.getSelectedItem().toString();
                if(isFirstSelected){
                    // ignore the initial selection made when the adapter is set
                    isFirstSelected=false;

                }

                else if(category.equals("A: Residential")){
                     // Choosing a regular category hides and disables the off-peak fields and
                     // moves the controls back to the offsets set in onCreate.
                     regularAnim();

                }

                else if(category.equals("B: Agricultural pumping")){
                    regularAnim();

                }

                else if(category.equals("C: 1 - Small Industries")){
                    // Small industries is billed by peak and off-peak readings, so both input
                    // pairs must be visible before calculating.
                    OffpeakAnim();

                }

                else if(category.equals("C: 2 - Construction")){
                    regularAnim();

                }

                else if(category.equals("D: 1 - Schools, Religious organizations and hospital")){
                    regularAnim();

                }

                else if(category.equals("D: 2 - Street Light and Water Pumps")){
                    regularAnim();

                }

                else if(category.equals("D: 3 - Buttery Charging Center")){
                    // Battery charging is another peak and off-peak category and uses the same
                    // expanded layout.
                    OffpeakAnim();

                }

                else if(category.equals("E: Commercial and Office")){
                    // Commercial and office is the third category that uses OffpeakAnim, matching
                    // its peakUnitCal call on click.
                    OffpeakAnim();

                }

                else if(category.equals("T: Temporary")){
                    // If a category string matches no branch, the layout stays as it was after the
                    // last recognised selection.
                    regularAnim();

                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    //----Calculate Unit-------
    void unitCal() {
        // Double.parseDouble ignores surrounding whitespace but throws on empty text, which the
        // click handler turns into the toast. For example readings 1000 and 1150 give Unit 150.
        // All three results are fields read later by the click handler.
        lastUnit = Double.parseDouble(lastMonthUnit.getText().toString());
        PresentUnit = Double.parseDouble(presentUnit.getText().toString());
        Unit = PresentUnit - lastUnit;

    }


    // ----Calculate Unit For Offpeak-----
    void peakUnitCal() {
        // The main reading pair doubles as the peak pair, so this copy depends on unitCal having
        // just run in the same click.
        lastPeakUnit = lastUnit;
        presentPeakUnit = PresentUnit;
        PeakUnit = (presentPeakUnit - lastPeakUnit);

        // Off-peak units come from the second pair in the same way. For example 50 and 90 give 40,
        // and with 60 peak units OffAndpeak becomes 100.
        lastOffPeakUnit = Double.parseDouble(lastmonthoffpeakUnit.getText().toString());
        presentOffPeakUnit = Double.parseDouble(presentoffpeakUnit.getText().toString());
        OffPeakUnit = (presentOffPeakUnit - lastOffPeakUnit);
        OffAndpeak=PeakUnit+OffPeakUnit;
    }




    /**
     * Relabels the main fields as peak readings and fades the off-peak fields in over 300 ms. It
     * also slides the spinner and button to -40 and the detail block to 0 to make room. Enabling
     * lets the user type into the off-peak fields once they are visible.
     */
    void OffpeakAnim(){
        lastMonthUnit.setHint("Enter Last Month peak Hour Unit");
        presentUnit.setHint("Enter Present peak Hour Unit");
        presentoffpeakUnit.animate().alpha(1).setDuration(300).start();
        lastmonthoffpeakUnit.animate().alpha(1).setDuration(300).start();
        spinner.animate().translationY(-40).setDuration(300).start();
        calculateBtn.animate().translationY(-40).setDuration(300).start();
        detailText.animate().translationY(0).setDuration(300).start();
        presentoffpeakUnit.setEnabled(true);
        lastmonthoffpeakUnit.setEnabled(true);
    }

    /**
     * Reverses OffpeakAnim and returns the views to the offsets set in onCreate. Disabling the
     * hidden fields keeps them from taking input. Any text left in them stays but is not read by
     * the regular categories.
     */
    void regularAnim(){
        lastMonthUnit.setHint("Enter Last Month Unit");
        presentUnit.setHint("Enter Present Unit");
        presentoffpeakUnit.animate().alpha(0).setDuration(300).start();
        lastmonthoffpeakUnit.animate().alpha(0).setDuration(300).start();
        spinner.animate().translationY(-200).setDuration(300).start();
        calculateBtn.animate().translationY(-200).setDuration(300).start();
        detailText.animate().translationY(-180).setDuration(300).start();
        presentoffpeakUnit.setEnabled(false);
        lastmonthoffpeakUnit.setEnabled(false);
    }
}
