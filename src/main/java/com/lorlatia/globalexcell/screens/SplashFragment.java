/*
 * Displays the static splash layout and nothing more; it keeps no state and starts no work, so any
 * timing or navigation happens outside this class.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlatia.globalexcell.R;

public class SplashFragment extends Fragment {


    public SplashFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }


}
