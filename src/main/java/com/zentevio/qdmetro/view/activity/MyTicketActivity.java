/*
 * Reuses the two-tab screen of MyTaskActivity, replacing only the title and the pages, which
 * become ticket lists.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zentevio.qdmetro.view.fragment.TicketListFragment;

import java.util.ArrayList;
import java.util.List;

/** The user's tickets ("我的车票") in the same two tabs: unfinished (display type "1"), finished ("2"). */
public class MyTicketActivity extends MyTaskActivity {

    @Override
    protected String title() {
        return "我的车票";
    }

    @Override
    protected List<Fragment> pages() {
        List<Fragment> fragments = new ArrayList<>();
        // Type 1 comes first to sit under the inherited 未完成 label. Each fragment gets its own
        // Bundle carrying its type under key id.
        for (String displayType : new String[]{"1", "2"}) {
            TicketListFragment fragment = new TicketListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("id", displayType);
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        return fragments;
    }
}
