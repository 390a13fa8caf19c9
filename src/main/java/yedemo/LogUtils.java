package yedemo;

/** Another name for LogUtil. */
public class LogUtils extends LogUtil {
}
