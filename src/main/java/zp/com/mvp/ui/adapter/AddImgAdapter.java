/*
 * Shows picked image paths followed by one trailing add tile, and caps the row at maxNum cells.
 * getItemCount reports one cell per image, plus an add cell while the list holds fewer than maxNum
 * images. onBindViewHolder draws the add icon on that last cell and forwards its click to the
 * CustomOnClickLister. It draws every other cell from its path, with a cancel button that removes
 * the path and redraws all cells. setList replaces the backing list, setAddList appends to it, and
 * both redraw.
 */
package zp.com.mvp.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.GlideUtils;

public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.ViewHolder> {

    //图片列表
    private List<String> list = new ArrayList<>();

    /**
     * Receives add-tile taps and must be set through setLister before the add tile is tapped.
     */
    private CustomOnClickLister lister;

    // 最大数
    private int maxNum = 5;

    private Context mContext;

    //接口回调
    public interface CustomOnClickLister {
        //打开相册 上传
        void onOpenAlbum();
    }

    public AddImgAdapter(Context context) {
        mContext = context;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * The passed list becomes the adapter's own list, so removals made with the cancel button
     * change that same object.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAddList(List<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setLister(CustomOnClickLister listener) {
        lister = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_add_img_upimg, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders are reused, so the cancel button is hidden first and only image cells turn it
        // back on.
        holder.upCancel.setVisibility(View.GONE);
        // The index one past the last image is the add tile. It exists only while getItemCount
        // adds that extra cell.
        if (position == list.size()) {
            holder.upImg.setImageResource(R.mipmap.up_add_icon);
            holder.upImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lister.onOpenAlbum();
                }
            });
        } else {
            // Clears any add-tile click a reused holder may still carry, so tapping an image does
            // not open the album.
            holder.upImg.setOnClickListener(null);
            GlideUtils.loadImage(mContext, list.get(position), holder.upImg);

            if (position < list.size()) {
                holder.upCancel.setVisibility(View.VISIBLE);
                holder.upCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With maxNum 5, three images give 4 cells: three images plus the add tile. Five or more
        // images give 5 cells and no add tile.
        if (list.size() < maxNum) {
            return list.size() + 1;
        } else {
            return maxNum;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.up_img)
        ImageView upImg;
        @BindView(R.id.up_cancel)
        ImageView upCancel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
