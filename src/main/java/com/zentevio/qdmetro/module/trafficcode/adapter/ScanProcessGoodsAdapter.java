/*
 * Lists goods rows, each with an image loaded by Glide, a name, a price area and a buy button.
 * Binding picks which price views to show from the item's pay mode, and hides the bottom separator
 * on the last row. Tapping buy opens a web page whose address is the stored link with the item's
 * sku id appended. The context must be an Activity because the click handler casts it to one.
 */
package com.zentevio.qdmetro.module.trafficcode.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.trafficcode.bean.GoodsListBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;
import com.zentevio.qdmetro.widget.roundlayout.RCImageView;

import java.util.List;

public class ScanProcessGoodsAdapter extends BaseRecyclerViewAdapter<ScanProcessGoodsAdapter.MyViewHolder> {

    private Context context;
    private List<GoodsListBean.ListBean> goodsList;
    private String link;

    public ScanProcessGoodsAdapter(Context context,String link, List<GoodsListBean.ListBean> goodsList){
        this.context = context;
        this.goodsList = goodsList;
        this.link = link;
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public int wgetItemCount() {
        // goodsList must be non-null here, since size() is called on it directly.
        return goodsList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_scan_process, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        GoodsListBean.ListBean bean = goodsList.get(position);

        // Rows are recycled, so both branches set visibility explicitly; with three items,
        // positions 0 and 1 show view_bottom and position 2 hides it.
        if(position  == goodsList.size() -1){
            holder.view_bottom.setVisibility(View.GONE);
        }else{
            holder.view_bottom.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(bean.getMainImg()).into(holder.iv_img);
        // Appending "" makes a null sku name display as "null".
        holder.tv_name.setText((bean.getSkuName()+""));


        // Mode "1" shows only tv_xianjia, mode "2" shows tv_jifen with tv_jifenStr, and mode "3"
        // shows all three with a "+" after the price; any other mode leaves these three views as
        // they are.
        if ("1".equals(bean.getPriceInfo().getPayMode())){
            //现金
            holder.tv_xianjia.setVisibility(View.VISIBLE);
            holder.tv_jifen.setVisibility(View.GONE);
            holder.tv_jifenStr.setVisibility(View.GONE);
            // The trade price is turned into a string before CommonUtil.getOriPriceStr formats it,
            // then it is prefixed with ¥.
            holder.tv_xianjia.setText("¥"+ CommonUtil.getOriPriceStr(bean.getPriceInfo().getTradePrice()+""));
        }else if ("2".equals(bean.getPriceInfo().getPayMode())){
            //积分
            holder.tv_xianjia.setVisibility(View.GONE);
            holder.tv_jifen.setVisibility(View.VISIBLE);
            holder.tv_jifenStr.setVisibility(View.VISIBLE);
            holder.tv_jifen.setText(bean.getPriceInfo().getScore()+"");
        }else if ("3".equals(bean.getPriceInfo().getPayMode())){
            holder.tv_xianjia.setVisibility(View.VISIBLE);
            holder.tv_jifen.setVisibility(View.VISIBLE);
            holder.tv_jifenStr.setVisibility(View.VISIBLE);
            holder.tv_xianjia.setText("¥"+ CommonUtil.getOriPriceStr(bean.getPriceInfo().getTradePrice()+"")+"+");
            holder.tv_jifen.setText(bean.getPriceInfo().getScore()+"");
        }

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so the captured bean always matches the row shown.
        holder.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain concatenation: a link ending in "sku=" with sku id 42 yields "...sku=42",
                // so the link has to carry any separator itself.
                WebActivityStartConstructor.start((Activity) context,link+bean.getSkuId());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private View view_bottom;
        private RCImageView iv_img;
        private TextView tv_name, tv_jifenStr, tv_xianjia, tv_jifen, tv_buy;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view_bottom = itemView.findViewById(R.id.view_bottom);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_jifenStr = itemView.findViewById(R.id.tv_jifenStr);
            tv_xianjia = itemView.findViewById(R.id.tv_xianjia);
            tv_jifen = itemView.findViewById(R.id.tv_jifen);
            tv_buy = itemView.findViewById(R.id.tv_buy);
        }
    }

}
