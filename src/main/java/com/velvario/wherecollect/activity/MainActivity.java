package com.velvario.wherecollect.activity;

import android.os.Bundle;

import com.velvario.shijiejia.R;

public class MainActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
