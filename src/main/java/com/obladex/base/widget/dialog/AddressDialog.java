/*
 * Shows a three-column picker over provinces, their cities and those cities' areas, and turns the
 * confirmed row indices back into names and codes. The three lists run in parallel: city.get(p)
 * holds the cities of province p, and area.get(p).get(c) holds the areas of city c in that
 * province. The constructor builds and shows the picker at once, so the listener and any starting
 * selection are set on the object afterwards. The listener only fires when the user confirms.
 */
package com.obladex.base.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.obladex.base.R;
import com.obladex.base.entity.Area;
import com.obladex.base.entity.City;
import com.obladex.base.entity.ProvinceEntity;
import com.obladex.third.pickerview.builder.OptionsPickerBuilder;
import com.obladex.third.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

/**
 * title 省市区 三级联动 选择
 */
public class AddressDialog {

    private OptionsPickerView pv;
    private ArrayList<ProvinceEntity> province;
    private ArrayList<ArrayList<City>> city;
    private ArrayList<ArrayList<ArrayList<Area>>> area;
    /**
     * One Result is reused for every confirmation, so a field whose guard fails keeps the value
     * from an earlier pick.
     */
    private Result result = new Result();
    private OnTabSelectedListener mListener;

    public AddressDialog(Context context, ArrayList<ProvinceEntity> province, ArrayList<ArrayList<City>> city, ArrayList<ArrayList<ArrayList<Area>>> area){
        this.province = province;
        this.city = city;
        this.area = area;
        pv = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (province.size() > 0 && province.get(options1) != null){
                result.provinceName = province.get(options1).getName();
                result.provinceCode = province.get(options1).getCode();
            }
            // The city and area indices are checked against the list sizes before use, while the
            // province index is only checked for a null entry.
            if (city.size() > 0 && city.get(options1) != null && options2 < city.get(options1).size() && city.get(options1).get(options2) != null){
                result.cityName = city.get(options1).get(options2).getName();
                result.cityCode = city.get(options1).get(options2).getCode();
            }
            if (area.size() > 0 && area.get(options1) != null && options2 < area.get(options1).size() && area.get(options1).get(options2) != null && options3 < area.get(options1).get(options2).size() && area.get(options1).get(options2).get(options3) != null){
                result.areaName = area.get(options1).get(options2).get(options3).getName();
                result.areaCode = area.get(options1).get(options2).get(options3).getCode();
            }
            if (mListener != null){
                mListener.onResult(result);
            }
        }).setContentTextSize(16)
                .setOutSideCancelable(true)
                .setCancelColor(ColorUtils.getColor(R.color.cl_font_0E0E0E))
                .setSubmitColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                .build();
        pv.setPicker(province,  city, area);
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
    public void setCurrentPosition(String province, String city, String area) {
        //省市区不能为空
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            return;
        }
        // Each position defaults to 0, so a name that matches nothing selects the first entry of
        // its column. For example, a province not in the list makes the city search run over the
        // first province's cities.
        int provincePosition = 0;
        int cityPosition = 0;
        int areaPosition = 0;
        for (int i = 0; i < this.province.size(); i++) {
            if (province.equals(this.province.get(i).getName())) {
                provincePosition = i;
                break;
            }
        }
        // The city search is limited to the cities of the province found above, and the area
        // search below is limited to the areas of that city.
        for (int i = 0; i < this.city.get(provincePosition).size(); i++) {
            if (city.equals(this.city.get(provincePosition).get(i).getName())) {
                cityPosition = i;
                break;
            }
        }
        for (int i = 0; i < this.area.get(provincePosition).get(cityPosition).size(); i++) {
            if (area.equals(this.area.get(provincePosition).get(cityPosition).get(i).getName())) {
                areaPosition = i;
                break;
            }
        }
        pv.setSelectOptions(provincePosition, cityPosition, areaPosition);
    }
}
