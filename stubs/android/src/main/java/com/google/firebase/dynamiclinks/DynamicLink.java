package com.google.firebase.dynamiclinks;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Dynamic Links' DynamicLink and its Builder. The Builder takes the long link
 * and the optional Android and social-preview parameters; buildShortDynamicLink() makes the short
 * link here, without a server (see {@link FirebaseDynamicLinks}).
 */
public final class DynamicLink {

    private DynamicLink() {
    }

    /** Parameters for opening the link in the Android app; "apn" is the app's package name. */
    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            /** For the running app. */
            public Builder() {
                Application app = ActivityThread.currentApplication();
                packageName = app != null ? app.getPackageName() : null;
            }

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    /** The title ("st"), description ("sd") and image ("si") a link preview shows. */
    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder() {
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }

    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private Uri longLink;
        private AndroidParameters androidParameters;
        private SocialMetaTagParameters socialParameters;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            this.socialParameters = parameters;
            return this;
        }

        /** The long link with the parameters given added (those it does not carry already). */
        Uri buildLongLink() {
            if (longLink == null) {
                return null;
            }
            Uri.Builder b = longLink.buildUpon();
            if (androidParameters != null) {
                add(b, "apn", androidParameters.packageName);
            }
            if (socialParameters != null) {
                add(b, "st", socialParameters.title);
                add(b, "sd", socialParameters.description);
                add(b, "si", socialParameters.imageUrl != null ? socialParameters.imageUrl.toString() : null);
            }
            return b.build();
        }

        private void add(Uri.Builder b, String name, String value) {
            if (value != null && longLink.getQueryParameter(name) == null) {
                b.appendQueryParameter(name, value);
            }
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return links.shorten(buildLongLink());
        }
    }
}
