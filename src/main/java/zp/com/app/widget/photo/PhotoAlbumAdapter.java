/*
 * Fills each grid cell with an image loaded from the entity's path and a check icon that reflects
 * its select flag. The activity toggles the flags and refreshes, and convert then redraws each
 * visible cell from its entity.
 */
package zp.com.app.widget.photo;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumEntity, BaseViewHolder> {
    public PhotoAlbumAdapter(@Nullable List<PhotoAlbumEntity> data) {
        super(R.layout.widget_photo_album_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumEntity item) {
        GlideUtils.loadImage(mContext, item.getPath(), (ImageView) helper.getView(R.id.photo));
        // Both branches set the icon, so a recycled cell never keeps the previous item's check
        // state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.select, R.mipmap.icon_chexk_press);
        } else {
            helper.setImageResource(R.id.select, R.mipmap.icon_check_normal);
        }
    }
}
