/*
 * Reads fields from JSON text or org.json objects, giving defaults (0, false, null) for a missing
 * or JSON-null key, and checks a server reply's "code" field, showing its "message" as a toast
 * when the code is not 0. The String overloads parse the text and then delegate to the object
 * helpers. Parse failures are printed and turned into defaults.
 */
package com.melririx.honey.utils;

import android.app.Activity;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJson {
	
	/**
	 * A missing or JSON-null key gives 0, but a present non-numeric value still throws
	 * JSONException to the caller.
	 */
	private static int getIValue(JSONObject obj, String key) throws JSONException {
		if (obj == null)
			return 0;
		else {
			int ret = 0;
			if (!obj.isNull(key)) {
				ret = obj.getInt(key);
			}
			return ret;
		}
	}

	private static boolean getBValue(JSONObject obj, String key)
			throws JSONException {
		if (obj == null)
			return false;
		else {
			boolean ret = false;
			if (!obj.isNull(key)) {
				ret = obj.getBoolean(key);
			}
			return ret;
		}
	}

	private static long getLValue(JSONObject obj, String key) throws JSONException {
		if (obj == null)
			return 0;
		else {
			long ret = 0;
			if (!obj.isNull(key)) {
				ret = obj.getLong(key);
			}
			return ret;
		}
	}

	private static float getFValue(JSONObject obj, String key)
			throws JSONException {
		if (obj == null)
			return 0.0f;
		else {
			float ret = 0.0f;
			if (!obj.isNull(key)) {
				try {
					// The value is read as text and then parsed, so "1.5" and 1.5 both give 1.5f,
					// while text such as "abc" leaves 0.0f.
					ret = Float.valueOf(obj.getString(key));
				} catch (NumberFormatException e) {
				}
			}
			return ret;
		}
	}

	private static double getDValue(JSONObject obj, String key)
			throws JSONException {
		if (obj == null)
			return 0.0d;
		else {
			double ret = 0.0d;
			if (!obj.isNull(key)) {
				try {
					// This works like the float case; unparsable text leaves 0.0d.
					ret = Double.valueOf(obj.getString(key));
				} catch (NumberFormatException e) {
				}
			}
			return ret;
		}
	}

	/**
	 * 获取指定key的值并按UTF-8进行URL解码
	 */
	public static String getValue(JSONObject obj, String key)
			throws JSONException {
		// Decoding turns "a%20b" into "a b" and "+" into a space.
		if (obj != null && !obj.isNull(key)) {
			try {
				return URLDecoder.decode(obj.getString(key), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				// A "%" that starts no escape: the text is shown as sent.
				return obj.getString(key);
			}
		} else {
			return null;
		}
		// This is reached only when UTF-8 is reported as unsupported.
		return null;
	}

	public static boolean isResultOK(Activity activity, String result) {
		// Unparsable text gives -1 and counts as a failure, while a parsed reply without "code"
		// gives 0 and counts as success.
		if (ParseCode(result) != 0) {
			String errMsg = ParseMessage(result);
			if (activity != null && !activity.isFinishing())
				Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 解析返回消息
	 */
	public static String ParseMessage(String result) {
		// The default text is kept only if parsing throws; a reply without "message" yields null.
		String msg = "未知错误";
		try {
			JSONObject jsonObject = new JSONObject(result);
			msg = getValue(jsonObject, "message");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return msg;
	}
	
	/**
	 * 解析返回代码
	 */
	public static int ParseCode(String result) {
		int res = -1;
		try {
			JSONObject jsonObject = new JSONObject(result);
			res=getIValue(jsonObject, "code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}
	

	/**
	 * A missing or null key gives null, but a value that is not an object throws.
	 */
	public static JSONObject getObjValue(JSONObject obj, String key)
			throws JSONException {
		if (obj != null && !obj.isNull(key)) {
			return obj.getJSONObject(key);
		} else {
			return null;
		}
	}

	private static JSONArray getArrayValue(JSONObject obj, String key)
			throws JSONException {
		if (obj != null && !obj.isNull(key)) {
			return obj.getJSONArray(key);
		} else {
			return null;
		}
	}
	
	/**
	 * 获取Integer对象指定key值
	 * @param result JSON格式字符串
	 * @param key 要获取的key
	 */
	public static int getIValue(String result,String key){
		try {
			JSONObject jsonObject = new JSONObject(result);
			return getIValue(jsonObject, key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Bad JSON also gives 0, so callers cannot tell it from a real 0 or a missing key.
		return 0;
	}
	
	/**
	 * 获取对象指定key值
	 * @param result JSON格式字符串
	 */
	public static String getValue(String result,String key){
		try {
			JSONObject jsonObject = new JSONObject(result);
			return getValue(jsonObject, key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Bad JSON gives "" while a missing key gives null, so callers can tell the two apart.
		return "";
	}
}
