/*
 * Sends the problem form in two kinds of request: uploadImage sends one picked file and hands the
 * returned address to onUploadSuccess, and commit sends the form fields with three image
 * addresses. Offline, each calls onNetworkError and sends nothing; a non-200 code reaches the
 * matching failed callback with the server message.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.interactor.ProblemCommitInteractor;

import java.io.File;

/** The problem form: each picked image is uploaded, then the form goes with their addresses. */
public class ProblemCommitPresenter extends RequestPresenter {
    private final ProblemCommitView view;
    private final ProblemCommitInteractor interactor;

    public ProblemCommitPresenter(Context context, ProblemCommitView view) {
        super(context);
        this.view = view;
        this.interactor = new ProblemCommitInteractor(context);
    }

    public void uploadImage(File file) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.uploadImage(file,
                reply(TextResBean.class, bean -> view.onUploadSuccess(bean.getResult()),
                        view::onUploadFailed, view::onMessage),
                error(view::onMessage));
    }

    /**
     * The three image values are passed to the interactor exactly as given, so their order and
     * content are the caller's.
     */
    public void commit(String role, String name, String phone, String question, String advice,
            String image1, String image2, String image3) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.commitProblem(role, name, phone, question, advice, image1, image2, image3,
                reply(TextResBean.class, bean -> view.onCommitSuccess(bean.getMessage()),
                        view::onCommitFailed, view::onMessage),
                error(view::onMessage));
    }
}
