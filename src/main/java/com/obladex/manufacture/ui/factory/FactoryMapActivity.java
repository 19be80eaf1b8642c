/*
 * Shows one company's location on an AMap map that the user cannot move. onCreate reads
 * coordinates, the company name and the address from a Bundle extra named "bundle". It then puts
 * the name in the toolbar and places an animated marker with its info window open. Next it
 * disables gestures and animates the camera onto the point. The remaining lifecycle methods
 * forward each callback to the MapView, which the map needs to create, draw, pause, save and free
 * itself.
 */
package com.obladex.manufacture.ui.factory;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.obladex.base.utils.status.StatusBarUtils;
import com.obladex.manufacture.R;
import com.obladex.res.widget.MarqueeTextView;

public class FactoryMapActivity extends AppCompatActivity {

    private MapView mMapView;
    private MarqueeTextView toolBarText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置浅色状态栏
        new StatusBarUtils().setLightStatusBar(this,true);

        setContentView(R.layout.mf_amap);
        mMapView = findViewById(R.id.map_view);
        toolBarText = findViewById(R.id.tv_toolbar_title);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Callers must put a Bundle under the "bundle" key; if it is missing, getBundleExtra
        // returns null and the getDouble call below throws.
        Bundle bundle = intent.getBundleExtra("bundle");

        // If the lat or lng key is absent, these fixed coordinates are used instead; companyName
        // and address come back null when their keys are missing.
        double lat = bundle.getDouble("lat",39.906901);
        double lng = bundle.getDouble("lng",116.397972);
        String companyName = bundle.getString("companyName");
        String address = bundle.getString("address");

        toolBarText.setText(companyName);

        LatLng mapCenter = new LatLng(lat, lng);
        //初始化地图控制器对象
        AMap mAMap = mMapView.getMap();

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mapCenter);
        markerOptions.title(companyName);
        markerOptions.snippet(address);
        // The marker icon is decoded from the banglocation mipmap resource instead of using the
        // default pin.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.banglocation)));
        Marker marker = mAMap.addMarker(markerOptions);
        // The info window showing the title and snippet is opened straight away, without waiting
        // for a tap on the marker.
        marker.showInfoWindow();
        // Scales the marker in both x and y from 0 to full size; with the duration below, it grows
        // in over one second.
        Animation animation = new ScaleAnimation(0,1,0,1);
        animation.setDuration(1000);
        marker.setAnimation(animation);
        marker.startAnimation();


        AMapOptions aMapOptions = new AMapOptions();

        aMapOptions.zoomGesturesEnabled(false); // 禁止手势放大缩小
        aMapOptions.scrollGesturesEnabled(false); // 禁止手势移动
        aMapOptions.tiltGesturesEnabled(false); // 禁止手势倾斜
        // Gestures are turned off through the live map's UiSettings, so the user cannot zoom, pan
        // or tilt away from the marker.
        mAMap.getUiSettings().setZoomGesturesEnabled(false);
        mAMap.getUiSettings().setScrollGesturesEnabled(false);
        mAMap.getUiSettings().setTiltGesturesEnabled(false);

        // CameraPosition(target, zoom, tilt, bearing): the camera moves to the company point at
        // zoom 18, tilted 30 degrees, with bearing 0.
        mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mapCenter, 18, 30, 0)));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon just closes this activity.
                finish();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }
}
