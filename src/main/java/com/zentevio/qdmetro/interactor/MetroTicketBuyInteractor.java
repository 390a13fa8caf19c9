/*
 * Requests ticket purchase data from the server: one method posts an empty base request and the
 * other posts a price query built from two ids. Both follow the same route. They fill a request
 * bean, serialize it with fastjson, reparse the text into an org.json JSONObject, and pass it with
 * both listeners and the class tag to the shared VolleyManager. Both methods return void, so the
 * outcome reaches callers only through those listeners.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.GetTicketPriceReqBean;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks.ErrorListener;
import yedemo.Callbacks.SuccessListener;
import yedemo.LogUtil;

public class MetroTicketBuyInteractor extends BaseInteractor {
	
	/**
	 * Kept so each call can fetch the VolleyManager instance tied to the context given at
	 * construction.
	 */
	private Context appContext;
	
	public MetroTicketBuyInteractor(Context context) {
		super(context);
		appContext = context;
	}
	private static final String TAG="LostInteractor";
	//获取门票数量数量
		public void getTicketNumber(SuccessListener listener,ErrorListener errorlistener){
			// No parameters are set here, so the body holds only what BaseRequstBean serializes on
			// its own.
			BaseRequstBean baseRequstBean = new BaseRequstBean();
			String bodyStr = JSON.toJSONString(baseRequstBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log getTicketNumVollery :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/take_max", response, listener, errorlistener,TAG);
		}	
	
		//获取门票价格
		public void getTicketPrice(String fsId,String esId,SuccessListener listener,ErrorListener errorlistener){
			GetTicketPriceReqBean getTicketPriceReqBean = new GetTicketPriceReqBean();
			GetTicketPriceReqBean.Parameter parameter=new GetTicketPriceReqBean.Parameter();
			parameter.setFsId(fsId);
			parameter.setEsId(esId);
			getTicketPriceReqBean.setParameter(parameter);
			String bodyStr = JSON.toJSONString(getTicketPriceReqBean);
			JSONObject response;
			try {
				response = new JSONObject(bodyStr);
			} catch (JSONException e) {
				LogUtil.e(this, "error log getTicketPriceVollery :" + e.getMessage());
				response = null;
			}
			VolleyManager.getInstance(appContext).postJson("https://api.transit.example/ticket/ticket_price", response, listener, errorlistener,TAG);
		}	
}
