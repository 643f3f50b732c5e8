/*
 * Turns callbacks from the mm purchase SDK into results. Billing results close the progress dialog
 * and go out as a status event, init results are forwarded as a message to IAPHandler, and query
 * results are only printed. The four apply and download hooks do nothing.
 */
package com.soldevel.ane.mm.android;

import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{
	private final String TAG=IAPListener.class.getName();
	private IAPHandler iapHandler;
	
	
	public IAPListener(IAPHandler iapHandler){
		this.iapHandler=iapHandler;
	}
	
	@Override
	public void onBillingFinish(int code, HashMap details) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "paySucceed:";
		// Codes 102 and 104 count as success. Any other code is reported with the SDK's reason
		// text, giving "paySucceed:false,errorCode:<reason>".
		if ((code == 102) || (code == 104)){
			result = result + "true";
			// Each detail is appended only if it is present and not blank; with OrderId "A1" and
			// Paycode "P9" the result is "paySucceed:true,orderID:A1,payCode:P9".
			if (details != null) {
				String str = (String) details.get("LeftDay");
				if ((str != null) && (str.trim().length() != 0))
					result += ",leftTime :" + str;
				str = (String) details.get("OrderId");
				if ((str != null) && (str.trim().length() != 0))
					result += ",orderID:" + str;
				str = (String) details.get("Paycode");
				if ((str != null) && (str.trim().length() != 0))
					result += ",payCode:" + str;
				str = (String) details.get("TradeID");
				if ((str != null) && (str.trim().length() != 0))
					result += ",tradeID:" + str;
				str = (String) details.get("OrderType");
				if ((str != null) && (str.trim().length() != 0))
					result += ",orderType:" + str;
			}
		} else {
			result = result + "false";
			result += ",errorCode:" + Purchase.getReason(code);
		}
			// These steps run for success and failure alike.
			MMAne.dismissProgressDialog();
			System.out.println(result);
			MMAne.getMMContext().dispatchStatusEventAsync(result,"BillingFinish");
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// The init result goes through the handler instead of being handled here, so the toast and
		// dialog calls run on the handler's thread.
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap details) {
		Log.d(TAG, "license finish, status code = " + code);
		String result = "查询成功,该商品已购买";
		// Only code 101 is treated as already purchased, and only in that case are LeftDay,
		// OrderId and Paycode read from details.
		if (code != 101) {
			result = "查询结果" + Purchase.getReason(code);
		} else {
			String str = (String) details.get("LeftDay");
			if ((str != null) && (str.trim().length() != 0))
				result = result + ",剩余时间:" + str;
			str = (String) details.get("OrderId");
			if ((str != null) && (str.trim().length() != 0))
				result = result + ",OrderID:" + str;
			str =(String) details.get("Paycode");
			if ((str != null) && (str.trim().length() != 0))
				result = result + ",Paycode:" + str;
		}
		System.out.println(result);
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

}
