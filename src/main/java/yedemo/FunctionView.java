package yedemo;

import com.zentevio.qdmetro.bean.GuideResBean;
import com.zentevio.qdmetro.bean.MetroFunctionResBean;

/**
 * Two screens share this name: FunctionActivity (the home functions, first group) and
 * MetroFuctionActivity (a module's documents, second group). Each implements its own group.
 */
public interface FunctionView {
    default void showFunctions(GuideResBean.Result result) {
    }

    default void onMessage(String message) {
    }

    default void onLoadFailed(String message) {
    }

    default void onSaveFailed(String message) {
    }

    default void onRequestFailed(Object... objects) {
    }

    default void onNetworkError() {
    }

    default void onDocumentsLoaded(MetroFunctionResBean.Result result) {
    }

    default void onLoadError(String msg) {
    }

    default void onErrorResult(Object... params) {
    }

    default void onNetworkUnavailable() {
    }
}
