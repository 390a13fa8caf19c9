package yedemo;

/** Another name for ActionBarListener. */
public interface ActionBarClickListener extends ActionBarListener {
}
