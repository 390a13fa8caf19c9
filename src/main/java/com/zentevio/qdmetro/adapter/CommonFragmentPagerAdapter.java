/*
 * Pages a fixed list of fragments and keeps them attached. When the pager destroys a page its
 * fragment is hidden, and when it instantiates the page again the fragment is shown. The same
 * FragmentManager given to the base class runs these hide and show transactions.
 */
package com.zentevio.qdmetro.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    //这个方法相当于ListView 的 getView(int position)方法
    @Override
    public Fragment getItem(int position) {
        // With a null list getCount reports zero pages, and getItem matches that by returning
        // null.
        return null == fragments ? null : fragments.get(position);
    }

    //返回 App拥有Fragment的个数
    @Override
    public int getCount() {
        return null == fragments ? 0 : fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Hides the fragment by list position, so the list must not change between instantiate and
        // destroy.
        super.destroyItem(container, position, object);
        //将需要销毁的fragment隐藏，并在instantiateItem方法中将其显示
        fragmentManager.beginTransaction().hide(fragments.get(position)).commit();
    }

    /**
     * 实例化
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //这里不再重新add fragment，而是将其显示
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, and the base class tags its fragments by them, so each index
        // always maps to the same fragment.
        return position;
    }

}
