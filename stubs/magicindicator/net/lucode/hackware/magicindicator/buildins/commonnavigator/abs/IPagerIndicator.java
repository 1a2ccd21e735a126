// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, served on JitPack only, not on Maven Central): the mark
// behind the selected title, told which title view it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
