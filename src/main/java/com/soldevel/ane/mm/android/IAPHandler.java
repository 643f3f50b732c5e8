/*
 * Receives messages that IAPListener posts, on the thread whose looper this handler is bound to.
 * For the init-finish message it shows a toast, closes the progress dialog and notifies
 * ActionScript.
 */
package com.soldevel.ane.mm.android;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private final String TAG=IAPHandler.class.getName();
	/**
	 * These are message codes carried in Message.what; only INIT_FINISH is handled, and other
	 * codes fall through the switch with no effect.
	 */
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;
	private Context context;



	public IAPHandler(Context context){
		this.context=context;
	}

	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			Log.d(TAG, "INIT_FINISH" + msg);
			// msg.obj must be a String, as IAPListener.onInitFinish sets it; any other type would
			// throw ClassCastException.
			initShow((String)msg.obj);
			MMAne.dismissProgressDialog();
			MMAne.getMMContext().dispatchStatusEventAsync("true", "InitFinish");
			break;
		}
	}


	/**
	 * Display initialization information
	 * @param str information
	 */
	private void initShow(String str) {
		Toast.makeText(context, "IAPHandler output:" + str, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Show a toast with the message and title
	 * @param title Title
	 * @param message Message content
	 */
	public void showDialog(String title,String message){
		Toast.makeText(context, "IAPHandler:"+message+"|title:"+title,Toast.LENGTH_LONG).show();
	}
}
