/*
 * Estimates a sub-meter bill. It takes the main meter's cost per unit and multiplies it by the
 * sub-meter's units for the month. A banner ad is loaded into banner_container at start. The
 * button handler calls calc, which parses all four fields into shared double fields, then checks
 * the readings. A present reading below the previous one opens an error dialog; otherwise units,
 * rate and bill are shown to two decimals.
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

public class SubLine extends AppCompatActivity {
    private Button calculate_btn;
    private TextView perUnitRateView,unitViewResult,finalResult;
    private EditText mainMeterUnit,mainMeterBill,presentUnit, lastMonthUnit;
    /**
     * All are set by calc and only read by the click handler, so calc must run before they are
     * displayed.
     */
    double mainMeterU, mainMeterB, perUnit,pUnit,lUnit,result,totalUnit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_line);


        //facebook Banner
        AudienceNetworkAds.initialize(this);
        AdView adView = new AdView(this, "YOUR_SUBLINE_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // facebook Banner (finsihed)



        DecimalFormat df = new DecimalFormat("0.00");


        calculate_btn = findViewById(R.id.CalculateBtns);
        finalResult=findViewById(R.id.FinalResults);
        unitViewResult = findViewById(R.id.UnitViews);
        perUnitRateView =findViewById(R.id.perUnitRateResultViews);
        mainMeterBill = findViewById(R.id.mainMeterBill);
        mainMeterUnit = findViewById(R.id.mainMeterUnit);
        presentUnit = findViewById(R.id.present_unit);
        lastMonthUnit = findViewById(R.id.latMonth_unit);


        calculate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // calc parses every field before the reading check, so bad text in any of the
                    // four fields goes to the toast first.
                    calc();
                    // Example: present 500 and previous 450 pass with totalUnit=50, while present
                    // 450 and previous 500 open the dialog.
                    if (pUnit < lUnit) {
                        final Dialog dialog = new Dialog(SubLine.this);
                        dialog.setContentView(R.layout.wrong);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                        Button Btn_tryAgain = dialog.findViewById(R.id.Btn_tryAgain);

                        Btn_tryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presentUnit.setText("");
                                lastMonthUnit.setText("");
                                dialog.cancel();

                            }
                        });
                        dialog.show();
                        // Returning leaves the earlier results on screen.
                        return;
                    }
                    unitViewResult.setText(df.format(totalUnit));
                    perUnitRateView.setText(df.format(perUnit));
                    finalResult.setText("Bill To Pay: "+df.format(result));


                }  catch (Exception e){
                    // Any exception from parsing or display lands here.
                    Toast.makeText(SubLine.this,"Please Enter Values",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void calc(){
        mainMeterU=Double.parseDouble(mainMeterUnit.getText().toString());
        mainMeterB=Double.parseDouble(mainMeterBill.getText().toString());
        // If mainMeterU is 0, double division gives Infinity or NaN instead of throwing, so no
        // toast appears and that value is formatted and shown.
        perUnit=mainMeterB/mainMeterU;
        pUnit=Double.parseDouble(presentUnit.getText().toString());
        lUnit=Double.parseDouble(lastMonthUnit.getText().toString());
        totalUnit=pUnit-lUnit;
        // Example: main meter 200 units costing 1500 gives perUnit=7.5, and 50 sub-meter units
        // give result=375.
        result=totalUnit*perUnit;
    }

}
