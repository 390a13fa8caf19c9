/*
 * Switches which fragment is visible in one container by hiding and showing instead of replacing,
 * so hidden fragments keep their views and state, and removes every fragment the activity's
 * support manager holds. Both commit with commitAllowingStateLoss, so they do not throw when
 * called after the activity has saved its state.
 */
package com.zentevio.qdmetro.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

//碎片工具类
public class FragmentUtil {
    /**
     * 切换碎片
     *
     * @param activity       当前碎片的Activity
     * @param currentFragment  将要显示的碎片 如果切换的碎片一样,不进行切换
     * @param previousFragment 上一碎片
     * @param frameLayoutId  FrameLayout 的 id
     * @return 当前的Fragment
     */
    public static Fragment switchFragment(FragmentActivity activity, Fragment currentFragment, Fragment previousFragment, int
            frameLayoutId) {
        //如果切换的碎片相同,不做更换碎片操作
        if (previousFragment == currentFragment) {
            // Identity comparison; the same instance comes back without starting a transaction.
            return currentFragment;
        }
        //事务管理器
        FragmentManager manager = activity.getSupportFragmentManager();
        //开始事务
        FragmentTransaction transaction = manager.beginTransaction();
        //如果当前碎片已经实例化,就显示即可
        if (currentFragment.isAdded()) {
            // previousFragment may be null on the first switch, when nothing is shown yet.
            if (previousFragment != null) {
                transaction.hide(previousFragment);
            }
            transaction.show(currentFragment);
        }
        //否则就先隐藏上一碎片  再把当前碎片添加到FrameLayout里面
        else {
            if (previousFragment != null) {
                transaction.hide(previousFragment);
            }
            // A fragment not yet added is attached to the container, so fragments accumulate there
            // and later switches only toggle visibility.
            transaction.add(frameLayoutId, currentFragment);
            transaction.show(currentFragment);
        }
        // The commit runs asynchronously; callers keep the returned fragment to pass as
        // previousFragment next time.
        transaction.commitAllowingStateLoss();
        return currentFragment;
    }

    /**
     * 移除所有的碎片，返回到初始状态
     * @param activity 当前的Activity
     */
    public static void removeAllFragment(FragmentActivity activity){
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Nothing is committed when the manager holds no fragments.
        if(fragments != null && fragments.size()>0){
            for(Fragment fragment : fragments){
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
