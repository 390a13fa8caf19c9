/*
 * Lays out the stations of a line side by side, each with a line segment on either side, a tag
 * icon and a name that may be split into a title and a bracketed subtitle. setDatas stores the
 * stations, then builds a list of split names in the same order and grows the longest name length.
 * Binding looks up the split name by the same position. Rows whose id matches the entered station
 * get the checked form of their icon, and setEnterStation redraws when stations are present.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationMultiNameBean;
import com.zentevio.qdmetro.database.entity.StationBean;

import java.util.ArrayList;
import java.util.List;

public class StationLineHorizontalAdapter extends SuperRecyclerAdapter<StationBean, StationLineHorizontalAdapter.ItemHolder>{
    /**
     * Split names kept index-aligned with datas. It is filled only by setDatas, so rows must not
     * be bound before that runs.
     */
    private List<StationMultiNameBean> multiNameList = new ArrayList<>();

    /**
     * Id of the entered station; 0 until setEnterStation is called.
     */
    private long enterStationId;

    /**
     * Longest title or subtitle length seen across all setDatas calls; it only grows and is never
     * reset.
     */
    private int minTextLength = 0;

    public StationLineHorizontalAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_line_horizontal,viewGroup,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        itemHolder.setData(datas.get(i),i);
    }



    class ItemHolder extends RecyclerView.ViewHolder{
        private ImageView ivTag;

        private View viewLineLeft;
        private View viewLineRight;

        private TextView tvTitle;
        private TextView tvTitleSub;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivTag = itemView.findViewById(R.id.iv_tag);
            viewLineLeft = itemView.findViewById(R.id.view_line_left);
            viewLineRight = itemView.findViewById(R.id.view_line_right);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitleSub = itemView.findViewById(R.id.tv_title_sub);
            // The line count is read when the holder is created, so holders made before a longer
            // name arrives keep the smaller count. For a longest name of 4 characters the title
            // gets 5 lines.
            tvTitle.setLines(minTextLength+1);
        }

        public void setData(StationBean stationBean, int position){
            // A null station hides the whole row; the VISIBLE call below restores it because
            // holders are reused.
            if(stationBean == null){
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            Resources resources = context.getResources();

            boolean isEnterStation = false;
            if(enterStationId == stationBean.getId()){
                isEnterStation = true;
            }

            //判断每一行线
            if(position == datas.size()-1){
                viewLineRight.setBackgroundResource(R.color.trans);
            }else{
                viewLineRight.setBackgroundResource(R.color.black_666666);
            }
            if(position == 0){
                viewLineLeft.setBackgroundResource(R.color.trans);
            }else{
                viewLineLeft.setBackgroundResource(R.color.black_666666);
            }

            // Icon priority is end stations first, then disabled, then transfer, then normal, each
            // in a checked or default form depending on isEnterStation.
            if(position == 0 || position == datas.size()-1){
                if(isEnterStation){
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_start_check);
                }else{
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_start_default);
                }
            }else if(stationBean.isDisable()){
                if(isEnterStation){
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_usless_check);
                }else{
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_usless_default);
                }
            }else if(stationBean.isExchangeStation()){
                if(isEnterStation){
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_transfer_check);
                }else{
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_transfer_default);
                }
            }else{
                if(isEnterStation){
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_normal_check);
                }else{
                    ivTag.setImageResource(R.drawable.ic_station_line_tag_normal_default);
                }
            }

            if(stationBean.isDisable()){
                tvTitle.setTextColor(resources.getColor(R.color.grey_b3b3b3));
            }else{
                tvTitle.setTextColor(resources.getColor(R.color.gray_595959));
            }

            StationMultiNameBean multiNameBean = multiNameList.get(position);
            tvTitle.setText(multiNameBean.getTitle());

            if(TextUtils.isEmpty(multiNameBean.getSubTitle())){
                tvTitleSub.setVisibility(View.GONE);
            }else{
                tvTitleSub.setVisibility(View.VISIBLE);
                tvTitleSub.setText(multiNameBean.getSubTitle());
            }

        }
    }

    /**
     * Linear scan that returns the first index whose id matches, or -1 when nothing matches or
     * there are no stations.
     */
    public int getCurStation(long stationId){
        int curStation = -1;
        if(datas != null && datas.size() > 0){
            for(int i=0;i<datas.size();i++){
                StationBean stationBean = datas.get(i);
                if(stationBean.getId() == stationId){
                    curStation = i;
                    break;
                }
            }
        }
        return curStation;
    }

    /**
     * The redraw is skipped when there are no stations, but the id is still kept for the next
     * bind.
     */
    public void setEnterStation(long stationId){
        this.enterStationId = stationId;

        if(datas != null && datas.size() > 0){
            notifyDataSetChanged();
        }
    }

    /**
     * Splits each name from getItpNameCn at its brackets. For "ABC(DE)" the opening bracket is at
     * 3 and the closing one at 6, giving the title "ABC" and the subtitle "︵DE︶".
     */
    @Override
    public void setDatas(List<StationBean> datas) {
        super.setDatas(datas);

        multiNameList.clear();
        for(StationBean bean : datas){
            String title = bean.getItpNameCn();
            String subTitle = null;

            // Both ASCII and full-width brackets count. A name with only a closing bracket passes
            // this test but keeps curPos0 at -1, so the name stays whole.
            if(title.contains("(") || title.contains(")") || title.contains("（") || title.contains("）")){
                int curPos0 = -1;
                int splitPos1 = -1;
                int splitPos2 = -1;
                // The ASCII opening bracket is preferred over the full-width one, and the same
                // holds for the closing bracket below, so the two kinds can be mixed.
                if(title.contains("(")){
                    splitPos1 = "(".length();
                    curPos0 = title.indexOf("(");
                }else if(title.contains("（")){
                    splitPos1 = "（".length();
                    curPos0 = title.indexOf("（");
                }

                if(title.contains(")")){
                    splitPos2 = title.indexOf(")");
                }else if(title.contains("）")){
                    splitPos2 = title.indexOf("）");
                }

                if(curPos0 >= 0){
                    // When no closing bracket is found, the inner text ends at the last index of
                    // the name.
                    if(splitPos2 < 0){
                        splitPos2 = title.length()-1;
                    }
                    String curTitle = title.substring(0,curPos0);
                    String curSubTitle = "︵"+title.substring(curPos0+splitPos1,splitPos2)+"︶";

                    title = curTitle;
                    subTitle = curSubTitle;
                }
            }

            // Subtitle length includes the two added bracket marks, so "︵DE︶" counts as 4.
            if(title.length() > minTextLength){
                minTextLength = title.length();
            }
            if(subTitle!=null){
                if(subTitle.length() > minTextLength){
                    minTextLength = subTitle.length();
                }
            }
            StationMultiNameBean multiNameBean = new StationMultiNameBean();
            multiNameBean.setTitle(title);
            multiNameBean.setSubTitle(subTitle);
            multiNameList.add(multiNameBean);
        }
    }
}
