/*
 * Full-screen pager of online photos. toActivity packs a list of image URLs and a start index into
 * the intent, and initData reads them back. initData then builds an inline adapter that creates
 * one zoomable PhotoView per page and loads its image. Tapping any photo closes the screen. There
 * is no presenter and no injection.
 */
package zp.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.library.widget.photoview.HackyViewPager;
import com.library.widget.photoview.PhotoView;

import java.util.ArrayList;

import zp.com.R;
import zp.com.app.utils.GlideUtils;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.photo_pager)
    HackyViewPager photoPager;
    private ArrayList<String> stringList = new ArrayList<>();
    private int mPosition;

    /**
     * The extra keys used here must match the ones initData reads back.
     */
    public static void toActivity(Context context, ArrayList<String> photos, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("photo_view", photos);
        intent.putExtra("photo_view_position", position);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_widget_photoview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.statuInScreen(this);

        // Replaces the empty default list with the list carried by the intent.
        stringList = getIntent().getStringArrayListExtra("photo_view");
        // The default is -1 when no position was passed. ViewPager clamps negative items to the
        // first page.
        mPosition = getIntent().getIntExtra("photo_view_position", -1);

        // Converts 15dp to pixels for the gap between pages. A density of 3.0 gives 45 px. The int
        // cast truncates, so a density of 1.5 gives 22, not 22.5.
        int minDistance = (int) (15 * getResources().getDisplayMetrics().density);
        photoPager.setPageMargin(minDistance);

        photoPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return stringList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is built for each page. Pages the pager drops are removed again in
                // destroyItem.
                PhotoView iv_photo = new PhotoView(PhotoViewActivity.this);
                iv_photo.enable();
                iv_photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadOnlineImage(PhotoViewActivity.this, stringList.get(position), iv_photo);
                iv_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoViewActivity.this.finish();
                    }
                });
                // The view is added and the same object is returned, which lets isViewFromObject
                // match pages by identity.
                container.addView(iv_photo);
                return iv_photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // This is called after setAdapter so the pager has a page count to check the index
        // against.
        photoPager.setCurrentItem(mPosition);
    }


    /**
     * Left empty because this screen has nothing to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
