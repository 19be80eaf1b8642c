/*
 * Shows a parts-search screen for one car: it reads the car from the launching Intent, calls
 * mPresenter.getModel(), and once CallBackDataSuccess receives part types and a model id it fills
 * a horizontal tag list and shows a downsampled structure image. From there the user can go three
 * ways. A button opens the structure screen, and a keyboard search sends the typed text to a
 * search screen. A rectangle drawn on epcPdv is mapped into resource-pixel coordinates and sent
 * inside bodyBean to the parts-info screen. bodyBean is shared by the tag clicks, the data
 * callback and the draw listeners, so whichever ran last decides its partsTypeId. A guide popup is
 * scheduled only while the show_guide value is empty.
 */
package zp.com.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import com.obladex.res.widget.PictureDrawView;
import zp.com.di.component.DaggerEPCSearchComponent;
import zp.com.di.module.EPCSearchModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.EPCSearchContract;
import zp.com.mvp.model.api.assemble.EPCMchBodyBean;
import zp.com.mvp.model.api.bean.EPCGetImgAndType;
import zp.com.mvp.model.api.bean.EPCPartsList;
import zp.com.mvp.model.api.bean.EPCPartsType;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.EPCAddSearch0Presenter;
import zp.com.mvp.ui.adapter.EPCTagAdapter;

/**
 * 添加页面的配件查询
 */

public class EPCAddSearch0Activity extends BaseActivity<EPCAddSearch0Presenter> implements EPCSearchContract.View {

