package yedemo;

/** The station facilities list, shown like the convenience documents. */
public class StationInfraListAdapter extends ServiceListAdapter {
}
