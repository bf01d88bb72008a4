/*
 * Binds a KcList to the act_video_detail views. setKcList stores the list, sets dirty bit 1 and
 * requests a rebind. invalidateAll sets bit 2, so the mask 3 means that either happened.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then works out the name, the
 * HTML description, the thumbnail URL, the video URL and the visibilities from the list's first
 * media item. It marks extra bits in its local copy of the mask to choose which of those values to
 * compute. Finally it pushes everything to the views and to ImageBinder.
 */
package com.velvirio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.norrirex.models.KcList;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.ImageBinder;

import java.util.ArrayList;

public class ActVideoDetailBindingImpl extends ActVideoDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 1 is audioView, 2 videoview, 3 imgThumb, 4
        // progressBar, 5 txtName and 6 txtDescription.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (VideoView) bindings[2]);
        this.mDirtyFlags = -1;
        this.audioView.setTag(null);
        this.imgThumb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.txtDescription.setTag(null);
        this.txtName.setTag(null);
        this.videoview.setTag(null);
        setRootTag(root);
        // Bit 2 makes the first executeBindings run a full pass even before any list is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is handled. setKcList reports the same id through notifyPropertyChanged.
        if (29 == variableId) {
            setKcList((KcList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKcList(@Nullable KcList KcList) {
        this.mKcList = KcList;
        synchronized (this) {
            // Bit 1 is OR-ed in, so a pending invalidateAll bit survives alongside it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean isVideo;
        boolean isAudio;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KcList kcList = this.mKcList;
        String mediaType = null;
        boolean descriptionMediaJavaLangObjectNull = false;
        String kcListDescription = null;
        String name = null;
        boolean anyMediaItemInMediaListIsAvailable = false;
        ArrayList<ModelMedia> kcListMedias = null;
        Spanned descriptionkcListDescription = null;
        // Mask 3 covers bit 1 (a new list) and bit 2 (invalidate all). A null list leaves the
        // description, the medias and the name null.
        if ((dirtyFlags & 3) != 0) {
            if (kcList != null) {
                kcListDescription = kcList.getDescription();
                kcListMedias = kcList.getMedias();
                name = kcList.getName();
            }
            if (kcListMedias != null) {
                descriptionMediaJavaLangObjectNull = true;
            }
            // The description is parsed as HTML into a Spanned. A null description stays null and
            // clears the text view.
            descriptionkcListDescription = (kcListDescription != null) ? Html.fromHtml(kcListDescription) : null;
            if ((dirtyFlags & 3) != 0) {
                // Bit 8192 records that the media list exists and 4096 that it is null. Only 8192
                // leads to the size check below.
                if (descriptionMediaJavaLangObjectNull) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
        }
        ModelMedia descriptionMedia = null;
        if ((dirtyFlags & 8192) != 0) {
            int descriptionMediaJavaUtilListSize = 0;
            if (kcListMedias != null) {
                descriptionMediaJavaUtilListSize = kcListMedias.size();
            }
            // Media counts as available only when the list is non-null and non-empty. For example,
            // an empty list has size 0, so anyMediaItemInMediaListIsAvailable stays false.
            if (descriptionMediaJavaUtilListSize > 0) {
                anyMediaItemInMediaListIsAvailable = true;
            }
        }
        String mediaMediaURL = null;
        if ((dirtyFlags & 3) != 0) {
            if (!descriptionMediaJavaLangObjectNull) {
                anyMediaItemInMediaListIsAvailable = false;
            }
            if ((dirtyFlags & 3) != 0) {
                // With media present, bits 32, 128 and 512 ask for the thumbnail, the audio check
                // and the video check. Otherwise 16, 64 and 256 skip all three.
                if (anyMediaItemInMediaListIsAvailable) {
                    dirtyFlags = (dirtyFlags | 32) | 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags = (dirtyFlags | 16) | 64;
                    dirtyFlags |= 256;
                }
            }
        }
        String thumbUrl = null;
        // 672 is 32|128|512, so the first item is read only when media is present. 640 is 128|512,
        // covering the two type checks.
        if ((dirtyFlags & 672) != 0) {
            if (kcListMedias != null) {
                descriptionMedia = kcListMedias.get(0);
            }
            if ((dirtyFlags & 640) != 0) {
                if (descriptionMedia != null) {
                    mediaType = descriptionMedia.getMediaType();
                }
                if ((dirtyFlags & 512) == 0 || mediaType == null) {
                    isVideo = false;
                } else {
                    // Matching ignores case, so "Video" and "VIDEO" both count. Any other type, or
                    // a null type, leaves both flags false.
                    isVideo = mediaType.equalsIgnoreCase("video");
                }
                if ((dirtyFlags & 128) == 0 || mediaType == null) {
                    isAudio = false;
                } else {
                    isAudio = mediaType.equalsIgnoreCase("audio");
                }
            } else {
                isVideo = false;
                isAudio = false;
            }
            if ((dirtyFlags & 32) == 0 || descriptionMedia == null) {
                thumbUrl = null;
            } else {
                thumbUrl = descriptionMedia.getThumbURL();
            }
        } else {
            isVideo = false;
            isAudio = false;
        }
        int audioVisibility = 0;
        int videoVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // Without media, the thumbnail URL becomes an empty string and neither audio nor video
            // is shown.
            if (!anyMediaItemInMediaListIsAvailable) {
                thumbUrl = "";
            }
            if (!anyMediaItemInMediaListIsAvailable) {
                isAudio = false;
            }
            if (!anyMediaItemInMediaListIsAvailable) {
                isVideo = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isAudio) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isVideo) {
                    dirtyFlags = (dirtyFlags | 8) | 32768;
                } else {
                    dirtyFlags = (dirtyFlags | 4) | 16384;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a first item of type "audio"
            // shows audioView and hides the thumbnail, the progress bar and the video view, while
            // a "video" item does the reverse.
            audioVisibility = isAudio ? 0 : 8;
            videoVisibility = isVideo ? 0 : 8;
        }
        // Bit 32768 is set only when isVideo is true, so the media URL is read only for video
        // items.
        if ((dirtyFlags & 32768) != 0) {
            if (kcListMedias != null) {
                descriptionMedia = kcListMedias.get(0);
            }
            if (descriptionMedia != null) {
                mediaMediaURL = descriptionMedia.getMediaURL();
            }
        }
        String videoURL = null;
        if ((dirtyFlags & 3) != 0) {
            if (isVideo) {
                videoURL = mediaMediaURL;
            } else {
                // Anything that is not a video passes an empty URL to loadVideo.
                videoURL = "";
            }
        }
        // All views update together whenever bit 1 or 2 was set. loadVideo also receives the
        // thumbnail and progress bar whose visibility was just set.
        if ((dirtyFlags & 3) != 0) {
            this.audioView.setVisibility(audioVisibility);
            this.imgThumb.setVisibility(videoVisibility);
            ImageBinder.loadImage(this.imgThumb, thumbUrl);
            this.progressBar.setVisibility(videoVisibility);
            TextViewBindingAdapter.setText(this.txtDescription, descriptionkcListDescription);
            TextViewBindingAdapter.setText(this.txtName, name);
            this.videoview.setVisibility(videoVisibility);
            ImageBinder.loadVideo(this.videoview, videoURL, this.imgThumb, this.progressBar);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }
}
