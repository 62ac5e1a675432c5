// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.abs.IPagerNavigator), not served by any
// registry: what a MagicIndicator shows (CommonNavigator, CircleNavigator) and the page events it passes on.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
