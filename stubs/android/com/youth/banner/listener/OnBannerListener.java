// Stand-in for Banner's com.youth.banner.listener.OnBannerListener (library not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The image at position (0-based, in the order given to setImages) was tapped. */
    void OnBannerClick(int position);
}
