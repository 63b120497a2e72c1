/*
 * Sends HTTP requests and returns each response body as one string, catching and logging
 * exceptions instead of throwing them. The Post overloads and Put all delegate to the general Post
 * method with fixed defaults, while multipart uploads and GET have their own methods.
 * addLocalParams adds the stored token to the map for POST and upload calls, but it only reaches
 * the server in form and multipart bodies. Error responses with a parsable message are rewritten
 * into a "vipErrorMsg" string. A parsed status of 103 clears the application's login state and
 * broadcasts "into_usercenter"; POST does this only when checkStatus is true, uploads always do,
 * and GET never does.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.brarevio.lottery.model.BaseStatusModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcErrorModel;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * Every request method here blocks on network I/O and returns only after the whole response has
 * been read or the request has failed.
 */
public class HttpHelper {
	// 单例模式
	protected static HttpHelper instance;
	protected ConnectivityManager connectivityManager = null;
	/**
	 * Taken from the first getInstance call and used only as the context for the login-expired
	 * broadcast.
	 */
	protected Context mContext = null;
	/**
	 * Shared by all calls and overwritten with the parsed body of each checked response, so it
	 * only ever holds the most recent status.
	 */
	private BaseStatusModel statusModel = new BaseStatusModel();

	private HttpHelper(Context context) {
		this.mContext = context;
	}

	/**
	 * Creates the instance lazily on the first call; contexts passed on later calls are ignored,
	 * so the first caller's context is the one kept.
	 */
	public static HttpHelper getInstance(Context context) {
		if (instance == null) {
			instance = new HttpHelper(context);
		}
		return instance;
	}

	/**
	 * Adds the stored token under "token" when it is non-empty and the caller did not already
	 * supply that key, so an explicit caller value wins. A null map is replaced by a new HashMap,
	 * so the result is never null; a non-null map is changed in place.
	 */
	private Map<String, String> addLocalParams(Map<String, String> params) {
		if (params == null) {
			params = new HashMap<String, String>();
		}
		if (!LotteryManApplication.token.equals("")
				&& !params.containsKey("token")) {
			params.put("token", LotteryManApplication.token);
		}
		return params;
	}

	/**
	 * post请求
	 */
	public String Post(String requestUrl) {
		// Uses a 20-second connect timeout, status checking on, no raw body and the POST method.
		return Post(requestUrl, null, 20000, true, "", "POST");
	}

	/**
	 * post请求,携带参数
	 */
	public String Post(String requestUrl, Map<String, String> params) {
		return Post(requestUrl, params, 20000, true, "", "POST");
	}

	public String Post(String requestUrl, Map<String, String> params,
			boolean checkStatus) {
		// Same defaults, except the caller decides whether the status-103 check runs.
		return Post(requestUrl, params, 20000, checkStatus, "", "POST");
	}

	/**
	 * post请求,携带参数
	 */
	public String Post(String requestUrl, Map<String, String> params,
			int timeOut) {
		// The timeout is a connect timeout in milliseconds; status checking stays on.
		return Post(requestUrl, params, timeOut, true, "", "POST");
	}

	public String Post(String requestUrl, String postBody) {
		// Sends postBody as JSON with status checking off. The token that addLocalParams puts into
		// params is not transmitted, because a non-blank body replaces the form data.
		return Post(requestUrl, null, 20000, false, postBody, "POST");
	}

	public String Put(String requestUrl, String postBody) {
		// Same as the JSON POST but with the PUT method.
		return Post(requestUrl, null, 20000, false, postBody, "PUT");
	}

