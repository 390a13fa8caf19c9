/*
 * Each request method first calls the inherited online helper with the view's no-network callback,
 * and returns without a request when that reports false. Otherwise it gives an
 * InfoDetailInteractor call two listeners. The first is a reply listener built from the expected
 * bean class, a success handler, a handler for a message string and a handler for failure data;
 * the second is an error listener. The document calls name the document by its type and id pair.
 * The two application calls instead send a JSON body that holds only the uid.
 */
package yedemo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.GetVolunteerParameter;
import com.zentevio.qdmetro.bean.InfoDocumentResBean;
import com.zentevio.qdmetro.interactor.InfoDetailInteractor;

/**
 * The document detail screen: the document's state, comments, thumb-up, favourite, and the
 * volunteer and supervisor applications its page asks for. Comment results come back as
 * (2, message) when the comment went in, else as (1, message).
 */
public class DocumentPresenter extends RequestPresenter {
    /**
     * These tags go to onThumbOrCollectResult, so one view method can tell which of the two
     * actions finished.
     */
    static final int THUMB_UP = 1;
    static final int COLLECT = 2;
    private final DocumentView view;
    private final InfoDetailInteractor interactor;

    public DocumentPresenter(Context context, DocumentView view) {
        super(context);
        this.view = view;
        this.interactor = new InfoDetailInteractor(context);
    }

    /** A document that comes back without content has been removed. */
    public void loadDocument(String type, String id) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.getDocument(type, id,
                reply(InfoDocumentResBean.class, bean -> {
                    if (bean.getResult() == null) {
                        view.onDeleted(bean.getMessage());
                    } else {
                        view.onDocumentLoaded(bean.getResult());
                    }
                }, view::onLoadError, view::onCommentResult),
                error(view::onCommentResult));
    }

    public void sendComment(String type, String id, String content) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // Failure data from the reply listener and the error listener both go straight to
        // onCommentResult. That method must therefore cope with whatever values those listeners
        // pass, not only a code and a message.
        interactor.replyDocument(type, id, content,
                reply(BaseResponseBean.class, bean -> view.onCommentResult(2, bean.getMessage()),
                        this::showMessage, view::onCommentResult),
                error(view::onCommentResult));
    }

    /**
     * A successful thumb-up goes to onThumbOrCollectResult tagged THUMB_UP, while a refusal
     * message takes the showMessage path instead.
     */
    public void thumbUp(String type, String id) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.thumbupDocument(type, id,
                reply(BaseResponseBean.class, bean -> view.onThumbOrCollectResult(THUMB_UP, bean.getMessage()),
                        this::showMessage, view::onCommentResult),
                error(view::onCommentResult));
    }

    public void collect(String type, String id) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.favoriteDocument(type, id,
                reply(BaseResponseBean.class, bean -> view.onThumbOrCollectResult(COLLECT, bean.getMessage()),
                        this::showMessage, view::onCommentResult),
                error(view::onCommentResult));
    }

    /** The page's volunteer application. */
    public void requestMessage(String uid) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // The volunteer call and the supervisor call share one listener from applied(), so their
        // answers reach the view in the same form.
        interactor.requestVolunteer(parameter(uid), applied(), error(view::onCommentResult));
    }

    /** The page's supervisor application. */
    public void submitMessage(String uid) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.requestAdmin(parameter(uid), applied(), error(view::onCommentResult));
    }

    /**
     * Serialises, with fastjson, a GetVolunteerParameter that holds just the uid. The interactor
     * receives this JSON string, not the bare uid.
     */
    private String parameter(String uid) {
        GetVolunteerParameter parameter = new GetVolunteerParameter();
        parameter.setUid(uid);
        return JSON.toJSONString(parameter);
    }

    /**
     * The success handler and the message handler both end in showMessage. An accepted application
     * and a refused one therefore look the same to the view, apart from the text.
     */
    private <A> Callbacks.SuccessListener<A> applied() {
        return reply(BaseResponseBean.class, bean -> showMessage(bean.getMessage()), this::showMessage,
                view::onCommentResult);
    }

    /**
     * Code 1 carries every server message that is not a posted comment: refused comments, thumb-up
     * and favourite refusals, and both applications.
     */
    private void showMessage(String message) {
        view.onCommentResult(1, message);
    }
}
