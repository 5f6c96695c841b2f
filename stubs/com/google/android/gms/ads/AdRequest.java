// Stand-in for the ad service's request, which is neither served nor rebuilt here: built by
// Builder and handed to AdView.loadAd, which shows no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
