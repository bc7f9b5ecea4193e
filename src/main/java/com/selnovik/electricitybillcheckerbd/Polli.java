/*
 * Reads the present and previous meter readings and prices their difference with Pcalulate. It
 * shows the bill, VAT, the 10 added after VAT and the unit count. A banner ad is first loaded into
 * banner_container. The button handler calls unitCal to parse the inputs into the Punit, Lunit and
 * Unit fields, then builds Pcalulate. If the present reading is below the previous one, it opens
 * an error dialog instead of showing results. Input errors end in a toast.
 */
package com.selnovik.electricitybillcheckerbd;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.text.DecimalFormat;

public class Polli extends AppCompatActivity {
    private EditText PUnit,LUnit;
    private TextView result,vatResult,demandResult,UnitView;
    private Button C_btn;
    /**
     * Written by unitCal and read by the click handler, so they hold the values from the latest
     * click.
     */
    double Punit,Lunit,Unit,ans;
    public TextView unitTextView,netUnitView;
    public TextView perUnitRateView,perUnitResultView;
    public TextView aView,aViewRate,aViewResult,bView,bViewRate,bViewResult,cView,cViewRate,cViewResult,dView,dViewRate,dViewResult,eView,eViewRate,eViewResult,fView,fViewRate,fViewResult;
    public TextView OffpeakView;
    public TextView OffpeakViewRate;
    public TextView finalResult;
    double arate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polli);

        //facebook Banner
        AudienceNetworkAds.initialize(this);
        // The banner is added to banner_container before loading, and adContainer requires that view
        // to be a LinearLayout.
        AdView adView = new AdView(this, "YOUR_POLLI_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // facebook Banner (finsihed)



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


        C_btn=findViewById(R.id.PcBtn);
        PUnit=findViewById(R.id.pp_unit);
        LUnit=findViewById(R.id.Pl_unit);
        result=findViewById(R.id.PResult);
        vatResult=findViewById(R.id.vatResult);
        demandResult=findViewById(R.id.demandResult);
        // This looks up the same id as netUnitView, so both fields point to one view.
        UnitView=findViewById(R.id.UnitView);

        // Two fixed decimals, so 520.5625 is shown as 520.56.
        DecimalFormat df = new DecimalFormat("0.00");


        C_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // unitCal must run first: it sets Unit for Pcalulate, and a parse error there
                    // jumps straight to the catch before anything changes on screen.
                    unitCal();
                    // The bill is computed before the reading check, and its result is simply not
                    // shown when the check fails.
                    Pcalulate calculate = new Pcalulate(Unit);
                    // Example: present 1200 and previous 1250 give Unit=-50, which opens the wrong
                    // dialog.
                    if (Punit < Lunit) {
                        final Dialog dialog = new Dialog(Polli.this);
                        dialog.setContentView(R.layout.wrong);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A transparent window background leaves only the wrong layout's own
                        // drawing visible.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                        Button Btn_tryAgain = dialog.findViewById(R.id.Btn_tryAgain);

                        Btn_tryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both readings are cleared so the user re-enters them together.
                                PUnit.setText("");
                                LUnit.setText("");
                                dialog.cancel();

                            }
                        });
                        dialog.show();
                        // Returning skips the result updates, so the screen keeps whatever the
                        // last valid click showed.
                        return;
                    }

                    result.setText("Bill To Pay: " + df.format(calculate.billpay));
                    vatResult.setText(df.format(calculate.vat));
                    // Always 10, the amount Pcalulate adds after VAT.
                    demandResult.setText(df.format(10));
                    UnitView.setText(df.format(Unit));


                }  catch (Exception e){
                    // Any exception in the handler ends here, not only a number format error.
                    Toast.makeText(getApplicationContext(),"Please Enter valid Data",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Double.parseDouble throws on empty or non-numeric text, and that exception reaches the click
     * handler's catch; Unit is the present reading minus the previous one.
     */
    void unitCal(){
        Punit=Double.parseDouble(PUnit.getText().toString());
        Lunit=Double.parseDouble(LUnit.getText().toString());
        Unit=Punit-Lunit;
    }
}
