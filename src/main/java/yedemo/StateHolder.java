package yedemo;

/** The main screen's saved state; it keeps none. */
public class StateHolder {
}
