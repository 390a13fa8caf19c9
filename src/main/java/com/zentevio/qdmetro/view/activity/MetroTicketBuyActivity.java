/*
 * Lets a user choose a start and end station, pick how many tickets to buy, see the unit price and
 * total, and pass the order to the payment screen. The station ids and names held in fields seed
 * the labels and a ticket-info request in init. TicketPresenter answers through the TicketBuyView
 * callbacks: onTicketPriceLoaded sets onePrice and the totals, and onTicketNumLoaded fills the
 * 1..N quantity list shown by the grid. Station picks come back through onActivityResult under
 * request codes 500 and 501. The buy button launches payment under 505, and a 506 result from it
 * closes this screen.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.GetTicketNumResBean;
import com.zentevio.qdmetro.bean.GetTicketPriceResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.TicketBuyView;
import yedemo.TicketNumAdapter;
import yedemo.TicketPresenter;
import yedemo.ToastUtils;

/**
 * 地铁票购买
 */
public class MetroTicketBuyActivity extends BaseActivity implements View.OnClickListener, TicketBuyView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.ticket_txt_stratstation)
    TextView ticket_txt_stratstation;

    @BindView(R.id.ticket_txt_endstation)
    TextView ticket_txt_endstation;

    @BindView(R.id.ticket_txt_price)
    TextView ticket_txt_price;

    @BindView(R.id.ticket_txt_total)
    TextView ticket_txt_total;

    @BindView(R.id.ticket_grid_num)
    GridView ticket_grid_num;

    @BindView(R.id.ticket_img_change)
    ImageView ticket_img_change;

    @BindView(R.id.ticket_btn_buy)
    Button ticket_btn_buy;

    /**
     * The station ids drive every ticket-info request and the buy check.
     */
    private String startId;
    private String endId;
    /**
     * The station names are only read in init, to seed the two labels.
     */
    private String startStation;
    private String endStation;
    /**
     * Starts at 1 so a total can be shown before any grid pick; it multiplies onePrice for the
     * total label and is sent to payment.
     */
    private int ticketCount = 1;
    private TicketPresenter ticketPresenter;
    private TicketNumAdapter ticketNumAdapter;
    //每张票的价格
    private double onePrice;

    @Override
    public void init() {
        actionBar.setup("车票购买", R.mipmap.left_03, null, 0, "线网图", new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                //跳转到线网图页面
                Intent intent = new Intent(MetroTicketBuyActivity.this, MetroLineActivity.class);
                startActivity(intent);
            }
        });
        actionBar.setBackgroundColor(this.getResources().getColor(R.color.white));
        ticketPresenter = new TicketPresenter(this, this);

        // Whichever callback answers hides the loading indicator again, whether it reports price,
        // count, an error or a network failure.
        showLoading(true);
        ticketPresenter.loadPrice();

        // ticketNumbers is still empty here, so the grid shows nothing until onTicketNumLoaded
        // refills that same list. Its field initializer has already run, even though the field is
        // declared further down.
        ticketNumAdapter = new TicketNumAdapter(this, ticketNumbers);
        ticket_grid_num.setAdapter(ticketNumAdapter);

        if (!TextUtils.isEmpty(startStation)) {
            ticket_txt_stratstation.setText(startStation);
        }

        if (!TextUtils.isEmpty(endStation)) {
            ticket_txt_endstation.setText(endStation);
        }

        ticket_grid_num.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NumberFormat numberFormat = new DecimalFormat("0.00");
                ticketNumAdapter.setSelected(i);
                ticketNumAdapter.notifyDataSetChanged();
                // ticketNumbers holds 1..N in order, so position i maps to i + 1 tickets; tapping
                // position 2 gives ticketCount 3 and, with onePrice 2.5, a total of "7.50".
                ticketCount = ticketNumbers.get(i);
                ticket_txt_total.setText("" + numberFormat.format(onePrice * ticketCount));
            }
        });


        // Ticket info is requested only when both ids are present; otherwise the quantity grid
        // stays empty until the user has picked both stations.
        if (!TextUtils.isEmpty(startId) && !TextUtils.isEmpty(endId)) {
            ticketPresenter.loadTicketInfo(startId, endId);
        }

        ticket_txt_stratstation.setOnClickListener(this);
        ticket_txt_endstation.setOnClickListener(this);
        ticket_img_change.setOnClickListener(this);
        ticket_btn_buy.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_metroticket;
    }

    @Override
    public void readArguments(Bundle bundle) {
        startId = bundle.getString("startId");
        endId = bundle.getString("endId");
        startStation = bundle.getString("startStation");
        endStation = bundle.getString("endStation");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ticket_txt_stratstation:
                Intent intent1 = new Intent(MetroTicketBuyActivity.this, MetroStationActivity.class);
                intent1.putExtra("isVisible", true);
                startActivityForResult(intent1, 500);
                break;
            case R.id.ticket_txt_endstation:
                Intent intent2 = new Intent(MetroTicketBuyActivity.this, MetroStationActivity.class);
                intent2.putExtra("isVisible", true);
                startActivityForResult(intent2, 501);
                break;
            case R.id.ticket_img_change:
                String start = ticket_txt_stratstation.getText().toString();
                String end = ticket_txt_endstation.getText().toString();
                // A label that still shows its prompt text means that end has not been chosen, so
                // nothing is swapped.
                if ("请输入起点".equals(start) || "请输入终点".equals(end)) {
                    ToastUtils.show(MetroTicketBuyActivity.this, "请选择起点或终点");
                } else {
                    // start was read before this line overwrites the start label, which is why it
                    // can still be written into the end label next.
                    ticket_txt_stratstation.setText(ticket_txt_endstation.getText().toString());
                    ticket_txt_endstation.setText(start);
                    // 站点编号随站名一起交换
                    String swappedId = startId;
                    startId = endId;
                    endId = swappedId;
                }
                break;
            case R.id.ticket_btn_buy:
                // Validation checks the ids, not the label text, so a station counts as chosen
                // only once its id is set.
                if (TextUtils.isEmpty(startId)) {
                    ToastUtils.show(MetroTicketBuyActivity.this, "请输入起点");
                } else if (TextUtils.isEmpty(endId)) {
                    ToastUtils.show(MetroTicketBuyActivity.this, "请输入终点");
                } else {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("startId", startId);
                    // The names are taken from the labels, not from the name fields, so a swap
                    // made with the change button is carried over.
                    intent.putExtra("startStation", ticket_txt_stratstation.getText().toString());
                    intent.putExtra("endId", endId);
                    intent.putExtra("endStation", ticket_txt_endstation.getText().toString());
                    // ticketCount and onePrice are sent as they stand; onePrice is 0 if no
                    // non-zero price has arrived.
                    intent.putExtra("number", ticketCount);
                    intent.putExtra("onePrice", onePrice);
                    startActivityForResult(intent, 505);
                }
                break;
            default:
                break;
        }

    }

    /**
     * RESULT_SELECTED is the result accepted from the station picker. Any other result, a cancel
     * included, leaves the current selection as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && MetroLineActivity.RESULT_SELECTED == resultCode) {
            // A missing result intent leaves the selection unchanged.
            if (data == null) {
                return;
            }
            String selectedStartId = data.getStringExtra("id");
            // A pick equal to the current end id is refused with a toast, and the old start id is
            // kept; if no end has been chosen yet, any id is accepted.
            if (!TextUtils.isEmpty(endId) && endId.equals(selectedStartId)) {
                ToastUtils.show(this, "起点和终点不能相同");
                return;
            }
            startId = selectedStartId;
            // The id is replaced even when no name comes back, and in that case the label keeps
            // its previous text.
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                ticket_txt_stratstation.setText(data.getStringExtra("name"));
            }
            // Ticket info is fetched again only once both ends are set, and the loading indicator
            // is shown just for that request.
            if (!TextUtils.isEmpty(startId) && !TextUtils.isEmpty(endId)) {
                showLoading(true);
                ticketPresenter.loadTicketInfo(startId, endId);
            }

        }
        if (requestCode == 501 && MetroLineActivity.RESULT_SELECTED == resultCode) {
            if (data == null) {
                return;
            }
            String selectedEndId = data.getStringExtra("id");
            // Mirrors the start case: a pick equal to the current start id is refused and the old
            // end id stays.
            if (!TextUtils.isEmpty(startId) && startId.equals(selectedEndId)) {
                ToastUtils.show(this, "起点和终点不能相同");
                return;
            }
            endId = selectedEndId;
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                ticket_txt_endstation.setText(data.getStringExtra("name"));
            }
            if (!TextUtils.isEmpty(startId) && !TextUtils.isEmpty(endId)) {
                showLoading(true);
                ticketPresenter.loadTicketInfo(startId, endId);
            }

        }

        // Request 505 is the payment screen; a 506 result closes this screen as well, and any
        // other result returns the user here.
        if (requestCode == 505 && 506 == resultCode) {
            finish();
        }
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestResult(Object... objects) {
        hideLoading();
        // objects[0] must be an Integer or the cast throws. Status 1 carries a message in
        // objects[1]; any other code only hides the loading indicator.
        switch ((Integer) objects[0]) {
            case 1: {
                ToastUtils.show(this, (String) objects[1]);
            }
            break;
            default:
                break;
        }
    }

    private List<Integer> ticketNumbers = new ArrayList<>();

    @Override
    public void onTicketNumLoaded(GetTicketNumResBean.Result result) {
        hideLoading();
        int ticketNum = result.getTakeCount();
        // Rebuilds the list in place as 1 through takeCount, so a count of 3 gives [1, 2, 3] and a
        // count of 0 or less leaves it empty. The adapter is handed the same list instance before
        // it redraws.
        ticketNumbers.clear();
        for (int i = 1; i <= ticketNum; i++) {
            ticketNumbers.add(i);
        }
        ticketNumAdapter.setItems(ticketNumbers);
        ticketNumAdapter.notifyDataSetChanged();

    }

    @Override
    public void onLoadError(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

    @Override
    public void onTicketPriceLoaded(GetTicketPriceResBean.Result result) {
        hideLoading();
        long price = result.getPrice();
        // A price of zero leaves onePrice and both labels as they were.
        if (price != 0) {
            NumberFormat numberFormat = new DecimalFormat("0.00");
            // price is divided by 100, so 250 gives onePrice 2.5, shown as "2.50"; with
            // ticketCount 2 the total reads "5.00".
            onePrice = price / 100.0;
            String num = numberFormat.format(onePrice);
            ticket_txt_price.setText(num);
            ticket_txt_total.setText("" + numberFormat.format(onePrice * ticketCount));
        }
    }

    @Override
    public void onBuyError(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }


}
