/*
 * Shows up to three wheels and reports their indexes, never their items. mLinkage records which
 * setter ran last. In linked mode, a selection on wheel 1 refills wheel 2 with that item's
 * children, and that cascades to wheel 3. In independent mode each wheel keeps its own list.
 * Hidden wheels still add an index to both listeners.
 */
package com.obladex.third.pickerview.view;

import android.view.View;

import com.obladex.third.pickerview.configure.PickerOptions;
import com.obladex.third.wheelview.adapter.ArrayWheelAdapter;
import com.obladex.third.wheelview.view.WheelView;

import java.util.List;

/**
 * Up to three wheels of options. Linked (setPicker): the second wheel lists the children of the
 * first wheel's item and the third those of the second's. Independent (setNPicker): each wheel has
 * its own list.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    /**
     * Set by setPicker and cleared by setNPicker; the wheel listeners check it before refilling
     * anything.
     */
    private boolean mLinkage;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        // Picking on wheel 1 refills wheel 2 with that item's children, starting at its first
        // item, and fillLinked2 carries on to wheel 3.
        mWheel1.setOnItemSelectedListener(index -> {
            if (mLinkage) {
                fillLinked2(index, 0);
            }
            changed();
        });
        mWheel2.setOnItemSelectedListener(index -> {
            if (mLinkage) {
                // Uses wheel 1's current item so that wheel 3 lists the grandchildren of the pair
                // now shown.
                fillLinked3(mWheel1.getCurrentItem(), index, 0);
            }
            changed();
        });
        mWheel3.setOnItemSelectedListener(index -> changed());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mLinkage = true;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        // A null level hides its wheel rather than removing it, so the three-wheel layout stays
        // the same.
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Starts the cascade from wheel 1's first item, filling wheels 2 and 3 from there.
        fillLinked2(0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinkage = false;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        mWheel2.setAdapter(new ArrayWheelAdapter<>(options2Items));
        mWheel3.setAdapter(new ArrayWheelAdapter<>(options3Items));
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mWheel1.setCurrentItem(option1);
        if (mLinkage) {
            // Reads back the wheels' actual current items rather than the arguments:
            // setSelectOptions(2, 1, 0) lists item 2's children with 1 selected, then the
            // grandchildren under (2, 1) with 0 selected.
            fillLinked2(mWheel1.getCurrentItem(), option2);
            fillLinked3(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), option3);
        } else {
            mWheel2.setCurrentItem(option2);
            mWheel3.setCurrentItem(option3);
        }
    }

    private void fillLinked2(int index1, int select2) {
        // When options2 is null or shorter than options1, wheel 2 keeps the list it had before.
        if (mOptions2Items != null && index1 < mOptions2Items.size()) {
            mWheel2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(index1)));
            mWheel2.setCurrentItem(select2);
        }
        // Called even when wheel 2 kept its old list, so wheel 3 always follows wheel 2's current
        // item.
        fillLinked3(index1, mWheel2.getCurrentItem(), 0);
    }

    private void fillLinked3(int index1, int index2, int select3) {
        // Both indexes are checked against the third level's sizes; otherwise wheel 3 keeps its
        // previous list.
        if (mOptions3Items != null && index1 < mOptions3Items.size() && index2 < mOptions3Items.get(index1).size()) {
            mWheel3.setAdapter(new ArrayWheelAdapter<>(mOptions3Items.get(index1).get(index2)));
            mWheel3.setCurrentItem(select3);
        }
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), mWheel3.getCurrentItem());
        }
    }

    @Override
    protected void onConfirm(View confirm) {
        if (mPickerOptions.optionsSelectListener != null) {
            // The caller maps these indexes back into its own lists; confirm is the pressed button
            // view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), mWheel3.getCurrentItem(), confirm);
        }
    }
}