    /**
     * The views below are filled by EPCAddSearch0Activity_ViewBinding, which requires each id to
     * exist in the layout returned by initView.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.epc_careName)
    TextView epcCareName;
    @BindView(R.id.epc_pdv)
    PictureDrawView epcPdv;
    @BindView(R.id.epc_search)
    EditText epcSearch;
    @BindView(R.id.rcy_epcTagList)
    RecyclerView rcyEpcTagList;
    @BindView(R.id.epc_epc)
    ImageView epcEpc;
    @BindView(R.id.epc_charts)
    Button mButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //车辆的json对象
    private InquiryCarBean inquiryCarBean;
    //标签适配器
    private EPCTagAdapter epcTagAdapter;
    //提交坐标时的body
    private EPCMchBodyBean bodyBean = new EPCMchBodyBean();
    //车型的ID
    private int mCarModelId = -1;
    //车辆的字符串参数
    private String mCarStr;
    //弹框
    private Dialog dialog;


    /**
     * inject(this) is what sets mPresenter, which initData and the touch handler dereference
     * without a null check.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEPCSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .ePCSearchModule(new EPCSearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * The returned layout must hold every id bound in EPCAddSearch0Activity_ViewBinding with the
     * matching view type, since each binding is required.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_epcsearch;
    }


    /**
     * Shows a full-screen two-step guide: the first tap on iv_slice swaps both images to the
     * second slice, and the second tap dismisses the window.
     */
    private void showPopupWindow() {
        View contentView = getLayoutInflater().inflate(R.layout.layout_slices_popupwindow, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true); // 这个很重要
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));
        //填充状态栏
        fitPopupWindowOverStatusBar(popupWindow, true);
        // With clipping off the window may extend beyond the screen bounds, which together with
        // mLayoutInScreen lets it cover the status bar.
        popupWindow.setClippingEnabled(false);
        //显示PopupWindow
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);

        ImageView iv_slice = contentView.findViewById(R.id.iv_slice);
        ImageView iv_slice_bg = contentView.findViewById(R.id.iv_slice_bg);
        //注册一个popupWindow的监听对象
        iv_slice.setOnClickListener(v -> {
            iv_slice_bg.setImageResource(R.mipmap.slice_2_bg);
            iv_slice.setImageResource(R.mipmap.slice_2);
            // Replacing the listener makes the second tap close the window instead of repeating
            // the image swap.
            iv_slice.setOnClickListener(v1 -> popupWindow.dismiss());
        });

        // Written as soon as the popup appears, not on dismissal; initData checks this key before
        // scheduling the guide again.
        DataHelper.setStringSF(this, "show_guide", "is_show");
    }


    /**
     * 当弹窗视图过长需要填充到状态栏时的处理
     *
     * @param popupWindow
     * @param over
     */
    public void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean over) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                // On API 21 and above, sets PopupWindow's private mLayoutInScreen flag by
                // reflection; if the field is absent or inaccessible the stack trace is printed
                // and the popup keeps its default layout.
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(over);
                field.set(popupWindow, over);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Activity context) {
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // This is the status bar height only while the window lies below a visible status bar.
        return rect.top;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Message 0, posted 100 ms later at the end of initData, shows the guide, so
        // showAtLocation runs after the rest of setup rather than during it.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        showPopupWindow();
                        break;
                }
            }
        };
        dialog = new Dialog(this);
        // Null when the intent has no key_car_name extra; the title then falls back to the default
        // text.
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("key_car_name");
        mPresenter.getModel();
        if (inquiryCarBean != null) {
            // Joins each non-empty part followed by a space; for example, brand A and name B with
            // empty style and year give "A B " with a trailing space, and all-empty parts give "",
            // which the title check treats as absent.
            mCarStr = new StringBuffer()
                    .append(TextUtils.isEmpty(inquiryCarBean.getCarBrandName()) ? "" : inquiryCarBean.getCarBrandName() + " ")
                    .append(TextUtils.isEmpty(inquiryCarBean.getCarStyleName()) ? "" : inquiryCarBean.getCarStyleName() + " ")
                    .append(TextUtils.isEmpty(inquiryCarBean.getYearStyle()) ? "" : inquiryCarBean.getYearStyle() + " ")
                    .append(TextUtils.isEmpty(inquiryCarBean.getName()) ? "" : inquiryCarBean.getName() + " ")
                    .toString();
            epcCareName.setText(mCarStr);
        }
        setTitle(!TextUtils.isEmpty(mCarStr) ? mCarStr : "查配件");
        epcTagAdapter = new EPCTagAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(rcyEpcTagList, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcyEpcTagList.setAdapter(epcTagAdapter);
        // Walks every tag so that only the tapped one stays selected and any earlier selection is
        // cleared, redraws the list, then makes that tag's id the partsTypeId for the next
        // submission.
        epcTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (int i = 0; i < epcTagAdapter.getData().size(); i++) {
                if (i == position) {
                    epcTagAdapter.getData().get(i).setSelected(true);
                } else {
                    epcTagAdapter.getData().get(i).setSelected(false);
                }
                Log.d("test1", i + ":" + epcTagAdapter.getData().get(i).isSelected());
            }
            epcTagAdapter.notifyDataSetChanged();
            bodyBean.setPartsTypeId(epcTagAdapter.getData().get(position).getId());
        });


        // Passes the same car extra on, which may be null.
        mButton.setOnClickListener(v -> {
            Intent intent = new Intent(EPCAddSearch0Activity.this, EPCStructure1Activity.class);
            intent.putExtra("key_car_name", inquiryCarBean);
            startActivity(intent);
        });
        // Handles only the keyboard's search action; returning true consumes it, while other
        // actions return false so default handling continues.
        epcSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(EPCAddSearch0Activity.this, epcSearch);
                // Blank or whitespace-only input becomes "" after trimming and shows a prompt
                // instead of navigating.
                serchStr = epcSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(serchStr)) {
                    Intent intent = new Intent(this, EPCStructureSearch4_2Activity.class);
                    if (inquiryCarBean != null) {
                        // Car fields are added only when a car exists, but the title string and
                        // the query are always sent.
                        intent.putExtra("key_search_car_name_1_1", inquiryCarBean.getId() + "");
                        intent.putExtra("key_search_car_name_1_2", inquiryCarBean.getVinCode());
                        intent.putExtra("key_search_car_name_1_3", inquiryCarBean.getCarBrandName());
                        intent.putExtra("key_search_car_name_1_4", inquiryCarBean.getName());
                    }
                    intent.putExtra("key_search_car_name_1_5", mCarStr);
                    intent.putExtra("key_search_car_name_1_7", serchStr);
                    // Tells the target screen which activity launched it.
                    intent.putExtra("EPCAddSearch0Activity", "EPCAddSearch0Activity");
                    launchActivity(intent);
                } else {
                    ArmsUtils.makeText(EPCAddSearch0Activity.this, "请输入OEM或配件名");
                }
                return true;
            }
            return false;
        });

        // Runs only while show_guide has no stored value, so the guide appears on starts before
        // showPopupWindow has written it.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "show_guide"))) {
            mHandler.sendEmptyMessageDelayed(0, 100);
        }
    }


    /**
     * Holds the last trimmed search text; only the search action handler writes it.
     */
    private String serchStr;

    @Override
    public void showLoading() {
        dialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dialog.hidDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Clears any drawn strokes before the screen finishes; cleanCanvas returns at once if
        // drawing was never set up.
        cleanCanvas();
        finish();
    }


    @SuppressLint("CheckResult")
    @Override
    public void CallBackDataSuccess(EPCGetImgAndType type) {
        // mCarModelId stays -1 until this runs, which is the value the touch handler tests before
        // it allows drawing.
        mCarModelId = type.getCarModelId();
        epcTagAdapter.setNewData(type.getTypes());
        // With a null or empty type list, no tag is preselected and partsTypeId keeps its earlier
        // value.
        if (type.getTypes() != null && type.getTypes().size() > 0) {
            //默认选中
            type.getTypes().get(0).setSelected(true);
            bodyBean.setPartsTypeId(type.getTypes().get(0).getId());
        }
        bodyBean.setCarModelId(type.getCarModelId());
        // getPixel reads epcEpc's drawable, so the image is set here before the rectangle listener
        // below can fire.
        getBitmap();
        epcPdv.setColor(ArmsUtils.getColor(this, R.color.color_6CABFA));
        epcPdv.setParamsListener(params -> {
            if (params != null) {
                // Each corner coordinate is mapped on its own with the other axis set to 0, and
                // only the mapped axis is kept: floats[0] and floats2[0] supply X, floats3[1] and
                // floats4[1] supply Y.
                float[] floats = getPixel(params.leftX, 0);
                float[] floats2 = getPixel(params.rightX, 0);
                float[] floats3 = getPixel(0, params.leftY);
                float[] floats4 = getPixel(0, params.rightY);
                // The int casts truncate toward zero, so 120.9 is sent as 120.
                bodyBean.setLeftX((int) floats[0]);
                bodyBean.setLeftY((int) floats3[1]);
                bodyBean.setRightX((int) floats2[0]);
                bodyBean.setRightY((int) floats4[1]);
                bodyBean.setCarModelId(mCarModelId);
                if (inquiryCarBean != null) {
                    bodyBean.setTid(inquiryCarBean.getId());
                    bodyBean.setVin(inquiryCarBean.getVinCode());
                }
                // Every submission restarts at page 1 with 20 items per page.
                bodyBean.setPage(1);
                bodyBean.setPageSize(20);
                Intent intent = new Intent(this, EPCPartsInfoActivity.class);
                intent.putExtra("key_epc_mch_body_bean", bodyBean);
                intent.putExtra("key_car_name", inquiryCarBean);
                intent.putExtra("key_car_name_title", mCarStr);
                launchActivity(intent);
            }
        });

    }


    /**
     * 把 epcEpc 上的显示坐标换算成资源图片的像素坐标，并限制在图片范围内
     */
    private float[] getPixel(float eventX, float eventY) {
        float[] ss = new float[2];
        // The inverse of epcEpc's image matrix maps a view point back into drawable space; for
        // example, with a 0.5 scale, view x 100 becomes drawable x 200. If the matrix cannot be
        // inverted, invert returns false and leaves the identity, so points pass through
        // unchanged.
        Matrix imageMatrix = new Matrix();
        Matrix invert = epcEpc.getImageMatrix();
        invert.invert(imageMatrix);
        imageMatrix.mapPoints(ss, new float[]{eventX, eventY});
        float x = ss[0];
        float y = ss[1];

        final Drawable imgDrawable = epcEpc.getDrawable();
        // Bounds are in units of the bitmap set by getBitmap, which may be smaller than the
        // resource because of inSampleSize.
        float mDrawableWidth = imgDrawable.getBounds().width();
        float mDrawableHeight = imgDrawable.getBounds().height();

        int[] bitmapSize = getBitmapSize();
        int w = bitmapSize[0];
        int h = bitmapSize[1];
        // Rescales from drawable units to the full resource size; for example, with bounds width
        // 540 and resource width 1080, x 270 becomes 540.
        ss[0] = x / mDrawableWidth * w;
        ss[1] = y / mDrawableHeight * h;
        // Clamps X into 0..w and Y into 0..h, so a rectangle dragged past the image edge ends on
        // the border.
        if (ss[0] < 0) {
            ss[0] = 0;
        }
        if (ss[0] > w) {
            ss[0] = w;
        }
        if (ss[1] < 0) {
            ss[1] = 0;
        }
        if (ss[1] > h) {
            ss[1] = h;
        }
        return ss;
    }

    /**
     * Drawing state created by showGraffitiView; cleanCanvas does nothing while paint or canvas is
     * null.
     */
    private Bitmap bitmap;
    private Paint paint;
    private Canvas canvas;

    /**
     * Copies the bitmap into a mutable ARGB_8888 bitmap so a Canvas can draw on it, shows it in
     * epcEpc, and installs a touch handler that draws the finger's path and, on release, submits
     * the gesture's endpoints through mPresenter.postMatching.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showGraffitiView(Bitmap bitm) {

        // 复制原图为可变位图
        bitmap = bitm.copy(Bitmap.Config.ARGB_8888, true);

        // 创建画布
        canvas = new Canvas(bitmap);
        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 颜色
        paint.setColor(ArmsUtils.getColor(this, R.color.color_6CABFA));
        // 线条粗细
        paint.setStrokeWidth(10);
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        // 显示到 epcEpc 中
        epcEpc.setImageBitmap(bitmap);

        epcEpc.setOnTouchListener(new View.OnTouchListener() {
            // 创建一个开始点坐标
            int startX, startY;
            // startX and startY follow the previous move point, while startX1 and startY1 keep the
            // down point for the whole gesture.
            int startX1, startY1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While no model id has arrived, touches show only a prompt; returning true still
                // consumes every event, so MOVE and UP keep arriving.
                if (mCarModelId != -1) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX1 = startX = (int) event.getX();
                            startY1 = startY = (int) event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int stopX = (int) event.getX();
                            int stopY = (int) event.getY();
                            // 画线(依次传入 开始点的X坐标,开始点的y坐标,结束点的x坐标,结束点的y坐标)
                            canvas.drawLine(startX, startY, stopX, stopY, paint);
                            // Moving the start to the current point makes consecutive segments
                            // join into one continuous stroke.
                            startX = (int) event.getX();
                            startY = (int) event.getY();
                            // Setting the bitmap again makes the view show the newly drawn
                            // segment.
                            epcEpc.setImageBitmap(bitmap);
                            break;
                        case MotionEvent.ACTION_UP:
                            Timber.e("抬起手》》当前坐标\n startX1:" + startX1 + "startY1:" + startY1 + "\n" + "startX:" + startX + "startY:" + startY);
                            // View coordinates are doubled before submission; for example, a touch
                            // at x 150 is sent as 300.
                            bodyBean.setLeftX(startX1 * 2);
                            bodyBean.setLeftY(startY1 * 2);
                            bodyBean.setRightX(startX * 2);
                            bodyBean.setRightY(startY * 2);
                            Long tid = inquiryCarBean.getId();
                            bodyBean.setPartsTypeId(Integer.valueOf(tid + ""));
                            bodyBean.setCarModelId(mCarModelId);
                            mPresenter.postMatching(bodyBean);
                            break;
                    }
                } else {
                    ArmsUtils.makeText(EPCAddSearch0Activity.this, "请选择标签！");
                }
                return true;
            }

        });

    }

    /**
     * 消除画布内容
     */
    private void cleanCanvas() {
        // 画布尚未创建时无需清除
        if (paint == null || canvas == null) {
            return;
        }
        // 创建一个只能转移的，可以设置图像混合的方式
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        // 先设置 包含画笔样式的canvas ，在把当前的canvas 画上去
        paint.setXfermode(xfermode);
        // CLEAR mode makes drawPaint turn every pixel of the bitmap transparent; the paint is then
        // switched to SRC for any later strokes.
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

    }

    /**
     * Does nothing; navigation after a search happens only in the list overload of
     * CallBackDataSuccess.
     */
    @Override
    public void CallBackDataMatchingSuccess() {
    }

    @Override
    public void CallBackDataSuccess(List<EPCPartsList> partsLists) {
        // Copied into an ArrayList because putParcelableArrayListExtra takes only that type.
        ArrayList<EPCPartsList> lists = new ArrayList<>();
        lists.addAll(partsLists);
        Intent intent = new Intent(EPCAddSearch0Activity.this, EPCAddSearch1Activity.class);
        intent.putParcelableArrayListExtra("key_search_parts_list", lists);
        intent.putExtra("key_search_parts_bean", inquiryCarBean);
        launchActivity(intent);
    }

    @Override
    public void CallBackInputSearchSuccess(List<EPCPartsType> types) {

    }

    @Override
    public void CallBackDataMatchingFail() {
        // Shown when a matching request finds no data.
        ArmsUtils.makeText(this, "暂未查询到数据~");
    }

    /**
     * 提交返回前销毁
     *
     * @param epcSearchList1
     */
    @Subscriber(tag = "key_add_parts_1", mode = ThreadMode.POST)
    private void mainEPCSearchList1(Object epcSearchList1) {
        // Any event posted with tag key_add_parts_1 finishes this screen, whatever its payload.
        killMyself();
    }

    private int[] getBitmapSize() {
        int[] bound = new int[2];
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        // Only the header is decoded, so outWidth and outHeight give the resource's size without
        // allocating pixels; getPixel scales to this size.
        options1.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_surcture1, options1);
        bound[0] = options1.outWidth;
        bound[1] = options1.outHeight;
        return bound;
    }

    /**
     * Picks the larger whole-screen ratio per axis as the sample size; for example, a 2160x1200
     * image on a 1080x1920 screen gives ratios 2 and 0, so sampleSize is 2, while integer division
     * turns 1.9 screens into 1 and keeps full size.
     */
    private void getBitmap() {
        //根据资源ID获取资源图片的宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, pic is null here; only options gains the size.
        Bitmap pic = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_surcture1, options);
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        int widthRatio = picWidth / screenWidth;
        int heightRatio = picHeight / screenHeight;
        int sampleSize = 1;
        if (widthRatio >= heightRatio && widthRatio > 1) {
            sampleSize = widthRatio;
        } else if (widthRatio < heightRatio && heightRatio > 1) {
            sampleSize = heightRatio;
        }
        System.out.println(sampleSize);
        // BitmapFactory rounds inSampleSize down to a power of two, so a ratio of 3 decodes at
        // half size.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        pic = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_surcture1, options);
        epcEpc.setImageBitmap(pic);
    }

}
