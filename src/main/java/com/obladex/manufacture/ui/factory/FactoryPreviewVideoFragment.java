/*
 * Plays one remote video inside a fragment using ExoPlayer. The video path arrives in the
 * arguments under "VideoPath" and is appended to a fixed base URL in onViewCreated. onViewCreated
 * also builds the player and attaches it to the PlayerView. The media is loaded lazily when
 * setUserVisibleHint(true) runs, which onResume also triggers, and only while isPrepared is false.
 * When the first frame is drawn, the cover image and spinner are hidden and isPrepared is set.
 * onPause pauses the player, and onDestroyView releases it.
 */
package com.obladex.manufacture.ui.factory;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.obladex.manufacture.R;

/**
 * 预览视频页面
 */
public class FactoryPreviewVideoFragment extends Fragment {

    private ContentLoadingProgressBar loadingProgressBar;
    private ImageView coverImg;
    private PlayerView playerView;
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Becomes true only after a frame has actually been rendered, so every showing before then
     * builds and prepares the source again.
     */
    private Boolean isPrepared = false;

    private Uri videoUri;
    private String videoPath;

    /**
     * The framework recreates the fragment through this constructor; the path comes back from the
     * arguments.
     */
    public FactoryPreviewVideoFragment() {
        super(R.layout.mf_preview_video_layout);
    }

    /**
     * Calls the no-argument constructor to get the layout, then stores the path under the same
     * "VideoPath" key that onViewCreated reads.
     */
    public FactoryPreviewVideoFragment(String videoPath) {
        this();
        Bundle arguments = new Bundle();
        arguments.putString("VideoPath", videoPath);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPath = requireArguments().getString("VideoPath", "");
        // Plain string concatenation: a path such as "/a.mp4" is added directly after the base,
        // and a missing key leaves the URI as the base URL alone.
        videoUri = Uri.parse("http://media.example" + videoPath);

        coverImg = view.findViewById(R.id.mf_cover_img);
        loadingProgressBar = view.findViewById(R.id.mf_loading);
        playerView = view.findViewById(R.id.video_view);

        // A new player is built every time the view is created; it pairs with the release in
        // onDestroyView.
        simpleExoPlayer = new SimpleExoPlayer.Builder(requireContext()).build();

        playerView.setPlayer(simpleExoPlayer);

        simpleExoPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                LogUtils.e("simpleExoPlayer#onVideoSizeChanged", "[width, height] = [" + width + ", " + height + "]", "unappliedRotationDegrees = " + unappliedRotationDegrees, "pixelWidthHeightRatio = " + pixelWidthHeightRatio);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                LogUtils.e("simpleExoPlayer#onSurfaceSizeChanged", "[width, height] = [" + width + ", " + height + "]");
            }

            @Override
            public void onRenderedFirstFrame() {
                LogUtils.e("simpleExoPlayer#onRenderedFirstFrame", "onRenderedFirstFrame");
                // The first rendered frame is the signal that the video is showing, so the
                // placeholder cover and spinner are hidden here.
                coverImg.setVisibility(View.GONE);
                loadingProgressBar.setVisibility(View.GONE);
                isPrepared = true;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns early when the fragment is hidden, or when a frame has already rendered, so a
        // prepared video is not loaded again.
        if (!isVisibleToUser || isPrepared) return;

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "com.zp"));
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(videoUri).build());

        // Passing true resets the playback position, so each load starts from the beginning.
        simpleExoPlayer.setMediaSource(mediaSource, true);

        // prepare starts loading the source; the listener above then reacts once the first frame
        // is drawn.
        simpleExoPlayer.prepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming counts as becoming visible, so the video loads here even if no pager ever sets
        // the hint.
        setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After the first frame, a later resume returns early in setUserVisibleHint, so the
        // existing media stays loaded at its paused position.
        setUserVisibleHint(false);
        simpleExoPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player cannot be used after release. onViewCreated builds a new one if the view is
        // recreated, and the new one loads the video again when shown.
        simpleExoPlayer.release();
        isPrepared = false;
    }
}
