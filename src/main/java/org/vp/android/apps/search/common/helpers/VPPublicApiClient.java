/*
 * Runs the app's HTTP GET and form POST requests on background tasks through one shared OkHttp
 * client and hands each result to a caller's callback as a map of response code, parsed JSON and
 * success flag. Callers go through `getInstance()`, and `init` must run before `get` or `post`,
 * because `requestMap` and `defaultHeaders` stay null until then. `execute` refreshes the
 * credential and device headers, resolves relative paths against the base URL, starts an
 * `ApiRequest` and records it in `requestMap` under its start time, which it also returns. Each
 * `ApiRequest` picks GET or POST by whether it has post data, watches for a server auth error
 * code, and reports through a wrapper callback. The wrapper removes the task from `requestMap` and
 * shows connection alerts.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.model.VPProgressBar;
import org.vp.android.apps.search.data.Prefs;
import org.vp.android.apps.search.data.helpers.Globals;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.helpers.ContextManager;

public class VPPublicApiClient {

	// ************************************************************************
	// CONSTANTS
	// ************************************************************************

	private final static String _TAG = VPPublicApiClient.class.getName();

	/** The key for HTTP response code for a request */
	public static final String _RESPONSE_CODE = "RESPONSE_CODE";
	/** The key for the [JSONObject] for a response (if any) */
	public static final String _RESPONSE_JSON = "RESPONSE_JSON";
	/** The key for whether the request was successful */
	public static final String _IS_SUCCESSFULL = "IS_SUCCESSFUL";
	// ************************************************************************
	// PRIVATE VARIABLES
	// ************************************************************************

	private static VPPublicApiClient ourInstance = null;
	/**
	 * One client serves every request, with 60-second connect, read and write timeouts and BASIC
	 * logging of each request and response line.
	 */
	private final OkHttpClient client = new OkHttpClient().newBuilder()
										.connectTimeout(60, TimeUnit.SECONDS)
										.readTimeout(60, TimeUnit.SECONDS)
										.writeTimeout(60, TimeUnit.SECONDS)
										.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
										.build();
	/**
	 * Running and finished tasks keyed by the millisecond timestamp taken in `execute`; an entry
	 * is removed only when its wrapper callback receives a non-null map.
	 */
	private HashMap<Long, AsyncTask> requestMap;
	/**
	 * The same map object is handed to every `ApiRequest` without copying, so a request sends the
	 * header values present when its `run` method iterates it.
	 */
	private HashMap<String, String> defaultHeaders;


	private VPProgressBar progressBar;

	// ************************************************************************
	// INIT
	// ************************************************************************

	private VPPublicApiClient() {
	}

	/**
	 * Created lazily on the first call; later calls return the same instance.
	 */
	public static VPPublicApiClient getInstance() {
		if (ourInstance == null)
			ourInstance = new VPPublicApiClient();
		return ourInstance;
	}

	// ************************************************************************
	// PRIVATE METHODS
	// ************************************************************************

	/**
	 * Generic request class - can be used to run a single GET or POST request
	 */
	public static class ApiRequest extends AsyncTask<String, String, HashMap<String, Object>> {

		private final static String _TAG = ApiRequest.class.getName();

		/**
		 * `call` is kept so `cancelCall` can abort the blocking network call; it stays null until
		 * `run` creates it.
		 */
		private OkHttpClient client;
		private VPCallback callback;
		private HashMap<String, String> defaultHeaders;
		private HashMap<String, Object> postData;
		private View progressBar;
		private Call call;
		/**
		 * `path` and `method` are filled in `doInBackground` and are what
		 * `cancelAllHttpOperations` matches against.
		 */
		private String path;
		private String method;
		private String message;

		/**
		 * A null `postData` makes `doInBackground` send a GET; any non-null map, even an empty
		 * one, makes it a POST.
		 */
		public ApiRequest(OkHttpClient client, HashMap<String, String> defaultHeaders, HashMap<String, Object> postData, View progressBar, String message, VPCallback callback) {
			this.client = client;
			this.callback = callback;
			this.defaultHeaders = defaultHeaders;
			this.postData = postData;
			this.progressBar = progressBar;
			this.message = message;
		}

		/**
		 * Adds every default header to the request, logs an equivalent curl command with a
		 * non-null `x-app-secret` shown as `***`, then blocks on the call and packs code, JSON and
		 * success flag into the result map.
		 */
		HashMap<String, Object> run(String url) throws IOException {
			VPLog.d(_TAG, "Performing GET request");

			Request.Builder request = new Request.Builder().url(url);

			// print this request's headers and also add headers to the request we are making
			StringBuilder headerStr = new StringBuilder("curl -s");
			for (String header : defaultHeaders.keySet()) {
				String value = defaultHeaders.get(header);
				// the secret header value is masked in the log
				headerStr.append(" ").append("-H ").append(header).append(":").append("x-app-secret".equals(header) && value != null ? "***" : value);
				request.addHeader(header, StringHelper.strSafe(value));
			}
			headerStr.append(" \"").append(url).append("\"").append(" | python -m json.tool | less");
			VPLog.d(_TAG, "API REQUEST: " + headerStr.toString());



			Request postRequest = request.build();
			long start = System.currentTimeMillis();
			call = client.newCall(postRequest);

			// Synchronous execution; an IOException here, including one from `cancelCall`,
			// propagates to `doInBackground`.
			Response response = call.execute();
			VPLog.d(_TAG, "Request took: " + (System.currentTimeMillis() - start) + "ms");

			HashMap<String, Object> result = new HashMap<>();
			result.put(_RESPONSE_CODE, response.code());
			// Never null, because `jsonObjectFromResponse` substitutes an empty object when the
			// body is not valid JSON.
			result.put(_RESPONSE_JSON, jsonObjectFromResponse(response.body()));
			result.put(_IS_SUCCESSFULL, response.isSuccessful());
			return result;
		}

		/**
		 * Flattens `postData` into form fields: numbers and strings become one field each, and an
		 * `ArrayList` becomes the key repeated once per item, so {"ids":[1,2]} is sent as
		 * ids=1&ids=2. Null values and other types are skipped with a warning.
		 */
		HashMap<String, Object> run(String url, HashMap<String, Object> postData) throws IOException {
			VPLog.d(_TAG, "Performing POST request");

			FormBody.Builder reqBodyBuilder = new FormBody.Builder();
			// Builds only the `--data` part of the logged curl command; the body itself is encoded
			// by `FormBody`.
			StringBuilder paramStr2 = new StringBuilder();
			for (String key : postData.keySet()) {
				Object postDatum = postData.get(key);
				if (postDatum != null) {
					if (postDatum instanceof ArrayList) {
						for (Object listItem : (ArrayList) postDatum) {
							if (listItem instanceof String || listItem instanceof Integer || listItem instanceof Double || listItem instanceof Long || listItem instanceof Float) {
								final String value = listItem.toString();
								reqBodyBuilder.add(key, value);
								if (paramStr2.length() > 0)
									paramStr2.append("&");

								paramStr2.append(Uri.encode(key)).append("=").append(Uri.encode(value));
							} else {
								// cannot process another object
								VPLog.w(_TAG, "Warn: cannot process postData listItem of type : " + listItem.getClass().getName());
							}
						}
					} else if (postDatum instanceof String || postDatum instanceof Integer || postDatum instanceof Double || postDatum instanceof Long || postDatum instanceof Float) {
						final String value = postDatum.toString();
						reqBodyBuilder.add(key, value);
						if (paramStr2.length() > 0)
							paramStr2.append("&");

						paramStr2.append(Uri.encode(key)).append("=").append(Uri.encode(value));
					} else {
						// cannot process another object
						VPLog.w(_TAG, "Warn: cannot process postData element of type : " + postDatum.getClass().getName());
					}
				} else {
					VPLog.w(_TAG, "request parameter " + key + " has a value of null, ignoring " + key);
				}
			}

			Request.Builder request = new Request.Builder().url(url).post(reqBodyBuilder.build());

			StringBuilder headerStr = new StringBuilder("curl -s");
			for (String header : defaultHeaders.keySet()) {
				String val = defaultHeaders.get(header);
				// the secret header value is masked in the log
				headerStr.append(" ").append("-H ").append(header).append(":").append("x-app-secret".equals(header) && val != null ? "***" : val);
				request.addHeader(header, StringHelper.strSafe(val));
			}
			headerStr.append(" \"").append(url).append("\"").append(" --data ").append("\"").append(paramStr2.toString()).append("\"").append(" | python -m json.tool | less");
			VPLog.d(_TAG, "API REQUEST: " + headerStr.toString());



			Request postRequest = request.build();
			long start = System.currentTimeMillis();
			call = client.newCall(postRequest);

			Response response = call.execute();
			VPLog.d(_TAG, "Request took: " + (System.currentTimeMillis() - start) + "ms");

			HashMap<String, Object> result = new HashMap<>();
			result.put(_RESPONSE_CODE, response.code());
			result.put(_RESPONSE_JSON, jsonObjectFromResponse(response.body()));
			result.put(_IS_SUCCESSFULL, response.isSuccessful());
			return result;
		}

		/**
		 * Runs on the UI thread before the background work, so the spinner appears before the
		 * request starts.
		 */
		@Override
		protected void onPreExecute() {
			VPLog.d(_TAG, "--- Start onPreExecute ---");
			showProgressBar();
		}

		@Override
		protected HashMap<String, Object> doInBackground(String... strings) {
			VPLog.d(_TAG, "--- Start doInBackground ---");
			// The single argument is the full URL that `execute` passes to `AsyncTask.execute`.
			path = strings[0];
			HashMap<String, Object> result = null;

			try {
				if (postData == null) {
					method = "GET";
					result = run(path);
				} else {
					method = "POST";
					result = run(path, postData);
				}
			} catch (IOException e) {
				VPLog.d(_TAG, "Error executing request for path " + path + ": " + e.toString());
				// On a network failure the map holds only an "IOException" entry and no code, JSON
				// or success keys; the wrapper in `execute` looks for that key.
				result = new HashMap<>();
				result.put("IOException", e);
			} finally {
				VPLog.d(_TAG, "Done executing request");
			}

			return result;
		}

		@Override
		protected void onPostExecute(final HashMap<String, Object> response) {
			VPLog.d(_TAG, "--- Start onPostExecute ---");

			// The progress view is hidden before the JSON is inspected, whatever the outcome.
			ProgressBarHelper.hide(progressBar);

			if (response != null) {
				JSONObject json = (JSONObject) response.get(_RESPONSE_JSON);

				// Server replies may carry an application code under "C"; only the value equal to
				// `Globals._SERVER_ERROR_CODE_AUTH` triggers the logged-out handling, and any
				// other value goes straight to the callback.
				if (json != null && json.has("C")) {
					try {
						final String code = json.get("C").toString();
						if (StringHelper.isStringValid(code) && StringHelper.intValue(code) == Globals._SERVER_ERROR_CODE_AUTH) {
							// User not logged in!

							Context ctx = null;
							// The progress view's context is preferred because it can host a
							// dialog; `ContextManager`'s global context is the fallback.
							if (progressBar != null) {
								ctx = progressBar.getContext();
							}

							if (ctx == null) {
								// Get the global context since there was no context found
								ctx = ContextManager.getContext();
							}

							// Marks the result unsuccessful even when the HTTP status was 2xx.
							response.put(_IS_SUCCESSFULL, false);

							if (ctx != null) {
								// Before the alert, the stored credentials are deleted, the
								// account is re-validated and the client id is cleared.
								KeystoreUserPass.getInstance().delete(ctx);
								AccountHelper.getInstance().validateAccount(ctx);
								DataManager.getInstance().setClientId(null);
								String errorTitle = json.has("E") ? json.getString("E") : "";
								String errorMessage = json.has("M") ? json.getString("M") : "";

								// On an auth error the callback is delivered only when the user
								// taps OK, and the code is added under "C". If no context was
								// found, no alert is shown and the callback is never called.
								DialogHelper.showAlert(ctx, errorTitle, errorMessage, null, null, "OK", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialogInterface, int i) {
										if (!isCancelled() && callback != null) {
											response.put("C", code);
											callback.onPostExecute(response);
										}
									}
								});
							}
						} else {

							if (!isCancelled() && callback != null) {
								callback.onPostExecute(response);
							}
						}
					} catch (JSONException e) {
						// A JSONException here means the callback is not called for this response.
						VPLog.w(_TAG, "Could not parse JSON: " + e.toString());
					}
				} else {
					if (!isCancelled() && callback != null) {
						callback.onPostExecute(response);
					}
				}
			}
		}

		@Override
		protected void onCancelled() {
			VPLog.d(_TAG, "--- Start onCancelled ---");

			// Aborts the underlying OkHttp call so a blocked `execute` in `run` fails promptly
			// instead of waiting out the timeouts.
			cancelCall();

			super.onCancelled();
		}

		public void cancelCall() {
			if (call != null && !call.isCanceled()) {
				call.cancel();
			}
		}

		public void showProgressBar() {
			VPLog.d(_TAG, "--- Start showProgressBar ---");

			ProgressBarHelper.showSpinnerWithMessage(progressBar, message);
		}

		/**
		 * Reads the entire body as a string, which consumes it. Any parse or read failure yields
		 * an empty JSONObject rather than null.
		 */
		public static JSONObject jsonObjectFromResponse(ResponseBody response) {
			VPLog.d(_TAG, "--- Start jsonObjectFromResponse ---");

			JSONObject json = null;
			try {
				json = new JSONObject(response.string());
			} catch (JSONException | IOException e) {
				VPLog.w(_TAG, "--- Warn: could not parse response JSON: " + e.toString());
				json = new JSONObject();
			}
			return json;
		}

		public String getPath() {
			return StringHelper.strSafe(path);
		}

		public String getMethod() {
			return StringHelper.strSafe(method);
		}
	}

	/**
	 * Keys whose user data is missing are kept with a null value instead of being removed; the
	 * curl log then prints "null" and the value added to the request goes through
	 * `StringHelper.strSafe`.
	 */
	private void refreshCredentialsWithInstance(Context ctx) {
		Prefs prefs = new Prefs(ctx);

		if (prefs.getUserData() != null && prefs.getUserData().getHashedPass() != null) {
			defaultHeaders.put("x-app-secret", prefs.getUserData().getHashedPass());
		} else {
			defaultHeaders.put("x-app-secret", null);
		}

		if (prefs.getUserData() != null && prefs.getUserData().getCd_Contact() != null) {
			defaultHeaders.put("x-app-userid", prefs.getUserData().getCd_Contact());
		} else {
			defaultHeaders.put("x-app-userid", null);
		}
	}

	private void refreshTokenWithInstance(Context ctx) {
		VPLog.d(_TAG, "--- Start refreshTokenWithInstance ---");

		// Produces "[tablet flag]_[manufacturer]_[model]_[SDK level]"; a phone on API level 30
		// yields "[0]_[<manufacturer>]_[<model>]_[30]".
		defaultHeaders.put("x-app-platform", "["+(ctx.getResources().getBoolean(R.bool.is_tablet) ? "1" : "0")+"]" + "_[" + Build.MANUFACTURER + "]" + "_[" + Build.MODEL + "]" + "_[" + Build.VERSION.SDK_INT + "]");

		String notificationToken = AccountHelper.getInstance().fetchNotificationToken(ctx);
		if (StringHelper.isStringValid(notificationToken)) {
			defaultHeaders.put("x-app-notificationtoken", notificationToken);
		} else {
			// The header is removed rather than set to an empty value, so a token from an earlier
			// call is not sent again.
			defaultHeaders.remove("x-app-notificationtoken");
		}
	}

	// ************************************************************************
	// PUBLIC METHODS
	// ************************************************************************

	public void init(int apiVersion, String appVersion, String appBuild, String apiSite) {
		// Resets both maps; clearing `requestMap` drops references to running tasks without
		// cancelling them, so their callbacks can still fire.
		VPLog.d(_TAG, "--- Start init ---");

		if (requestMap == null) {
			requestMap = new HashMap<>();
		} else {
			requestMap.clear();
		}

		if (defaultHeaders == null) {
			defaultHeaders = new HashMap<>();
		} else {
			defaultHeaders.clear();
		}

		defaultHeaders.put("x-app-version", appVersion);
		defaultHeaders.put("x-app-build", appBuild);
		defaultHeaders.put("x-api-site", apiSite);
		defaultHeaders.put("x-platform-type", "android");
	}

	public long get(Context context, final String iAPIURL, VPCallback callback) {
		// Passing null post data makes the request a GET.
		return execute(context, iAPIURL, null, null, null, callback);
	}

	public long get(Context context, final String iAPIURL, View progressBar, String message, VPCallback callback) {
		return execute(context, iAPIURL, null, progressBar, message, callback);
	}

	public long post(Context context, final String iAPIURL, final String iPostDataString, VPCallback callback) {
		return post(context, iAPIURL, iPostDataString, null, null, callback);
	}

	public long post(Context context, final String iAPIURL, final String iPostDataString, View progressBar, String message, VPCallback callback) {

		// The form string is appended as a query so `URLHelper` can parse it into a parameter map;
		// the request itself is still sent to `iAPIURL` without the query.
		final String url = iAPIURL + "?" + iPostDataString;
		final HashMap<String, Object> params = URLHelper.mapWithContentsOfURL(url);
		return execute(context, iAPIURL, params, progressBar, message, callback);
	}

	public long post(Context context, final String iAPIURL, final HashMap<String, Object> iPostData, View progressBar, String message, VPCallback callback) {
		return execute(context, iAPIURL, iPostData, progressBar, message, callback);
	}

	private long execute(Context context, final String iAPIURL, HashMap<String, Object> iPostData, View progressBar, String message, VPCallback callback) {
		VPLog.d(_TAG, "--- Start execute ---");

		// This timestamp is both the `requestMap` key and the handle returned to the caller.
		final long now = System.currentTimeMillis();
		final Context ctx = context;

		// Headers are recomputed on every request, so login changes and new notification tokens
		// take effect on the next call.
		refreshCredentialsWithInstance(ctx);
		refreshTokenWithInstance(ctx);

		String urlString = iAPIURL;
		// Any URL beginning with "http", including https, is used unchanged; anything else is
		// treated as a path under the agent API base URL.
		if (!iAPIURL.startsWith("http")) {
			final String vpAgentAPIBaseURLString = MainAppDefaults.getInstance().getVpAgentAPIBaseURLString();
			urlString = vpAgentAPIBaseURLString + iAPIURL;
		}

		ApiRequest apiRequest = new ApiRequest(client, defaultHeaders, iPostData, progressBar, message, new VPCallback() {
			@Override
			public void onPostExecute(Object result) {
				final HashMap<String, Object> responseMap = (HashMap<String, Object>) result;

				if (responseMap != null) {

					requestMap.remove(now);

					// This task's `onPostExecute` has just hidden the shared spinner, so the
					// spinner of the first unfinished task found is shown again. The order is
					// HashMap iteration order, not start order.
					if (requestMap.size() > 0) {
						Collection<AsyncTask> values = requestMap.values();
						for (AsyncTask asyncTask : values) {
							AsyncTask.Status status = asyncTask.getStatus();
							if (status != AsyncTask.Status.FINISHED) {
								// the progress bar of the first running task will be shown even if the first request has finished
								((ApiRequest) asyncTask).showProgressBar();
								break;
							}
						}
					}

					// Connection failures get a generic alert here, and the caller's callback
					// still runs afterwards with the same map.
					if (responseMap.containsKey("IOException") && responseMap.get("IOException") != null) {
						IOException e = (IOException) responseMap.get("IOException");
						try {
							DialogHelper.showAlert(ctx, "Error communicating: " + e.toString() + "\n\nCheck your connection and try again.", null);
						} catch (Exception exception) {
							VPLog.e(_TAG, "Unexpected error while showing alert: " + exception.toString());
						}
					}

					if (callback != null) {
						callback.onPostExecute(result);
					}
				} else {
					VPLog.e(_TAG, "responseMap is null, unexpected error executing request.");
				}
			}
		});
		// `AsyncTask.execute` returns the task itself, which is what gets stored.
		requestMap.put(now, apiRequest.execute(urlString));
		return now;
	}

	/**
	 * Cancels every unfinished task with interruption, so `onCancelled` aborts its call and
	 * `onPostExecute` does not run; the map is then emptied.
	 */
	public void clearRequestMap() {
		Collection<AsyncTask> values = requestMap.values();
		for (AsyncTask asyncTask : values) {
			if (asyncTask != null) {
				AsyncTask.Status status = asyncTask.getStatus();
				if (status != AsyncTask.Status.FINISHED) {
					asyncTask.cancel(true);
				}
			}
		}

		requestMap.clear();
	}

	/**
	 * The method match ignores case and the path match is a substring test, so ("get",
	 * "/listings") cancels any unfinished GET whose URL contains "/listings". Cancelled tasks stay
	 * in `requestMap`, since their wrapper callback never runs.
	 */
	public void cancelAllHttpOperations(final String method, final String path) {
		VPLog.d(_TAG, "--- Start cancelAllHttpOperations ---");

		Collection<AsyncTask> values = requestMap.values();
		for (AsyncTask task : values) {
			if (task instanceof ApiRequest) {
				ApiRequest r = (ApiRequest) task;
				if (r.getStatus() != AsyncTask.Status.FINISHED && r.getMethod().equalsIgnoreCase(method) && r.getPath().contains(path)) {
					VPLog.d(_TAG, "Cancelling request with method " + method + " and path " + path);
					r.cancelCall();
					task.cancel(true);
				}
			}
		}
	}
}
