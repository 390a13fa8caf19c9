/*
 * Runs a chat-style conversation with the assistant. The user's questions and the assistant's
 * answers are added as QuestionListBean items to a single adapter, and the list scrolls to its
 * last item after each addition. Typed text is sent to getQuestionList, while tapping a listed
 * question appends its text and requests getQuestionSolution with its id. The two replies arrive
 * through the observer fields and are appended as well. initView binds the views and initData
 * creates viewDelegate and the adapter, both of which initListener and requestNet use, so the
 * order of these calls matters.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.QuestionContactAdapter;
import com.zentevio.qdmetro.bean.QuestionListBean;
import com.zentevio.qdmetro.bean.QuestionSolutionBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;

/**
 * 智能助手问题对话页面
 *
 */
public class QuestionContactActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private QuestionContactAdapter adapter;

    private ImageView ivLeft;

    private TextView tvTitle;

    private View layoutTitle;

    private EditText etContent;

    private TextView tvSend;

    /**
     * Scoped to this activity. Its repository returns one LiveData per request type, which is why
     * the observers below only need to be registered once.
     */
    private AssistantViewDelegate viewDelegate;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, QuestionContactActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white window background before the content is set.
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_question_contact);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        recyclerView = findViewById(R.id.recycler_view);
        etContent = findViewById(R.id.et_content);
        tvSend = findViewById(R.id.tv_send);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the box holds text. The click handler
                // checks again, so an enabled button with an empty box sends nothing.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(AssistantViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_question_contact);
        layoutTitle.setBackgroundResource(R.color.white);
        LinearLayoutManager contentLinearLayoutManager = new LinearLayoutManager(mContext);
        contentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(contentLinearLayoutManager);
        adapter = new QuestionContactAdapter(this);
        recyclerView.setAdapter(adapter);

        // 初始一条空记录和一条默认解答
        QuestionListBean askDefault = new QuestionListBean();
        // Seeds the conversation with two items: a bean from the no-argument constructor, followed
        // by an answer that holds the default prompt string.
        QuestionListBean answerDefault = QuestionListBean.getAnswerQuestion(getString(R.string.txt_question_contact_default_ask));
        adapter.addItem(askDefault);
        adapter.addItem(answerDefault);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            finish();
        });

        // 发送按钮
        tvSend.setOnClickListener(v -> {
            String question = etContent.getText().toString();
            // TextUtils.isEmpty accepts whitespace as content, so a question made only of spaces
            // is still sent.
            if (TextUtils.isEmpty(question)) return;

            // 添加一条提问记录到ｒｅｃｙｃｌｅｒｖｉｅｗ，调整ｒｅｃｙｃｌｅｒｖｉｅｗ位置，清空ｅｔ编辑框
            adapter.addItem(QuestionListBean.getAskQuestion(question));
            scrollToBottom();
            // Clearing the box triggers afterTextChanged, which disables send again. The following
            // observe reuses the same LiveData and observer, and LiveData ignores a second
            // registration with the same owner, so each reply is appended once.
            etContent.setText("");

            // 调用接口获取问题Ｑｕｅｓｔｉｏｎ列表
            viewDelegate.getQuestionList(question).observe(this, questionListObserver);

        });

        // 问题点击事件，添加一条问题记录到ｒｅｃｙｃｌｅｒｖｉｅｗ，调整ｒｅｃｙｃｌｅｒｖｉｅｗ位置，调用接口获取解决方案Ｓｏｌｕｔｉｏｎ
        adapter.setOnQuestionClickListener(data -> {
            // Before the solution is requested, the tapped question is echoed into the
            // conversation as a user question.
            if (data != null){
                adapter.addItem(QuestionListBean.getAskQuestion(data.getQuestion()));
                scrollToBottom();
                // As with sending, observe registers questionSolutionObserver the first time and
                // repeated taps reuse it.
                viewDelegate.getQuestionSolution(data.getId()).observe(this, questionSolutionObserver);
            }
        });
    }

    /**
     * 获取问题列表的返回解析
     */
    private Observer<ApiResponse<QuestionListBean>> questionListObserver = response -> {
        if (response == null) return;

        // A successful response with null data adds nothing and shows no toast. A failure shows
        // the server message and adds no answer.
        if (response.isSuccess()) {
            if (response.getData() != null) {
                adapter.addItem(response.getData());
                scrollToBottom();
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * 获取问题解决方案的返回解析
     */
    private Observer<ApiResponse<QuestionSolutionBean>> questionSolutionObserver = response -> {
        if (response == null) return;

        if (response.isSuccess()) {
            if (response.getData() != null) {
                // Only the response data is checked for null, so a null solution is still wrapped
                // and appended as an answer.
                String solution = response.getData().getSolution();
                adapter.addItem(QuestionListBean.getAnswerQuestion(solution));
                scrollToBottom();
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void requestNet() {
        // When this runs before any send, it is the first registration of questionListObserver,
        // and the send handler's later observe calls only reuse it.
        super.requestNet();
        // 设置默认问题列表  question传空
        viewDelegate.getQuestionList(null).observe(this, questionListObserver);
    }

    private void scrollToBottom() {
        // 调整recyclerview滚动位置
        if (adapter.getItemCount() > 0) {
            // The last index is the count minus one, so with the two seeded items the list scrolls
            // to position 1. The check above keeps an empty list from scrolling to -1.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

}
