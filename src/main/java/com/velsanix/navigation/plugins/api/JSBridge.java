/*
 * A Cordova plugin that carries calls between JavaScript and the Navigation singleton in both
 * directions. execute picks its work from the action string: it configures and starts navigation,
 * closes the hosting activity with result code 1030, posts messages into navigation, stores a
 * listener callback, or runs StringCipher encode and decode. initialize registers this instance
 * with Navigation. Messages from navigation reach mHandler, and sendCommandToJS turns each one
 * into JSON for the callback stored by addMessageListener. Messages that arrive before a listener
 * is stored are dropped.
 */
package com.velsanix.navigation.plugins.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.velsanix.navigation.navi.Navigation;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import yedemo.StringCipher;

public class JSBridge extends CordovaPlugin{
	public static final String TAG = "BuildingList";
	
	/**
	 * Holds the hosting activity, set in initialize.
	 */
	Context mContext;
	/**
	 * Set only by the addMessageListener action; each later message is sent through it with
	 * keepCallback, so one JavaScript callback gets them all.
	 */
	private CallbackContext watchMessageCallback = null;
	public static CallbackContext watchMsgCallback = null;
	Navigation navi=null;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the plugin, so
	 * handleMessage runs there and hands the message's data Bundle to sendCommandToJS.
	 */
	Handler mHandler=new Handler(){
		@Override
		public void handleMessage (Message msg){
			// forward SDK messages to the JavaScript listener
			sendCommandToJS(msg.getData());
		}
	};
	@Override
	public void initialize(
			CordovaInterface cordova,
			CordovaWebView webView) {
		Log.d("BuildingList", "BuildingList initialize");
		super.initialize(cordova, webView);
		this.mContext = cordova.getActivity();
		// Lets Navigation reach this plugin instance; a later plugin instance replaces it.
		Navigation.getInstance().jsBridge=this;
	}	
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {


		if(action.equals("openBuild")){
			// All setters run before Initialize, which receives mHandler as the route for messages
			// back to JavaScript; args.getString(0) throws JSONException when no argument is
			// given.
			navi=Navigation.getInstance();
			navi.setIsWebRes(true);
			navi.setIsSimulate(false);
			navi.setAutoNavigation(false);
			navi.setToken("YOUR_NAVIGATION_TOKEN");
			navi.setLogLevel(0);
			navi.setIsCrypt(false);
			navi.Initialize(this.cordova.getActivity(),"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd","00100102","13512345678",args.getString(0), mHandler);
		}
		else if(action.equals("openBuildList")){
			// Hands the activity's own intent back with result code 1030, then finishes the
			// activity.
			this.cordova.getActivity().setResult(1030,this.cordova.getActivity().getIntent());
			this.cordova.getActivity().finish();
		}
		else if(action.equals("popWindow")){
			navi=Navigation.getInstance();
			// Navigation is told first; the activity is closed only when it is NaviActivity.
			navi._innerPostMessage("PopBackWindow", "");
			if(this.cordova.getActivity().getClass().getName().equals("com.velsanix.navigation.navi.NaviActivity")){
				this.cordova.getActivity().setResult(1030,this.cordova.getActivity().getIntent());
				this.cordova.getActivity().finish();
			}
		}
		else if(action.equals("postMessage")){
			// Needs two arguments, an action name and a JSON string, passed to navigation
			// unchanged.
			String messageAction=args.getString(0);
			String jsonStr=args.getString(1);
			navi=Navigation.getInstance();
			navi._innerPostMessage(messageAction, jsonStr);
		}
		else if (action.equals("addMessageListener")){
			// No result is sent here, so the JavaScript callback stays pending until
			// sendCommandToJS sends one.
			this.watchMessageCallback = callbackContext;
		}else if (action.equals("encode")){
			String cipher = "";
			// The second argument is optional; without it the cipher argument is the empty string.
			if(args.length() > 1) cipher = args.getString(1);
			String secret = StringCipher.encode(args.getString(0), cipher);
			PluginResult result = new PluginResult(PluginResult.Status.OK, secret);
			result.setKeepCallback(true);
			callbackContext.sendPluginResult(result);
		}else if(action.equals("decode")){
			String cipher = "";
			if(args.length() > 1) cipher = args.getString(1);
			String plain = StringCipher.decode(args.getString(0), cipher);
			PluginResult result = new PluginResult(PluginResult.Status.OK, plain);
			result.setKeepCallback(true);
			callbackContext.sendPluginResult(result);
		}else{
			// Returning false tells Cordova the action is unknown.
			return false;
		}
		return true;
	}


	//  back to javascript
	public boolean sendCommandToJS(Bundle bd) {

		CallbackContext cb = this.watchMessageCallback;
		try{

			if (cb != null) {
				JSONObject jo = new JSONObject();
				// Each Bundle value is stored as its toString text; a null value throws, the catch
				// below logs it, and the whole message is lost.
				Iterator<String> iter = bd.keySet().iterator();
				while(iter.hasNext()){
					String key = iter.next();
					jo.put(key, bd.get(key).toString());
				}
			    PluginResult result = new PluginResult(PluginResult.Status.OK, jo);
			    result.setKeepCallback(true);				
				this.watchMessageCallback.sendPluginResult(result);
				return true;
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		
		return true;
	}

}
