// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData):
// where a tab title stands in the navigator, and where its text stands.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;
}