	/**
	 * 发送post请求
	 * 
	 * @param requestUrl
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param timeOut
	 *            请求超时时间
	 * @param checkStatus
	 *            是否检查返回的状态码
	 * @param postBody
	 *            不为空时，直接将postBody的内容写入
	 * @param method
	 *            当前调用的方法，如POST、PUT、DELETE,为空时默认为POST
	 */
	public String Post(String requestUrl, Map<String, String> params,
			int timeOut, boolean checkStatus, String postBody, String method) {
		// Response lines accumulate here; it stays empty if a step throws before reading, so the
		// caller gets "" in that case.
		StringBuilder sb = new StringBuilder("");
		HttpURLConnection conn = null;
		try {
			// Params are sent as key=value pairs joined by '&', with only the values URL-encoded.
			// For example, {a:"x y", token:"t"} gives "a=x+y&token=t", in the map's iteration
			// order.
			StringBuilder strParams = new StringBuilder("");
			params = addLocalParams(params);
			if (params != null && !params.isEmpty()) {
				// 设置提交的参数
				Iterator<Entry<String, String>> iterstor = params.entrySet()
						.iterator();
				while (iterstor.hasNext()) {
					Entry<String, String> pair = iterstor.next();
					strParams.append(pair.getKey());
					strParams.append('=');
					strParams.append(URLEncoder.encode(pair.getValue(),
							"UTF-8"));
					// Every pair ends with '&', and the last one is trimmed after the loop; that
					// trim is reached only for a non-empty map.
					strParams.append('&');
				}
				// 删除最后的&
				strParams.deleteCharAt(strParams.length() - 1);
			}
			byte[] data = null;
			// 有请求体时直接写入请求体，否则写入表单参数
			if (!StrUtil.isBlank(postBody)) {
				// A non-blank postBody takes precedence and the form string is dropped; the body
				// is encoded as UTF-8, while the form string uses the platform default charset.
				data = postBody.getBytes("UTF-8");
			} else {
				data = strParams.toString().getBytes();
			}
			URL url = new URL(requestUrl);
			conn = (HttpURLConnection) url.openConnection();
			// A blank or null method falls back to POST.
			if (StrUtil.isBlank(method)) {
				conn.setRequestMethod("POST");
			} else {
				conn.setRequestMethod(method);
			}
			conn.setUseCaches(false);
			// 连接超时
			conn.setConnectTimeout(timeOut);
			// Needed before getOutputStream may be called; setConnectTimeout bounds only
			// connecting, and no read timeout is set.
			conn.setDoOutput(true);

			// The content type follows the same choice as the data. All headers must be set before
			// getOutputStream opens the connection.
			if (!StrUtil.isBlank(postBody)) {
				conn.setRequestProperty("content-Type", "application/json");
			} else {
				conn.setRequestProperty("content-Type",
						"application/x-www-form-urlencoded");
			}
			// 设置user-agent
			conn.setRequestProperty("User-agent",
					LotteryManApplication.userAgent);
			// 输出流
			OutputStream dos = conn.getOutputStream();
			// 将要上传的内容写入流中
			dos.write(data);
			// 刷新、关闭
			dos.flush();
			dos.close();
			int iResponseCode;
			// If reading the status code throws IOException, it is tried once more; a second
			// failure goes to the outer catch.
			try {
				iResponseCode = conn.getResponseCode();
			} catch (IOException e) {
				iResponseCode = conn.getResponseCode();
			}

			// Codes 200–399 are read from the input stream and any other code from the error
			// stream, so an error body is still returned.
			if (iResponseCode >= 200 && iResponseCode < 400) {
				// 成功

				InputStream in = conn.getInputStream();
				InputStreamReader is = new InputStreamReader(in);
				BufferedReader bufferReader = new BufferedReader(is);

				String readLine = null;

				// readLine strips line terminators, so a multi-line body comes back joined without
				// newlines.
				while ((readLine = bufferReader.readLine()) != null) {
					sb.append(readLine);
				}
				is.close();
			} else {
				InputStream in = conn.getErrorStream();
				InputStreamReader is = new InputStreamReader(in);
				BufferedReader bufferReader = new BufferedReader(is);

				String readLine = null;

				while ((readLine = bufferReader.readLine()) != null) {
					sb.append(readLine);
				}
				is.close();

				// VIP:提取vip错误
				VipcErrorModel vipErrorModel = LotteryManApplication.gson
						.fromJson(sb.toString(),
								new TypeToken<VipcErrorModel>() {
								}.getType());
				// An error body that parses to an object with a non-blank message is replaced
				// whole. For example, message "bad" with statusCode 7 gives "vipErrorMsgbad(7)".
				// If parsing throws, the outer catch logs it and the raw body already in sb is
				// kept.
				if (vipErrorModel != null
						&& StrUtil.isNotBlank(vipErrorModel.message)) {
					sb.delete(0, sb.length());
					sb.append("vipErrorMsg" + vipErrorModel.message + "("
							+ vipErrorModel.statusCode + ")");
				}
			}

		} catch (Exception e) {
			// Failures are only logged; the method still goes on to the status check and returns
			// what was read so far.
			Log.e("iws", "post e:" + e + "url:" + requestUrl);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Parsing runs even on an empty or error result, and any parse failure is logged and
		// ignored.
		if (checkStatus) {
			try {
				statusModel = LotteryManApplication.gson.fromJson(
						sb.toString(), new TypeToken<BaseStatusModel>() {
						}.getType());
				// Status 103 resets token, money and user model and broadcasts "into_usercenter"
				// through the stored context. The response string itself is still returned
				// unchanged.
				if (statusModel != null && statusModel.status == 103) {
					Common.Log("登录过期：" + requestUrl);
					// 登录过期
					LotteryManApplication.token = "";
					LotteryManApplication.money = 0;
					LotteryManApplication.userModel = new UserModel();
					Common.sendBroadcast(mContext, "into_usercenter");
				}
			} catch (Exception e) {
				Log.e("iws",
						"BaseStatusModel e:" + e + "url:" + requestUrl + "rs:"
								+ sb.toString());
			}
		}
		return sb.toString();

	}

	/**
	 * Opens the file and delegates to the stream version with the file's name; any exception,
	 * including a missing file, yields "". The stream is also closed here in finally.
	 */
	public String UploadFile(String requestUrl, Map<String, String> params,
			File file) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			return UploadFile(requestUrl, params, file.getName(), fis);
		} catch (Exception e) {
			return "";
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Builds a multipart/form-data body by hand: one text part per param, then an optional part
	 * named "file", then the closing boundary. Unlike Post, only code 200 is read and any other
	 * code leaves the result empty.
	 */
	public String UploadFile(String requestUrl, Map<String, String> params,
			String fileName, InputStream stream) {
		StringBuilder sb = new StringBuilder("");
		HttpURLConnection conn = null;
		try {
			// A random UUID boundary makes a clash with part content unlikely. Each part starts
			// with "--" + boundary + CRLF, and the body ends with "--" + boundary + "--" + CRLF.
			String BOUNDARY = UUID.randomUUID().toString();
			String PREFIX = "--", LINE_END = "\r\n";
			String CONTENT_TYPE = "multipart/form-data"; // 内容类型
			URL url = new URL(requestUrl);
			conn = (HttpURLConnection) url.openConnection();
			// Only a 5-second read timeout is set; no connect timeout is set here.
			conn.setReadTimeout(5 * 1000); // 读取超时
			conn.setDoInput(true); // 允许输入
			conn.setDoOutput(true); // 允许输出
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST");
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Charsert", "UTF-8");
			conn.setRequestProperty("content-Type", CONTENT_TYPE
					+ ";boundary=" + BOUNDARY);
			// 设置user-agent
			conn.setRequestProperty("User-agent",
					LotteryManApplication.userAgent);

			// 首先组拼文本类型的参数
			StringBuilder paramsBaseStringBuilder = new StringBuilder();
			params = addLocalParams(params);
			Iterator<Entry<String, String>> iterstor = params.entrySet()
					.iterator();
			// Each param becomes one part: boundary line, a content-Disposition naming the key,
			// text/plain headers, a blank line, the raw value and CRLF. Values are written as
			// given, without escaping.
			while (iterstor.hasNext()) {
				Entry<String, String> pair = iterstor.next();
				paramsBaseStringBuilder.append(PREFIX);
				paramsBaseStringBuilder.append(BOUNDARY);
				paramsBaseStringBuilder.append(LINE_END);
				paramsBaseStringBuilder
						.append("content-Disposition: form-data; name=\"" + pair.getKey() + "\"" + LINE_END);
				paramsBaseStringBuilder
						.append("content-Type: text/plain; charset=" + "UTF-8" + LINE_END);
				paramsBaseStringBuilder
						.append("content-Transfer-Encoding: 8bit" + LINE_END);
				paramsBaseStringBuilder.append(LINE_END);
				paramsBaseStringBuilder.append(pair.getValue());
				paramsBaseStringBuilder.append(LINE_END);
			}
			DataOutputStream outStream = new DataOutputStream(
					conn.getOutputStream());
			// Text parts are written before any file part, using the platform default charset.
			outStream.write(paramsBaseStringBuilder.toString().getBytes());

			// 发送文件数据
			if (fileName != null) {
				// Reached only for a non-null fileName; otherwise the stream is never read or
				// closed by this method.
				StringBuilder fileSb = new StringBuilder();
				fileSb.append(PREFIX);
				fileSb.append(BOUNDARY);
				fileSb.append(LINE_END);
				/**
				 * 这里重点注意： name里面的值为服务器端需要key 只有这个key 才可以得到对应的文件 filename是文件的名字，包含后缀名的 比如:abc.png
				 */
				fileSb.append("content-Disposition: form-data; name=\"file\"; filename=\""
						+ fileName + "\"" + LINE_END);

				fileSb.append("content-Type: multipart/form-data; charset="
						+ "UTF-8" + LINE_END);
				fileSb.append(LINE_END);

				outStream.write(fileSb.toString().getBytes());
				// 从文件读取数据至缓冲区
				byte[] buffer = new byte[1024];
				int len = 0;
				// Copies the stream in 1024-byte chunks until read returns -1.
				while ((len = stream.read(buffer)) != -1) {
					outStream.write(buffer, 0, len);
				}
				stream.close();
				// CRLF ends the file content before the closing boundary.
				outStream.write(LINE_END.getBytes());
			}

			// 请求结束标志
			outStream.write((PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes());
			// Flushed before getResponseCode, which completes the request and waits for the reply.
			outStream.flush();
			// 响应码
			if (conn.getResponseCode() == 200) {
				// 获取响应流
				InputStream in = conn.getInputStream();
				InputStreamReader is = new InputStreamReader(in);
				BufferedReader bufferReader = new BufferedReader(is);
				String readLine = null;
				while ((readLine = bufferReader.readLine()) != null) {
					sb.append(readLine);
				}
				in.close();
				outStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Status parsing runs after every upload, whether it succeeded or not.
		try {
			statusModel = LotteryManApplication.gson.fromJson(sb.toString(),
					new TypeToken<BaseStatusModel>() {
					}.getType());
			if (statusModel != null && statusModel.status == 103) {
				Log.e("iws", "token过期,这时应该重新登录");
				// 登录过期
				LotteryManApplication.token = "";
				LotteryManApplication.money = 0;
				LotteryManApplication.userModel = new UserModel();
				Common.sendBroadcast(mContext, "into_usercenter");
			}
		} catch (Exception e) {
			Log.e("iws", "BaseStatusModel e:" + e);
		}

		return sb.toString();

	}

	/**
	 * Uses the same multipart layout as the single-file version, but writes one part per entry,
	 * all under the field name "file", with a two-minute read timeout.
	 */
	public String UploadFile(String requestUrl, Map<String, String> params,
			String[] fileNames, InputStream[] streams) {
		StringBuilder sb = new StringBuilder("");
		HttpURLConnection conn = null;
		try {
			String BOUNDARY = UUID.randomUUID().toString();
			String PREFIX = "--", LINE_END = "\r\n";
			String CONTENT_TYPE = "multipart/form-data"; // 内容类型
			URL url = new URL(requestUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(2 * 60 * 1000); // 读取超时
			conn.setDoInput(true); // 允许输入
			conn.setDoOutput(true); // 允许输出
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST");
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Charsert", "UTF-8");
			conn.setRequestProperty("content-Type", CONTENT_TYPE
					+ ";boundary=" + BOUNDARY);
			// 设置user-agent
			conn.setRequestProperty("User-agent",
					LotteryManApplication.userAgent);

			// 首先组拼文本类型的参数
			StringBuilder paramsBaseStringBuilder = new StringBuilder();
			params = addLocalParams(params);
			Iterator<Entry<String, String>> iterstor = params.entrySet()
					.iterator();
			while (iterstor.hasNext()) {
				Entry<String, String> pair = iterstor.next();
				paramsBaseStringBuilder.append(PREFIX);
				paramsBaseStringBuilder.append(BOUNDARY);
				paramsBaseStringBuilder.append(LINE_END);
				paramsBaseStringBuilder
						.append("content-Disposition: form-data; name=\"" + pair.getKey() + "\"" + LINE_END);
				paramsBaseStringBuilder
						.append("content-Type: text/plain; charset=" + "UTF-8" + LINE_END);
				paramsBaseStringBuilder
						.append("content-Transfer-Encoding: 8bit" + LINE_END);
				paramsBaseStringBuilder.append(LINE_END);
				paramsBaseStringBuilder.append(pair.getValue());
				paramsBaseStringBuilder.append(LINE_END);
			}
			DataOutputStream outStream = new DataOutputStream(
					conn.getOutputStream());
			outStream.write(paramsBaseStringBuilder.toString().getBytes());
			// 当有文件跟随数据同时上传时
			if (fileNames != null && fileNames.length > 0) {
				for (int i = 0; i < fileNames.length; i++) {
					String fileName = fileNames[i];
					// streams[i] pairs with fileNames[i], so streams must be at least as long as
					// fileNames. A null name skips its entry without reading or closing that
					// stream.
					InputStream stream = streams[i];
					if (fileName != null) {
						outStream
								.write(new StringBuilder().append(PREFIX)
										.append(BOUNDARY)
										.append(LINE_END)
										.append("content-Disposition: form-data; name=\"file\"; filename=\""
												+ fileName + "\"" + LINE_END)
										.append("content-Type: multipart/form-data; charset="
												+ "UTF-8" + LINE_END)
										.append(LINE_END).toString()
										.getBytes());
						// 从文件读取数据至缓冲区
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = stream.read(buffer)) != -1) {
							outStream.write(buffer, 0, len);
						}
						stream.close();
						// Each file's bytes end with CRLF so the next boundary starts on its own
						// line.
						outStream.write(LINE_END.getBytes());
					}
				}
			}

			// 请求结束标志
			outStream.write((PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes());
			outStream.flush();
			// 响应码
			if (conn.getResponseCode() == 200) {
				// 获取响应流
				InputStream in = conn.getInputStream();
				InputStreamReader is = new InputStreamReader(in);
				BufferedReader bufferReader = new BufferedReader(is);
				String readLine = null;
				while ((readLine = bufferReader.readLine()) != null) {
					sb.append(readLine);
				}
				in.close();
				outStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Same status-103 handling as the single-file upload.
		try {
			statusModel = LotteryManApplication.gson.fromJson(sb.toString(),
					new TypeToken<BaseStatusModel>() {
					}.getType());
			if (statusModel != null && statusModel.status == 103) {
				Log.e("iws", "token过期,这时应该重新登录");
				// 登录过期
				LotteryManApplication.token = "";
				LotteryManApplication.money = 0;
				LotteryManApplication.userModel = new UserModel();
				Common.sendBroadcast(mContext, "into_usercenter");
			}
		} catch (Exception e) {
			Log.e("iws", "BaseStatusModel e:" + e);
		}
		return sb.toString();

	}

	/**
	 * 发送Get请求
	 */
	public String Get(String requestUrl) {

		// No request method is set, so HttpURLConnection uses its default of GET. No token is
		// added, so any parameters must already be in requestUrl.
		StringBuilder sb = new StringBuilder("");
		HttpURLConnection conn = null;
		try {
			URL url = new URL(requestUrl);
			conn = (HttpURLConnection) url.openConnection();
			// 连接超时
			conn.setConnectTimeout(20000);
			// 设置user-agent
			conn.setRequestProperty("User-agent",
					LotteryManApplication.userAgent);
			// 执行
			conn.connect();

			int iResponseCode;
			// Same single retry of the status code read as in Post.
			try {
				iResponseCode = conn.getResponseCode();
			} catch (IOException e) {
				iResponseCode = conn.getResponseCode();
			}

			// Same success range and vipErrorMsg rewrite as Post, but no status-103 check is made
			// for GET responses.
			if (iResponseCode >= 200 && iResponseCode < 400) {
				// 成功

				InputStream isStream = conn.getInputStream();
				BufferedReader bufferReader = new BufferedReader(
						new InputStreamReader(isStream));
				String readLine = null;
				while ((readLine = bufferReader.readLine()) != null) {
					sb.append(readLine);
				}
				bufferReader.close();
			} else {
				InputStream isStream = conn.getErrorStream();
				BufferedReader bufferReader = new BufferedReader(
						new InputStreamReader(isStream));

				String readLine = null;

				while ((readLine = bufferReader.readLine()) != null) {
					sb.append(readLine);
				}
				bufferReader.close();

				// VIP:提取vip错误
				VipcErrorModel vipErrorModel = LotteryManApplication.gson
						.fromJson(sb.toString(),
								new TypeToken<VipcErrorModel>() {
								}.getType());
				if (vipErrorModel != null
						&& StrUtil.isNotBlank(vipErrorModel.message)) {
					sb.delete(0, sb.length());
					sb.append("vipErrorMsg" + vipErrorModel.message + "("
							+ vipErrorModel.statusCode + ")");
				}
			}
		} catch (Exception e) {
			// Errors are logged through Common.Log, and the partial or empty result is still
			// returned.
			Common.Log("get e:" + e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return sb.toString();
	}

}
