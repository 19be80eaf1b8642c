/*
 * Static helpers that build a pickerview options wheel with black dividers, black centre text and
 * size-20 text, then show it right away. The chosen positions are passed to a callback as indexes
 * into the lists given. The single-list form reports only the first index; the three-level form
 * reports all three for a linked selection.
 */
package zp.com.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import zp.com.mvp.model.api.bean.Address_ProvincesBean;

public class WheelViewDialog {

    public static void show(Context mContext,
                            List optionsItems,
                            WheelViewCallBack callBack) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // In a single-column picker only option1 matters, so the other indexes are
                // dropped.
                callBack.selectOptions(option1);
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();

        pickerView.setPicker(optionsItems);
        pickerView.show();
    }


    public static void show(Context mContext,
                            List<Address_ProvincesBean> options1Items,
                            List<List<String>> options2Items,
                            List<List<List<String>>> options3Items,
                            WheelView3CallBack callBack) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                callBack.selectOptions(option1, option2, option3);
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();

        // The lists must line up: options2Items.get(i) holds the children of options1Items.get(i),
        // and options3Items.get(i).get(j) holds the children of that second-level entry.
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * Gets the index of the chosen item in the single list.
     */
    public interface WheelViewCallBack {
        void selectOptions(int option);
    }
    /**
     * Gets the three indexes, one for each level of the linked lists.
     */
    public interface WheelView3CallBack {
        void selectOptions(int option1, int option2, int option3);
    }
}
