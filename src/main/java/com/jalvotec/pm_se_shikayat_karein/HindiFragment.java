/*
 * Fragment behind the Hindi tab, which inflates five buttons that each start their own activity.
 * Every click first runs the same interstitial step as EnglishFragment on the static counter in
 * CroperClassExample. If the count is 2, the click resets it and calls ads(); otherwise it
 * increments the count and requests a load. Because both tabs share that counter, a show attempt
 * happens on every third click across the two tabs, whichever buttons are pressed.
 */
package com.jalvotec.pm_se_shikayat_karein;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class HindiFragment extends Fragment{

    Button Butt1,Butt2,Butt3,Butt4,Butt5;


    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public HindiFragment() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_hindi, container, false);

        // Views come from v, the layout just inflated, since the fragment's view is not yet set
        // while onCreateView runs.
        Butt1= v.findViewById(R.id.Butt1);
        Butt2= v.findViewById(R.id.Butt2);
        Butt3= v.findViewById(R.id.Butt3);
        Butt4= v.findViewById(R.id.Butt4);
        Butt5= v.findViewById( R.id.Butt5);




        // Cross-tab example: after two English clicks leave the count at 2, a click here resets it
        // to 0 and calls ads() instead of requesting another load. Patra opens regardless.
        Butt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }

                Intent intent = new Intent(getActivity(),Patra.class);

                startActivity(intent);
            }
        });

        // Same counter step as the first button, then Internet is opened.
        Butt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }

                Intent intent = new Intent(getActivity(),Internet.class);

                startActivity(intent);

            }
        });

        // Same counter step, then Social_Media is opened.
        Butt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }
                Intent intent = new Intent(getActivity(),Social_Media.class);

                startActivity(intent);


            }
        });



        // Same counter step, then Face_Tweet is opened.
        Butt4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }
                Intent intent = new Intent(getActivity(),Face_Tweet.class);

                startActivity(intent);

            }
        });

        // Same counter step, then Jansunwai is opened.
        Butt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CroperClassExample.count == 2) {
                    CroperClassExample.count = 0;
                    CroperClassExample.ads();
                } else {
                    CroperClassExample.count++;
                    CroperClassExample.interstitialAd.loadAd();
                }


                Intent intent = new Intent(getActivity(),Jansunwai.class);

                startActivity(intent);
            }
        });
        // Returns the inflated view with its listeners attached as this fragment's view.
        return v;
    }

}
