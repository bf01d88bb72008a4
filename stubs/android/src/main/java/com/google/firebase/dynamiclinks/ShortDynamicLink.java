package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase Dynamic Links' ShortDynamicLink: the short link made and its preview link. */
public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();
}
