/*
 * Renders a question-and-answer conversation as a list whose first row is always a header and
 * whose later rows are chosen from each QuestionListBean. getItemViewType picks one of four
 * layouts, and onCreateViewHolder inflates the matching holder. onBindViewHolder then dispatches
 * on the holder's class to its setData. Rows that carry follow-up questions embed a nested
 * QuestionListAdapter, whose item taps are forwarded to the single OnQuestionClickListener held
 * here.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.QuestionListBean;
import com.zentevio.qdmetro.bean.QuestionSolutionBean;
import com.zentevio.qdmetro.holder.NullHolder;

public class QuestionContactAdapter extends SuperRecyclerAdapter<QuestionListBean, RecyclerView.ViewHolder> {


    private static final int LAYOUT_TYPE_HEADER = 0;
    private static final int LAYOUT_TYPE_QUESTION = 1;
    private static final int LAYOUT_TYPE_SOLUTION = 2;
    private static final int LAYOUT_TYPE_SOLUTION_LIST = 3;

    /**
     * Read only when a nested question is tapped, so it may be set before or after rows are bound;
     * when null the tap does nothing.
     */
    private OnQuestionClickListener listener;

    public QuestionContactAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever item sits there, and later rows look up the item at
        // their own position. A bean with isAskData true is the user's question. Otherwise a
        // non-empty getQuestions list selects the list layout, and a null or empty list falls back
        // to the plain solution. For example, a bean that is not ask data and has two questions
        // yields LAYOUT_TYPE_SOLUTION_LIST.
        if (position == 0) {
            return LAYOUT_TYPE_HEADER;
        } else {
            QuestionListBean QuestionListBean = getItem(position);
            if (QuestionListBean.isAskData()) {
                return LAYOUT_TYPE_QUESTION;
            } else {
                if (QuestionListBean.getQuestions() != null && QuestionListBean.getQuestions().size() > 0) {
                    return LAYOUT_TYPE_SOLUTION_LIST;
                }
                return LAYOUT_TYPE_SOLUTION;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case LAYOUT_TYPE_HEADER: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_contact_header, parent, false);
                return new HeaderHolder(view);
            }
            case LAYOUT_TYPE_QUESTION: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_contact_question, parent, false);
                return new QuestionHolder(view);
            }
            case LAYOUT_TYPE_SOLUTION: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_contact_solution, parent, false);
                return new SolutionHolder(view);
            }
            case LAYOUT_TYPE_SOLUTION_LIST: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_contact_solution_list, parent, false);
                return new SolutionListHolder(view);
            }
        }
        // Any viewType outside the four constants gets an empty View in a NullHolder, which
        // onBindViewHolder leaves unbound.
        View view = new View(context);
        return new NullHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type. Each holder receives the item at the
        // same position, including the header, which ignores it.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).setData(getItem(position));
        } else if (holder instanceof QuestionHolder) {
            ((QuestionHolder) holder).setData(getItem(position));
        } else if (holder instanceof SolutionHolder) {
            ((SolutionHolder) holder).setData(getItem(position));
        } else if (holder instanceof SolutionListHolder) {
            ((SolutionListHolder) holder).setData(getItem(position));
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public HeaderHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }

        /**
         * Shows the current clock time in TimeUtils.FORMAT_HH_MM, read when the header is bound,
         * so it reflects bind time rather than anything in the item.
         */
        public void setData(QuestionListBean QuestionListBean) {
            String time = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.FORMAT_HH_MM);
            tvContent.setText(time);
        }
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public QuestionHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }

        public void setData(QuestionListBean QuestionListBean) {
            // A null bean hides the whole row instead of showing empty text.
            if (QuestionListBean == null) {
                itemView.setVisibility(View.GONE);
            } else {
                tvContent.setText(QuestionListBean.getContent());
            }
        }
    }

    class SolutionHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public SolutionHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }

        public void setData(QuestionListBean QuestionListBean) {
            if (QuestionListBean == null) {
                itemView.setVisibility(View.GONE);
            } else {
                Spanned spanned;
                // The content is parsed as HTML. FROM_HTML_MODE_LEGACY is passed on API 24 and
                // above, where the flags overload exists, and the single-argument form is used on
                // older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(QuestionListBean.getContent(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(QuestionListBean.getContent());
                }
                tvContent.setText(spanned);
            }
        }
    }

    class SolutionListHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private RecyclerView recyclerView;

        public SolutionListHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            recyclerView = view.findViewById(R.id.recycler_view);
        }

        public void setData(QuestionListBean QuestionListBean) {
            if (QuestionListBean == null) {
                itemView.setVisibility(View.GONE);
            } else {
                tvContent.setText(QuestionListBean.getContent());

                // Each bind builds a fresh vertical layout manager and nested adapter for this
                // row, replacing whatever a recycled holder held.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);

                QuestionListAdapter adapter = new QuestionListAdapter(context);
                recyclerView.setAdapter(adapter);
                adapter.setDatas(QuestionListBean.getQuestions());
                // Taps inside the nested list reach the outer listener, which is read at tap time,
                // so a listener set after binding still receives them.
                adapter.setOnItemClickListener(questionSolutionBean -> {
                    if (listener != null) {
                        listener.onQuestionClick(questionSolutionBean);
                    }
                });
            }
        }
    }


    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(QuestionSolutionBean questionSolutionBean);
    }

}
