/*
 * Lists a user's submitted problem reports in a RecyclerView with one layout, item_problem.
 * bindViewHolder fills a time stamp, an optional score, the question text and the advice. The
 * reply block is shown only when reply content exists, and row clicks go to the
 * ProblemItemClickListener. MainViewHolder gets its views through ButterKnife, and setItems must
 * supply the list before the RecyclerView asks for a count.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OverseerResBean;

import java.util.List;

import yedemo.ToastUtils;

public class MyProblemListAdapter extends RecyclerView.Adapter{

    /**
     * Null until setItems is called. After that it keeps the caller's list by reference.
     */
    private List<OverseerResBean.Result.ResultList> items;//当前页的数据
    private Context context;
    private ProblemItemClickListener listener;

    public  MyProblemListAdapter(Context context){
        this.context = context;
    }

    public void setItems(@NonNull List<OverseerResBean.Result.ResultList> items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MainViewHolder)holder, position);
    }

    public MainViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem,parent,false));
    }

    public void bindViewHolder(MainViewHolder holder, final int position) {

        long timeData = items.get(position).getCreateDate();
        // A createDate of 0 is treated as no date and shows an empty string, rather than the
        // formatted start of the epoch.
        if(timeData == 0){
            holder.problem_detail_data.setText("");
        }else{
            // This pattern includes hours and minutes, unlike the date-only pattern in
            // MyActivityAdapter and MyCollectionAdapter.
            holder.problem_detail_data.setText(ToastUtils.formatDate(timeData, "yyyy年MM月dd日 HH:mm"));
        }

        String score = items.get(position).getEvaluateValue();
        // An empty or null score hides the score view with GONE, so it takes no space. Both
        // branches set visibility, so a recycled row does not keep the previous row's state.
        if(!TextUtils.isEmpty(score)){
            holder.problem_detail_jifen.setVisibility(View.VISIBLE);
            holder.problem_detail_jifen.setText(score);
        }else{
            holder.problem_detail_jifen.setVisibility(View.GONE);
        }

        holder.problem_item_describe.setText(items.get(position).getQuestion());

        holder.problem_item_suggest.setText(items.get(position).getAdvice());
        String content = items.get(position).getContent();
        // The reply text, its container linear_bg and the separator line go together: the
        // container and line are shown only when content is non-empty. Both branches set their
        // visibility explicitly, so a recycled row does not carry over the previous state.
        if(!TextUtils.isEmpty(content)){
            holder.linear_bg.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.problem_detail_replay.setText(content);
        }else{
            holder.linear_bg.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        // A click anywhere on the row background reports the position captured at bind time.
        holder.relative_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The fields are package-private and non-final because the ButterKnife binding class assigns
     * and clears them from outside this holder.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.problem_detail_data)
        TextView problem_detail_data;
        @BindView(R.id.problem_detail_jifen)
        TextView problem_detail_jifen;
        @BindView(R.id.problem_item_describe)
        TextView problem_item_describe;
        @BindView(R.id.problem_item_suggest)
        TextView problem_item_suggest;
        @BindView(R.id.problem_detail_replay)
        TextView problem_detail_replay;
        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.relative_bg)
        RelativeLayout relative_bg;
        @BindView(R.id.linear_bg)
        LinearLayout linear_bg;
        public MainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ProblemItemClickListener {
        void onItemClick(View view, int position);
    }

    public ProblemItemClickListener getListener() {
        return listener;
    }

    public void setListener(ProblemItemClickListener listener) {
        this.listener = listener;
    }
}
