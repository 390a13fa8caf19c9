/*
 * Keeps one process-wide list of activities, oldest first, held through soft references so the
 * list alone does not keep an activity in memory. BaseActivity adds each activity in onCreate and
 * removes it in onDestroy, and the last element is treated as the top. Limited activities bump a
 * counter through addLimitFlag; once more than five are open, entries from the first limited
 * position are finished until only the top three remain above it. Nothing is synchronized, so all
 * calls must come from one thread.
 */
package com.zentevio.qdmetro.common;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 管理Activity的栈 Activity的回收策略：当已创建的Activity的数量超出数量限制时
 * 最先执行finish()而被销毁的Activity正常流程下会释放资源 如Activity存在内存泄漏的问题，即Activity被activityStack存有强引用
 * 而造成无法正常销毁资源，这里使用软引用解决此问题。
 */
public class ActivityStack {

    private static ActivityStack instance;
    private static final int CRITICAL_LIMIT = 5;
    private static final int LIMIT_RECYCLE_COUNT = 3;
    /**
     * startIndex is the stack position of the first limited activity in the current run, or -1
     * when none is open. flagCount counts limited activities not yet destroyed.
     */
    private int startIndex = -1;
    private int flagCount = 0;
    private LinkedList<SoftReference<Activity>> activityStack;

    private ActivityStack() {
        activityStack = new LinkedList<>();
    }

    public static ActivityStack getInstance() {
        return Holder.Instance;
    }

    public int getActivityNum() {
        return activityStack.size();
    }

    /**
     * activity创建的时候加入栈
     * @param activity
     */
    void addStack(Activity activity) {
        if (activity != null) {
            SoftReference<Activity> activitySoftReference = new SoftReference<Activity>(activity);
            activityStack.add(activitySoftReference);
        }
    }

    /**
     * activity销毁的时候从栈中移除
     * @param activity
     */
    void removeActivityFromStack(Activity activity) {
        // Walks from the bottom, dropping any entry whose activity was already collected, and
        // stops after removing the first entry for the given activity. Entries above that point
        // are not pruned in the same pass.
        Iterator<SoftReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity temp = iterator.next().get();
            if (temp == null) {
                iterator.remove();
            }
            if (activity != null && temp != null && temp.equals(activity)) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * 获取当前最顶层的Activity
     * @return
     */
    public Activity getCurrentActivity() {
        // The top entry's activity may have been reclaimed, so this returns null both for an empty
        // stack and for a cleared reference.
        Activity activity = null;
        if (!activityStack.isEmpty()) {
            SoftReference<Activity> activitySoftReference = activityStack.get(activityStack.size() - 1);
            activity = activitySoftReference.get();
        }
        return activity;
    }

    /**
     * 判断activity是否在最上层
     * @param activity
     * @return
     */
    boolean isActivityFront(Activity activity) {
        if (!activityStack.isEmpty()) {
            SoftReference<Activity> activitySoftReference = activityStack.get(activityStack.size() - 1);
            Activity temp = activitySoftReference.get();
            if (activity != null && temp != null && activity.equals(temp)) {
                return true;
            }
        }
        return false;
    }

    public boolean isActivityStackEmpty() {
        return this.activityStack.isEmpty();
    }

    public void finishAllActivities() {
        // Finishes from the top down. finish only requests destruction, so each onDestroy and
        // removeActivityFromStack runs later, after clear has already emptied the list.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            SoftReference<Activity> activitySoftReference = activityStack.get(i);
            finishActivity(activitySoftReference.get());
        }
        finishActivity(getCurrentActivity());
        activityStack.clear();
    }

    public void finishStackInerActivities() {
        // Finishes and removes entries from the bottom until only the top one is left; with zero
        // or one entry nothing happens.
        if (activityStack.size() - 1 > 0) {
            while (activityStack.size() - 1 > 0) {
                SoftReference<Activity> activitySoftReference = activityStack.get(0);
                finishActivity(activitySoftReference.get());
                activityStack.remove(0);
            }
        }
    }

    private void finishActivity(Activity activity) {
        if (activity != null) {
            try {
                activity.finish();
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    void addLimitFlag(){
        // The first limited activity fixes startIndex at the current top, which is that activity
        // itself, because BaseActivity adds to the stack in onCreate before setContentView runs
        // init.
        if(startIndex<0){
            startIndex = activityStack.size()-1;
        }
        flagCount++;
        // Triggers on the sixth open limited activity. Example: startIndex 2 and size 8; removing
        // index 2 on each pass gives sizes 7, 6 and 5, and the loop stops when 2 is no longer
        // below 5 - 3. That leaves entries 0 and 1 plus the top three. Removed activities are
        // finished, but flagCount drops only when their onDestroy calls minusLimitFlag.
        if(flagCount>CRITICAL_LIMIT){
            int index = startIndex;
            // 回收从起始位置开始的Activity，只保留栈顶的若干个
            while(index<activityStack.size()-LIMIT_RECYCLE_COUNT){
                SoftReference<Activity> activitySoftReference = activityStack.get(index);
                finishActivity(activitySoftReference.get());
                activityStack.remove(index);
            }

        }
    }

    void minusLimitFlag(){
        flagCount--;
        // When the last limited activity is destroyed, the anchor is reset, so the next limited
        // activity starts a new run at its own position.
        if(flagCount==0){
            startIndex = -1;
        }
    }

    /**
     * Holder idiom: the JVM creates the single instance lazily, on first access through
     * getInstance.
     */
    private static class Holder {
        private static final ActivityStack Instance = new ActivityStack();
    }
}
