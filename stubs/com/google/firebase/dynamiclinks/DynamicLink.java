// Part of the in-memory Firebase stand-in.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String prefix;
        private AndroidParameters android;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.prefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.android = androidParameters;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || prefix == null) {
                return Tasks.forException(new IllegalArgumentException("Link and domain URI prefix are required"));
            }
            // The "short" link is the prefix with link and apn query parameters, not a short path
            // made by the Dynamic Links server.
            Uri.Builder b = Uri.parse(prefix.replaceAll("/+$", "") + "/").buildUpon()
                    .appendQueryParameter("link", link.toString());
            if (android != null) {
                b.appendQueryParameter("apn", android.packageName);
            }
            Uri shortLink = b.build();
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            /**
             * The version is dropped here, while Firebase adds it to the link as the amv
             * parameter.
             */
            public Builder setMinimumVersion(int minimumVersion) {
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }
}
