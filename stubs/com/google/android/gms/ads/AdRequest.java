// Stands in for AdMob's com.google.android.gms.ads.AdRequest (play-services-ads).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
