/*
 * Draws a short text label inside a rounded rectangle in place of the spanned characters, filled
 * with one color or with a left-to-right gradient. The constructors convert the fixed sizes from
 * dp or sp to pixels and measure the box width once. getSize then reserves that width plus a right
 * margin in the line, and draw paints the box centered on the line's font height with the label
 * centered inside it. The setters change fields that draw reads, but none of them measures the box
 * width again.
 */
package com.obladex.base.utils.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

/**
 * 类说明：带圆角背景的文字图标 Span
 */
public class IconTextSpan extends ReplacementSpan {

    /**
     * In gradient mode this is the start color; in solid mode it is the only color used.
     */
    private int mBgColor;
    private int mEndBgColor;
    private int mTextColor;
    /**
     * Box width in pixels, set once at construction by caculateBgWidth.
     */
    private float mBgWidth;
    private float mBgHeight;
    /**
     * Empty space after the box, counted in getSize but never painted.
     */
    private float mRightMargin;
    private float mRadius;
    private Context mContext;
    private String mText;
    private IconMode iconMode = IconMode.SOLID;
    private float mTextSize;

    /**
     * 构造方法
     *
     * @param text         显示文本内容
     * @param startBgColor 图标开始背景色
     * @param endBgColor   图标结束背景色
     * @param TextColor    图标文字颜色，不设置默认为白色
     */
    public IconTextSpan(Context context, String text, int startBgColor, int endBgColor, int TextColor) {
        // Empty text leaves every field at its default, including mContext, so getSize returns
        // zero; setRightMarginDpValue reads mContext and so needs non-empty text here.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        iconMode = IconMode.GRADIENT;
        initDefaultValue(context, text, startBgColor, endBgColor);
        // Must come after initDefaultValue, because the measurement reads mTextSize, mBgHeight and
        // mContext, which are set there.
        mBgWidth = caculateBgWidth(text);
        // -1 marks "not given"; since Color.WHITE is also the int -1, passing white and passing -1
        // both give white text.
        if (TextColor != -1) {
            mTextColor = TextColor;
        } else {
            mTextColor = Color.WHITE;
        }
    }

    /**
     * 构造方法
     *
     * @param text    显示文本内容
     * @param bgColor 图标背景色
     */
    public IconTextSpan(Context context, String text, int bgColor) {
        // Delegates with -1 as the end color, which passes through the gradient constructor; the
        // mode is then reset to SOLID, so draw never uses the end color.
        this(context, text, bgColor, -1);
        // 单一背景色使用纯色模式
        iconMode = IconMode.SOLID;
    }

    /**
     * 构造方法
     *
     * @param text         显示文本内容
     * @param startBgColor 图标开始背景色
     * @param endBgColor   图标结束背景色
     */
    public IconTextSpan(Context context, String text, int startBgColor, int endBgColor) {
        this(context, text, startBgColor, endBgColor, -1);
    }

    /**
     * Pixel values depend on display density: at density 2 the 12dp box height is 24px, and the
     * 2dp margin and corner radius are each 4px; the 12sp text size also follows the user's font
     * scale.
     */
    private void initDefaultValue(Context context, String text,
                                  int bgColor, int endBgColor) {
        mContext = context.getApplicationContext();
        mBgColor = bgColor;
        mEndBgColor = endBgColor;
        mText = text;
        mBgHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mContext.getResources().getDisplayMetrics());
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                mContext.getResources().getDisplayMetrics());
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                mContext.getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * A single character gets a square box as wide as it is tall; longer text gets its measured
     * ink width plus 2dp of padding on each side, so 40px of text at density 2 gives 40 + 2 * 4 =
     * 48px.
     */
    private float caculateBgWidth(String text) {
        if (text.length() > 1) {
            // 匹配文本显示的宽度
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(mTextSize);
            paint.getTextBounds(text, 0, text.length(), rect);
            float bgLeftRightPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    mContext.getResources().getDisplayMetrics());
            return rect.width() + bgLeftRightPadding * 2;
        } else {
            return mBgHeight;
        }
    }

    /**
     * Converts a dp margin to pixels; getSize reads this field, so the new margin takes effect on
     * the next layout.
     */
    public void setRightMarginDpValue(int margin) {
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                mContext.getResources().getDisplayMetrics());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Ignores paint and fm, so this span leaves the line height unchanged; a 48px box with a
        // 4px margin reserves 52px.
        return (int) (mBgWidth + mRightMargin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // 保存画布状态
        canvas.save();
        Paint backgroundPaint = new Paint();
        // 设置颜色
        if (iconMode == IconMode.SOLID) {
            backgroundPaint.setColor(mBgColor);
        } else {
            // The gradient runs horizontally from the span's left edge x across the box, so the
            // colors follow the span wherever it sits in the line; CLAMP holds the edge colors
            // beyond the box.
            Shader mShader = new LinearGradient(x, 0, x + mBgWidth, 0,
                    mBgColor, mEndBgColor, Shader.TileMode.CLAMP);
            backgroundPaint.setShader(mShader);
        }
        // 画笔设置成实心
        backgroundPaint.setStyle(Paint.Style.FILL);
        // 防锯齿
        backgroundPaint.setAntiAlias(true);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // 画笔的高度
        float textFontHeight = fm.descent - fm.ascent;
        // 绘图区域
        float recLeft = x;
        // 背景图高度
        float bgHeight = mBgHeight;
        // background图的绘图区域
        float recTop = y + (textFontHeight - bgHeight) / 2 + fm.ascent;
        // 背景绘图区域的宽度
        float bgWidth = mBgWidth;
        // 绘图区域
        RectF oval = new RectF(recLeft, recTop, recLeft + bgWidth, recTop + bgHeight);
        // 圆角矩形
        canvas.drawRoundRect(oval, mRadius, mRadius, backgroundPaint);
        // 获得文本画笔
        TextPaint textPaint = new TextPaint();
        // 设置文本颜色
        textPaint.setColor(mTextColor);
        // Uses this span's own text size, not the size of the surrounding paint.
        textPaint.setTextSize(mTextSize);
        // 设置抗锯齿
        textPaint.setAntiAlias(true);
        // 设置文字居中
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 设置字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "pingfang_regular.ttf");
        textPaint.setTypeface(typeface);
        Paint.FontMetrics textFm = textPaint.getFontMetrics();
        // 画笔的高度
        float textHeight = textFm.bottom - textFm.top;
        // 画笔Y的偏移量
        float textTopH = recTop + (bgHeight - textHeight) / 2 - textFm.top;
        // 画笔X的偏移量
        float textLeftW = recLeft + mBgWidth / 2;
        // 文字在背景中居中绘制
        canvas.drawText(mText, textLeftW, textTopH, textPaint);
        // 恢复画布状态
        canvas.restore();
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    /**
     * Changes only the drawn text size; the box width measured at construction stays the same.
     */
    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    /**
     * Changes the box height and its vertical centering in draw, but not the width of a
     * single-character box, which was copied from the old height.
     */
    public void setBgHeight(float bgHeight) {
        this.mBgHeight = bgHeight;
    }

    /**
     * 图标模式
     */
    enum IconMode {
        // 纯色背景
        SOLID,
        // 渐变背景
        GRADIENT
    }

}
