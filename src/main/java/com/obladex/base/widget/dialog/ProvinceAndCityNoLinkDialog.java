/*
 * Two-column picker of plain province and city names, whose city column is supplied from outside
 * rather than from a nested list. The caller fills the columns with setProvince and setCity, then
 * calls update to push them into the picker; this class never calls show on the public picker.
 * When the selection changes, the get-city listener receives the name at the current province
 * index. On confirm only names go into the shared Result, so its codes stay null.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.obladex.base.R;
import com.obladex.third.pickerview.builder.OptionsPickerBuilder;
import com.obladex.third.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

/**
 * title 省-市 非联动 选择
 */
public class ProvinceAndCityNoLinkDialog {

    public OptionsPickerView pv;
    private ArrayList<String> province;
    private ArrayList<String> city;
    private Result result = new Result();
    private OnTabSelectedListener mListener;
    private OnTabSelectGetCityListener mGetCityListener;

    public ProvinceAndCityNoLinkDialog(Context context){
        // Both lists are read when the user confirms, so setProvince and setCity must have been
        // called before then.
        pv = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (province.size() > 0 && province.get(options1) != null){
                result.provinceName = province.get(options1);
            }
            if (city.size() > 0 && city.get(options2) != null){
                result.cityName = city.get(options2);
            }
            if (mListener != null){
                mListener.onResult(result);
            }
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {
            if (mGetCityListener != null){
                mGetCityListener.getCity(province.get(options1));
            }
        }).setContentTextSize(16)
                .setOutSideCancelable(true)
                .setCancelColor(ColorUtils.getColor(R.color.cl_font_0E0E0E))
                .setSubmitColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .build();
    }

    public interface OnTabSelectGetCityListener {
        void getCity(String provinceName);
    }

    /**
     * 设置省份
     */
    public void setProvince(ArrayList<String> province){
        this.province = province;
    }

    /**
     * 获取省份
     */
    public ArrayList<String> getProvince(){
        return this.province;
    }

    /**
     * 设置市
     */
    public void setCity(ArrayList<String> city){
        this.city = city;
    }

    /**
     * 设置选项
     */
    public void update(){
        // Must follow each setProvince or setCity for the picker to show the new lists.
        pv.setNPicker(province, city, null);
    }

    /**
     * 监听 返回值
     */
    public void setTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 监听 获取市
     */
    public void setGetCityListener(OnTabSelectGetCityListener listener) {
        mGetCityListener = listener;
    }

    /**
     * 设置位置
     */
    public void setCurrentPosition(String province,String city) {
        int provincePosition = 0;
        int cityPosition = 0;
        for (int i = 0; i < this.province.size(); i++) {
            if (province.equals(this.province.get(i))) {
                provincePosition = i;
                break;
            }
        }
        // With no city given, the city column goes to its first entry and the city list is not
        // searched.
        if (TextUtils.isEmpty(city)){
            pv.setSelectOptions(provincePosition, 0);
            return;
        }
        for (int i = 0; i < this.city.size(); i++) {
            if (city.equals(this.city.get(i))) {
                cityPosition = i;
                break;
            }
        }
        pv.setSelectOptions(provincePosition, cityPosition);
    }
}
