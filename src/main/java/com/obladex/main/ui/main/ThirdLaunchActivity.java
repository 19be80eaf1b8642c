/*
 * Handles a launch by link: it reads inquiryBuyerId and sendUserId from the intent's URI query and
 * compares sendUserId with the user_id kept in preferences. When they match and an inquiry id is
 * present, it opens the inquiry detail if MainActivity is already open, or else starts
 * SplashActivity with the id as the "id" extra. Any other case starts SplashActivity with no
 * extra.
 */
package com.obladex.main.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.obladex.base.ext.FunctionExtKt;
import com.obladex.base.module.arouter.ArouterCenter;
import com.obladex.base.utils.AppManager;
import com.obladex.main.R;
import com.obladex.main.ui.splash.SplashActivity;

/**
 * Entry point for external links: opens the inquiry detail, or the splash screen.
 */
public class ThirdLaunchActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_launch);

        Intent intent = getIntent();
        Uri data = intent.getData();
        String inquiryBuyerId =data.getQueryParameter("inquiryBuyerId");
        String sendUserId=data.getQueryParameter("sendUserId");
        long userId=FunctionExtKt.sp().getLong("user_id");
        LogUtils.d("test444",sendUserId);
        LogUtils.d("test444",userId);
        LogUtils.d("test444",inquiryBuyerId);
        // userId is compared as its decimal text, so 42 matches a sendUserId of "42" but not
        // "042"; a missing sendUserId never matches.
        if (String.valueOf(userId).equals(sendUserId)&&inquiryBuyerId!=null){
            // A running MainActivity means the detail can open over it; otherwise the splash
            // screen receives the id and handles it later.
            if (AppManager.getAppManager().getActivity(MainActivity.class)!=null){
                // Long.parseLong throws NumberFormatException if inquiryBuyerId is not a plain
                // integer.
                ArouterCenter.launchInquiryDetail(Long.parseLong(inquiryBuyerId), -1, 0);
            }else {
                Intent in=new Intent(ThirdLaunchActivity.this, SplashActivity.class);
                in.putExtra("id",inquiryBuyerId);
                startActivity(in);
            }
        }else {
            startActivity(new Intent(ThirdLaunchActivity.this,SplashActivity.class));
        }

    }
}
