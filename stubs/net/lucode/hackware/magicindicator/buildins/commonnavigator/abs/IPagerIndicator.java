// Stand-in for MagicIndicator (net.lucode.hackware): the mark under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** Tells the indicator where the tab title views are, in tab order. */
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
