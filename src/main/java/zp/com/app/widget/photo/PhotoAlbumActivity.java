/*
 * Lets the user pick up to a caller-given number of images from the device's media store and posts
 * the picks back over the event bus. selectPhoto starts the screen with the limit in the "maxNum"
 * extra, and initData reads it and labels the save button. It then calls loadingData, which
 * queries images newest-first into the adapter, and wires the tap listener. Selection state lives
 * only in each PhotoAlbumEntity's select flag, so getSelectPhoto rebuilds the chosen list by
 * scanning the adapter's data each time.
 */
package zp.com.app.widget.photo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.StringHandleUtils;

public class PhotoAlbumActivity extends BaseActivity {
    @BindView(R.id.toolbar_save)
    TextView toolbarSave;
    @BindView(R.id.rcy_photo)
    RecyclerView rcyPhoto;

    private PhotoAlbumAdapter albumAdapter;
    /**
     * Selection limit read from the "maxNum" extra; a value above 1 also turns on the live "n of
     * max" count on the save button.
     */
    private int maxNum;


    /**
     * The limit travels under the key "maxNum", which initData reads back with the same key.
     */
    public static void selectPhoto(Context context, int maxPhotoNum) {
        Intent intent = new Intent(context, PhotoAlbumActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("maxNum", maxPhotoNum);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        maxNum = getIntent().getExtras().getInt("maxNum");
        // With maxNum 3, the button first shows the count format with 0 and 3; a single-pick
        // screen shows the plain label instead.
        if (maxNum > 1) {
            toolbarSave.setText(StringHandleUtils.getStringFormat(PhotoAlbumActivity.this, R.string.determine_num, 0, maxNum));
        } else {
            toolbarSave.setText(StringHandleUtils.getStringFormat(PhotoAlbumActivity.this, R.string.determine));
        }
        toolbarSave.setOnClickListener(v -> {
            if (v.getId() == R.id.toolbar_save) {
                // Sends the currently flagged entities under the "tag_photo" tag, then closes the
                // screen.
                EventBusUtils.getInstance().sendEventBus(getSelectPhoto(), "tag_photo");
                finish();
            }

        });

        // Must run before the listener below, because albumAdapter is only created inside
        // loadingData.
        loadingData();

        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A selected item can always be unticked, but an unselected one is ticked only below
            // the limit. With maxNum 3 and two picked, a tap adds a third; once three are picked,
            // further new taps show the limit message.
            if (albumAdapter.getItem(position).isSelect() || getSelectPhoto().size() < maxNum) {
                albumAdapter.getItem(position).setSelect(!albumAdapter.getItem(position).isSelect());
                // A full refresh redraws every cell's check icon from its flag.
                albumAdapter.notifyDataSetChanged();
                if (maxNum > 1)
                    toolbarSave.setText(StringHandleUtils.getStringFormat(PhotoAlbumActivity.this, R.string.determine_num, getSelectPhoto().size(), maxNum));
            } else {
                ArmsUtils.makeText(PhotoAlbumActivity.this, StringHandleUtils.getStringFormat(PhotoAlbumActivity.this, R.string.photo_size_max));
            }

            PhotoAlbumEntity entity = albumAdapter.getItem(position);
            Log.d("test4", entity.getName());
            Log.d("test4", entity.getPath());
        });


    }

    public void loadingData() {
        List<PhotoAlbumEntity> images = new ArrayList<>();
        // Images are listed newest first by DATE_TAKEN, and only the columns in
        // Constant.IMAGE_PROJECTION are returned.
        Cursor imageCursor = MediaStore.Images.Media.query(
                getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Constant.IMAGE_PROJECTION,
                null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        while (imageCursor.moveToNext()) {
            // Column 0 of the projection is read as the file path and column 1 as the display
            // name.
            String path = imageCursor.getString(imageCursor.getColumnIndexOrThrow(Constant.IMAGE_PROJECTION[0]));
            String name = imageCursor.getString(imageCursor.getColumnIndexOrThrow(Constant.IMAGE_PROJECTION[1]));
            images.add(new PhotoAlbumEntity(path, name));

        }
        // Closed once every row is copied into entities, so the adapter does not depend on the
        // cursor.
        imageCursor.close();

        albumAdapter = new PhotoAlbumAdapter(images);
        // Shows the images as a three-column grid.
        ArmsUtils.configRecyclerView(rcyPhoto, new GridLayoutManager(this, 3));
        rcyPhoto.setAdapter(albumAdapter);
    }

    /**
     * Builds a new list on each call, keeping the adapter's order, so its size is the current
     * selection count.
     */
    private List<PhotoAlbumEntity> getSelectPhoto() {
        List<PhotoAlbumEntity> selectPhotos = new ArrayList<>();
        for (int i = 0; i < albumAdapter.getData().size(); i++) {
            PhotoAlbumEntity photoAlbumEntity = albumAdapter.getData().get(i);
            if (photoAlbumEntity.isSelect()) {
                selectPhotos.add(photoAlbumEntity);
            }
        }
        return selectPhotos;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the toolbar_save and rcy_photo views that the binding
        // looks up.
        return R.layout.widget_photo_album;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
