/*
 * Flies a small ball image along a curved path from a start view to a target view inside a root
 * view group, then removes it. addCartAnimator adds the ball to the root view and turns the window
 * positions of the start view, the end view and the root into root-relative coordinates. It then
 * builds a quadratic curve between them and moves the ball along it with a ValueAnimator. Each
 * call also raises a call counter and tells the CartAnimatorListener whether the 200-call limit is
 * reached.
 */
package com.obladex.base.ui.behavior

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.BarUtils
import com.obladex.base.R

import java.util.concurrent.atomic.AtomicInteger

/**
 * rl receives the balls, and its window position is subtracted from every point, so all
 * coordinates are relative to it; endView is where every ball ends.
 */
class CartAnimatorUtil(
    cxt: Context, private val rl: ViewGroup,// RootView
    private val endView: View,// View 停止位置
    var cartAnimatorListener: CartAnimatorListener
) {
    private val TAG = "CartAnimatorUtil"
    /**
     * Raised by one each time an animation ends.
     */
    private val count: AtomicInteger =
        AtomicInteger(
            0
        )

    /**
     * Raised by one on every addCartAnimator call before the limit check.
     */
    private val preCount: AtomicInteger =
        AtomicInteger(
            0
        )

    /**
     * 解决影响内存
     */
    private val context: Context = cxt.applicationContext

    /**
     * 判断顶部状态栏
     */
    var isDecorView = false

    /**
     * 最大 购物车动画数量
     */
    private val MAX_CART_NUMBER = 200

    /**
     * 是否可以继续继续添加
     */
    var isOutOff = false

    /**
     * 默认 商品小球图片
     */
    var defaultAnimalImage = R.drawable.bg_badge

    /**
     * 商品大小
     */
    var animalImageSize = 40

    /**
     * Uses the isTop placement, starting the ball one start-view height above that view's top.
     */
    fun addCartAnimator(startView: View) {
        addCartAnimator(startView, true)
    }

    /**
     * 小球移动
     */
    @SuppressLint("NewApi")
    fun addCartAnimator(startView: View, isTop: Boolean) {
        // No shown code lowers preCount, so from the 200th call on isOutOff stays true, and every
        // call reports its state to the listener.
        preCount.getAndAdd(1)
        if (preCount.get() >= MAX_CART_NUMBER) {
            isOutOff = true
            cartAnimatorListener.outOffCart(true)
        } else {
            isOutOff = false
            cartAnimatorListener.outOffCart(false)
        }
        //存放运动过程中的坐标
        val currentPosition = FloatArray(2)
        Log.e(TAG, "Start Animator")

        //创建出一个ImageView，并添加到底部RootView中,动画效果结束后删除
        val goods = ImageView(context)
        // The elevation of 30 draws the ball over siblings with lower elevation.
        goods.z = 30f
        goods.setImageResource(defaultAnimalImage) //这是购物车商品小球的图片
        val imageParams = RelativeLayout.LayoutParams(animalImageSize, animalImageSize)
        // Each call adds its own ball, which is removed when its animation ends.
        rl.addView(goods, imageParams)


        //父布局坐标
        val parentLocation = IntArray(2)

        Log.e(
            TAG,
            "parentLocation[0]=" + parentLocation[0] + ",parentLocation[1]=" + parentLocation[1]
        )
        //getLocationInWindow表示被测量view左上角在整个窗体（包含状态栏，如果有的话）中的位置
        rl.getLocationInWindow(parentLocation)


        // Example: the start view is at window (300, 900) with width 100 and height 60, and the
        // root is at (0, 100); startX = 300 - 0 + 50 = 350, and startY = 800 - 60 = 740 when
        // isTop, or 800 - 120 = 680 when not, because shl 1 doubles the height.
        val startLoc = IntArray(2)
        startView.getLocationInWindow(startLoc)

        val endLoc = IntArray(2)
        endView.getLocationInWindow(endLoc)


        //获取起始点的tx坐标
        val startX =
            (startLoc[0] - parentLocation[0]
                    + (startView.width / 2).toFloat())

        //获取初始点的ty坐标
        var startY = (startLoc[1] - parentLocation[1]).toFloat() -

                (if (isTop) startView.height else startView.height shl 1).toFloat()

        //以DecorView为根布局时加上状态栏高度
        if (isDecorView) {
            // With a DecorView root the status bar height is added to the start Y.
            startY += BarUtils.getStatusBarHeight().toFloat()
        }

        //获取结束点的tx坐标
        val endX =
            (endLoc[0] - parentLocation[0]
                    + (endView.width / 2).toFloat())

        //获取结束点的ty坐标
        var endY = (endLoc[1] - parentLocation[1]).toFloat() -

                (endView.height / 2).toFloat()


        // endX is the center of endView, and endY is half its height above its top, plus the
        // status bar height when isDecorView.
        if (isDecorView) {
            endY += BarUtils.getStatusBarHeight().toFloat()
        }

        Log.e(TAG, "endLoc[0]=" + endLoc[0] + ",endLoc[1]=" + endLoc[1] + ",cart.width=" + endView.width)
        Log.e(TAG, "endX=$endX,endY=$endY")

        //开始绘制贝塞尔曲线
        val path = Path()
        //移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY)
        //使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + endX) / 2, startY, endX, endY)
        //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会自动闭合，测量结果就不能代表你设置的路径
        val mPathMeasure = PathMeasure(path, false)
        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        val length = mPathMeasure.length
        // The control point sits at the horizontal midpoint and at the start height, so the ball
        // leaves moving sideways and bends down toward the end; the animator interpolates over
        // this arc length.
        Log.e(TAG, "pathLength = $length")
        Log.e(TAG, "startX = $startX, startY = $startY")
        //根据贝塞尔曲线的位移来获取当前坐标点
        val valueAnimator = ValueAnimator.ofFloat(0F, length)
        //根据 距离 屏幕一半距离 时间增多
        if (length - windowHalfHeight(context) > 0) {
            Log.e(TAG, "Half")
            // Example: on a 1920-pixel-tall screen the half height is 960, so a 1000-pixel path
            // takes 800 ms and a 900-pixel path takes 400 ms.
            valueAnimator.duration = 800
        } else
            valueAnimator.duration = 400
        // The ball starts and ends slowly and is fastest mid-path.
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        //★★★属性动画的监听器，达到监听贝塞尔曲线的坐标的效果（就是当前时间的坐标点）
        valueAnimator.addUpdateListener { animation ->
            //★★★得到的value是一个0到total length之间的中间值
            val value = animation.animatedValue as Float
            //★★★获取当前点坐标封装到mCurrentPosition
            //boolean getPosTan(float distance, float[] pos, float[] tan) ：
            //传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，
            // pos会自动填充上坐标，这个方法很重要。
            //currentPosition赋值为xy坐标
            mPathMeasure.getPosTan(value, currentPosition, null)
            //★★★移动的商品图片（动画图片）的坐标设置为该中间值的坐标
            goods.translationX = currentPosition[0] - goods.width / 2
            // Each animated value is a distance along the curve; getPosTan turns it into a point,
            // and half the ball width is subtracted from X to center the ball on the curve, while
            // Y is used as is.
            goods.translationY = currentPosition[1]
        }

        //★★★开始执行动画
        valueAnimator.start()

        //动画的监听
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                TODO("Not yet implemented")
            }

            /**
             * 动画结束后的处理
             */
            override fun onAnimationEnd(animation: Animator) {
                //让数量+1
                count.getAndAdd(1)
                //动画结束后移除小球
                rl.removeView(goods)

            }

            override fun onAnimationCancel(animation: Animator) {
                TODO("Not yet implemented")
            }

            override fun onAnimationRepeat(animation: Animator) {
                TODO("Not yet implemented")
            }
        })


    }


    /**
     * The integer division happens before the float conversion, so a 1921-pixel height gives
     * 960.0.
     */
    private fun windowHalfHeight(context: Context): Float {
        val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return (outMetrics.heightPixels / 2).toFloat()
    }

    /**
     * Only sends an empty string to drawCountText; it starts no animation.
     */
    fun startAnimator() {
        cartAnimatorListener.drawCountText("")
    }

    /**
     * The init block runs after the property initializers, so this dimension, converted to pixels
     * and truncated, replaces the default size of 40.
     */
    init {
        animalImageSize = context.resources.getDimension(R.dimen.cart_animal_size).toInt()
    }

}
