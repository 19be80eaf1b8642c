/*
 * Two-column form of the address picker, with provinces in one list and the cities of province p
 * in city.get(p). The constructor builds and immediately shows the picker. On confirm it copies
 * the chosen names and codes into one shared Result and passes that to the listener, if one is
 * set. setCurrentPosition maps names back to indices to preselect rows.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.obladex.base.R;
import com.obladex.base.entity.City;
import com.obladex.base.entity.ProvinceEntity;
import com.obladex.third.pickerview.builder.OptionsPickerBuilder;
import com.obladex.third.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

/**
 * title 省-市 级联
 */
public class ProvinceAndCityDialog {

    private OptionsPickerView pv;
    private ArrayList<ProvinceEntity> province;
    private ArrayList<ArrayList<City>> city;
    /**
     * Reused across confirmations; the area fields are never written here, so they stay null.
     */
    private Result result = new Result();
    private OnTabSelectedListener mListener;

    public ProvinceAndCityDialog(Context context, ArrayList<ProvinceEntity> province,ArrayList<ArrayList<City>> city){
        this.province = province;
        this.city = city;
        pv = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (province.size() > 0 && province.get(options1) != null){
                result.provinceName = province.get(options1).getName();
                result.provinceCode = province.get(options1).getCode();
            }
            // The city index is checked against the chosen province's city count, and when the
            // check fails the city fields keep whatever they held before.
            if (city.size() > 0 && city.get(options1) != null && options2 < city.get(options1).size() && city.get(options1).get(options2) != null){
                result.cityName = city.get(options1).get(options2).getName();
                result.cityCode = city.get(options1).get(options2).getCode();
            }
            if (mListener != null){
                mListener.onResult(result);
            }
        }).setContentTextSize(16)
                .setOutSideCancelable(true)
                .setCancelColor(ColorUtils.getColor(R.color.cl_font_0E0E0E))
                .setSubmitColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .build();
        pv.setPicker(province,  city);
        pv.show();
    }

    /**
     * 监听 选择结果
     */
    public void setabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 设置位置
     */
    public void setCurrentPosition(String province, String city) {
        //省市不能为空
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            return;
        }
        // Unmatched names leave their position at 0. With provinces X and Y, a call for Y with an
        // unknown city selects Y and its first city.
        int provincePosition = 0;
        int cityPosition = 0;
        for (int i = 0; i < this.province.size(); i++) {
            if (province.equals(this.province.get(i).getName())) {
                provincePosition = i;
                break;
            }
        }
        for (int i = 0; i < this.city.get(provincePosition).size(); i++) {
            if (city.equals(this.city.get(provincePosition).get(i).getName())) {
                cityPosition = i;
                break;
            }
        }
        pv.setSelectOptions(provincePosition, cityPosition);
    }
}
