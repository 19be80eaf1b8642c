/*
 * Shows a list of image paths in a RecyclerView, loading each with Glide as a center-cropped,
 * rounded-corner image that has a placeholder and an error image. Tapping any image opens
 * YImagesDialog over the whole list, starting at the tapped position. The Context is captured in
 * onCreateViewHolder and read by onBindViewHolder, so images load only after a holder has been
 * created. The adapter keeps the caller's list by reference, so changes the caller makes show up
 * on the next bind.
 */
package com.obladex.circle.ui.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obladex.circle.R;
import com.obladex.res.widget.dialog.image.YImagesDialog;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CircleImgAdapter extends RecyclerView.Adapter<CircleImgAdapter.ImgViewHolder> {
    private Context context;
    private ArrayList<String> imageList;

    class ImgViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgView;

        public ImgViewHolder(View v) {
            super(v);
            imgView = (ImageView) v.findViewById(R.id.iv_logo);
        }
    }

    public CircleImgAdapter(ArrayList<String> imgList){
        imageList = imgList;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because onBindViewHolder needs a Context for Glide and checks this field
        // before loading.
        context = parent.getContext();
        // With a null root, the layout_width and layout_height attributes on the item root are not
        // turned into parent layout params at inflation time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_img_type_3, null, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImgViewHolder holder, final int position) {
        if(context!=null){
            // position comes from the RecyclerView and must lie within imageList, which
            // getItemCount sizes.
            String data = imageList.get(position);
            // The crop runs first and the rounding second, so the 12-pixel corner radius (margin
            // 0) applies to the final cropped bounds.
            MultiTransformation multiTransformation = new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCornersTransformation(12, 0));
            RequestOptions transformOptions = new RequestOptions()
                    .transform(multiTransformation)
                    .placeholder(R.mipmap.ic_no_data_picture_3)
                    .error(R.mipmap.ic_no_data_picture_3)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // A null entry issues no load request, but the holder still gets its click listener
            // below.
            if(data!=null){
                // Relative paths are resolved against the file server host
                if(data.contains("http://images.example")){
                    Glide.with(context).load(data).apply(transformOptions).into(holder.imgView);
                }else{
                    Glide.with(context).load("http://images.example"+data).apply(transformOptions).into(holder.imgView);
                }
            }
        }
        // The click listener is set even when context is null. It captures this bind's position
        // and shows the full list from that index.
        holder.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YImagesDialog mImagesDialog;
                mImagesDialog = new YImagesDialog(v.getContext(), imageList, position);
                mImagesDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if(imageList==null){
            return 0;
        }
        return imageList.size();
    }
}
