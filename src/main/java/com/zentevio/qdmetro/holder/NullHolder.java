/*
 * Wraps an item view for RecyclerView without finding or binding any child views.
 */
package com.zentevio.qdmetro.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NullHolder extends RecyclerView.ViewHolder {

    public NullHolder(View itemView) {
        super(itemView);
    }
}
