package yedemo;

/** Another name for ContentScrollChecker. */
public class RefreshDefaultHandler extends ContentScrollChecker {
}
