/*
 * Fragment behind the English tab, which inflates five buttons that each open a different
 * activity. Before navigating, every click advances the interstitial cycle kept in
 * CroperClassExample. While the shared count is below 2 it increments the count and requests an
 * interstitial load, and at 2 it resets the count to 0 and asks ads() to show the loaded ad.
 * Because the count is static and HindiFragment runs the same steps, clicks on both tabs advance
 * one shared cycle.
 */
package com.jalvotec.pm_se_shikayat_karein;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public  class EnglishFragment extends Fragment {

    Button ButtEng1,ButtEng2,ButtEng3,ButtEng4,ButtEng5;


    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public EnglishFragment() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_english, container, false);

        // Buttons are looked up in the freshly inflated v, because the fragment's own view is not
        // set until onCreateView returns.
        ButtEng1= v.findViewById(R.id.ButtEng1);
        ButtEng2= v.findViewById(R.id.ButtEng2);
        ButtEng3= v.findViewById(R.id.ButtEng3);
        ButtEng4= v.findViewById(R.id.ButtEng4);
        ButtEng5= v.findViewById(R.id.ButtEng5);





        // Trace from count 0: the first click makes it 1 and requests a load, the second makes it
        // 2 and requests another load, and the third resets it to 0 and tries to show the ad. The
        // activity is started on every click, whatever happens with the ad.
        ButtEng1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                   CroperClassExample.count++;
                   CroperClassExample.interstitialAd.loadAd();
                }

                Intent intent = new Intent(getActivity(),EngLetter.class);

                startActivity(intent);
            }
        });

        // Same three-click cycle as the first button, then EngInternet is opened.
        ButtEng2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }

                Intent intent = new Intent(getActivity(),EngInternet.class);

                startActivity(intent);

            }
        });

        // Same cycle, then EngFax is opened.
        ButtEng3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }

                Intent intent = new Intent(getActivity(),EngFax.class);

                startActivity(intent);
            }
        });



        // Same cycle, then EngSocial is opened.
        ButtEng4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }


                Intent intent = new Intent(getActivity(),EngSocial.class);
                startActivity(intent);
            }
        });

        // Same cycle, then EngApp is opened.
        ButtEng5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }


              Intent intent = new Intent(getActivity(),EngApp.class);

                startActivity(intent);
            }
        });

        // The inflated view, with all five listeners attached, becomes the fragment's view.
        return v;
    }

}
