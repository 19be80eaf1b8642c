/*
 * Chart marker that shows the highlighted entry's data as the time and its y value as sales in
 * ten-thousands. It has two mirrored layouts, and draw picks one based on whether the marker would
 * run past the chart's right edge. It then translates the canvas so the marker sits just above the
 * highlighted point.
 */
package com.obladex.seller.home.ui.home

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.obladex.seller.home.R

/**
 * res must be a layout that contains all six ids looked up in init.
 */
class CustomMarketView(context: Context, res:Int) : MarkerView(context, res) {
    var tvMonthL: TextView
    var tvTotalL: TextView
    var llLeft: LinearLayout
    var llRight: LinearLayout
    var tvMonthR: TextView
    var tvTotalR: TextView


    init {
        llLeft = findViewById(R.id.ll_left)
        tvMonthL = findViewById(R.id.tv_month_l)
        tvTotalL = findViewById(R.id.tv_total_l)

         llRight = findViewById(R.id.ll_right);
        tvMonthR = findViewById(R.id.tv_month_r);
        tvTotalR = findViewById(R.id.tv_total_r);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        refreshDate(e.getData().toString(), e.y.toString());
        super.refreshContent(e, highlight);
    }

    /**
     * Both layouts get the same text, so whichever one draw shows is up to date.
     */
    fun refreshDate(x: String, y: String) {
        tvMonthL.text = "时间:$x"
        tvTotalL.text = "销售额:${y}万"
        tvMonthR.text = "时间:$x"
        tvTotalR.text = "销售额:${y}万"
        invalidate();
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // 设置偏移量
        val offset = MPPointF()

        val chart = chartView
        // 如果显示不全往左偏移
        if (chart.width < width + posX) {
            llLeft.visibility = GONE
            llRight.visibility = View.VISIBLE
            offset.x = ConvertUtils.dp2px(5f)-width.toFloat()
            offset.y = -height.toFloat()+ ConvertUtils.dp2px(5f)
        } else {
            llLeft.visibility = View.VISIBLE
            llRight.visibility = GONE
            // The marker's left edge starts 5dp left of the point, and in both cases its bottom
            // lies 5dp below the point.
            offset.x = -(ConvertUtils.dp2px(5f).toFloat())
            offset.y = -height.toFloat()+ ConvertUtils.dp2px(5f)
        }


        // Save and restore keep this translation from affecting the chart's later drawing.
        val saveId = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
           // View.draw renders the marker's layout at the translated origin.
           draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
