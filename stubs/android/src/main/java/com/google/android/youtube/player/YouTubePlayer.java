package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubePlayer, its Provider and its initialization listener. */
public interface YouTubePlayer {

    /** What hands out players (here: {@link YouTubePlayerSupportFragment}). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Loads the video with this id (and would start playing it). */
    void loadVideo(String videoId);

    void setShowFullscreenButton(boolean show);
}
