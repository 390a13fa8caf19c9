/*
 * Shows saved news items in swipeable rows and remembers which row the user last acted on, so the
 * host can remove it later. Tapping a row's content stores its adapter position in curPostion and
 * opens the news page with request code 30001. Tapping the swipe menu's delete entry stores the
 * bound position and passes the bean to OnItemActionListener. removeCollection acts on whatever
 * position was stored last, and resetPosition clears it when no removal should follow.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.metro.swipemenu.SwipeHorizontalMenuLayout;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.holder.NewsHolder;
import com.zentevio.qdmetro.listener.OnNewsClickListener;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

import java.util.Calendar;

public class UserCollectionNewsAdapter extends SuperRecyclerAdapter<NewsBean,UserCollectionNewsAdapter.CollectionHolder> {

    private OnItemActionListener onItemActionListener;
    /**
     * Position of the row last tapped or marked for deletion; -1 means none, and removeCollection
     * then does nothing.
     */
    private int curPostion=-1;
    /**
     * Time of the last accepted delete tap, from SystemClock.elapsedRealtime; it is an adapter
     * field, so the 500 ms guard applies across all rows, not per row.
     */
    private long firstClick = 0;
    private int year;
    public UserCollectionNewsAdapter(Context context) {
        super(context);
        year =  Calendar.getInstance().get(Calendar.YEAR);
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener){
        this.onItemActionListener=onItemActionListener;
    }

    /**
     * Notifies a range change from the removed position to the end, because rows below shift up
     * and their delete handlers still hold the position they were bound with. Example: 5 items
     * with curPostion 2 removes the item, calls notifyItemRemoved(2), then
     * notifyItemRangeChanged(2, 2), which rebinds rows 2 and 3.
     */
    public void removeCollection(){
        if(curPostion>-1) {
            datas.remove(curPostion);
            notifyItemRemoved(curPostion);
            notifyItemRangeChanged(curPostion, datas.size() - curPostion);
            curPostion=-1;
        }
    }
    public void resetPosition(){
        curPostion=-1;
    }
    @NonNull
    @Override
    public CollectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_user_collection, parent, false);
        return new CollectionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionHolder holder, int position) {
        holder.setDatas(datas.get(position), position, new OnNewsClickListener() {
            @Override
            public void onNewsClick(NewsBean newsBean) {

                // getAdapterPosition is read at tap time instead of the bound position, so it
                // matches the row even after earlier rows were removed.
                curPostion=holder.getAdapterPosition();
                WebActivityStartConstructor.start((Activity) context, newsBean, 30001);
            }
        });

    }

    public class CollectionHolder extends NewsHolder {
        private SwipeHorizontalMenuLayout swLayout;
        private TextView tvDelete;
        public CollectionHolder(@NonNull View itemView) {
            super(itemView);
            swLayout =itemView.findViewById(R.id.sw_layout);
            tvDelete=itemView.findViewById(R.id.smMenuViewRight);
        }
        public void setDatas(NewsBean newsBean,final int position,OnNewsClickListener listener){
            super.setDatas(context,newsBean,listener);
            // Holders are reused, so a menu left open by the previous item is closed before this
            // item shows.
            if(swLayout.isMenuOpen()) {
                swLayout.smoothCloseMenu(0);
            }
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore repeated taps within 500 ms
                    if ((SystemClock.elapsedRealtime() - firstClick)<500) {
                        return;
                    }
                    firstClick = SystemClock.elapsedRealtime();
                    if(onItemActionListener!=null) {
                        // Stores the position captured at bind time; the range change in
                        // removeCollection rebinds later rows, so this value is refreshed when
                        // rows shift.
                        curPostion=position;
                        onItemActionListener.onItemDelete(newsBean);
                    }
                }
            });
        }
    }
   /**
    * Callback through which a delete tap hands the row's bean to the host; the row itself stays in
    * the list until removeCollection runs.
    */
   public interface OnItemActionListener{

        void onItemDelete(NewsBean newsBean);
    }
}
