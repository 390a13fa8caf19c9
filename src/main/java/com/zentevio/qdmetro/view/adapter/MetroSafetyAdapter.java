/*
 * Lists safety documents by title, one item_metro_safety row per MetroSafetyResBean document.
 * getView inflates a row only when none is passed in for reuse. DocumentViewHolder stores itself
 * as the row's tag in its constructor, so later calls fetch it with getTag, and bind reads the
 * title from the adapter's documents list.
 */
package com.zentevio.qdmetro.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroSafetyResBean;

import java.util.ArrayList;
import java.util.List;

public class MetroSafetyAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 until setDocuments supplies a list. setDocuments replaces the
     * reference without notifying the list.
     */
    private List<MetroSafetyResBean.Result.Documents> documents = new ArrayList<>();
    private Context context;

    public MetroSafetyAdapter(Context context) {
        this.context = context;
    }

    public List<MetroSafetyResBean.Result.Documents> getDocuments() {
        return documents;
    }

    public void setDocuments(List<MetroSafetyResBean.Result.Documents> documents) {
        this.documents = documents;
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int i) {
        return documents.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position itself.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DocumentViewHolder holder;
        // No recycled row, so one is inflated; creating the holder also tags the view, which the
        // else branch relies on when it calls getTag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_metro_safety, null);
            holder= new DocumentViewHolder(view, context);
        } else {
            holder = (DocumentViewHolder) view.getTag();
        }
        holder.bind(i);
        return view;
    }

    /**
     * Not static, so bind can read the enclosing adapter's documents list.
     */
    class DocumentViewHolder {
        private View itemView;
        private TextView title;

        // Registers itself as the view's tag so recycled views can reuse it
        @TargetApi(16)
        public DocumentViewHolder(View itemView, Context context) {
            itemView.setTag(this);
            this.itemView = itemView;
            this.title = (TextView) itemView.findViewById(R.id.textTitle);
        }

        /**
         * Reads documents when bind is called, so the title comes from whichever list is current
         * when the row is drawn.
         */
        public void bind(int position) {
            this.title.setText(documents.get(position).getTitle());
        }
    }
}
