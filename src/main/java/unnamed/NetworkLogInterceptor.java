/*
 * OkHttp interceptor that refuses requests when no network is connected. When a switch read from
 * the application object is on, it logs each request's URL and body, then the response's timing,
 * headers, code and body, before passing the response on. The context field must be set before the
 * first request, since intercept reads it without a check.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calldorado.CalldoradoApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class NetworkLogInterceptor implements Interceptor {

    public Context context;

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network, or one that is not connected, throws NoNetworkException, so the
        // request never reaches the chain.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

            if (CalldoradoApplication.q(context).a.c().e()) {

                Request request = chain.request();
                boolean sent = false;
                try {
                    long t0 = System.nanoTime();
                    DebugLog.debug("kGm",String.format("--> Sending request %s", request.url()));
                    Buffer requestBuffer = new Buffer();

                    // A request without a body, such as a GET, fails here before sent is set, so
                    // the catch below sends it unlogged.
                    request.body().writeTo(requestBuffer);
                    String reqbody = requestBuffer.w();
                    DebugLog.debug("kGm","Req body " + reqbody);

                    sent = true;
                    Response response = chain.proceed(request);
                    long t1 = System.nanoTime();
                    // Elapsed nanoseconds are divided by 1e6 to give milliseconds; 12,345,678 ns
                    // prints as 12.3ms.
                    DebugLog.debug("kGm",String.format("<-- Received response for %s in %.1fms%n%s",
                            response.request().url(), (t1 - t0) / 1e6d, response.headers()));


                    //make a new response.body with the body content, create a new Response with the new body and return the new response
                    MediaType contentType = response.body().contentType();
                    // string() reads the whole body and closes it, so a new ResponseBody with the
                    // same content and media type is built below for later readers.
                    String bodyString = response.body().string();
                    DebugLog.debug("kGm", "Res body: " + bodyString+", code: "+response.code());
                    response.isSuccessful();
                    ResponseBody body = ResponseBody.create(contentType, bodyString);
                    return response.newBuilder()
                            .body(body)
                            .build();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors after proceed are rethrown so the same request is not sent a second time.
                    if (sent) {
                        if (e instanceof IOException) {
                            throw (IOException) e;
                        }
                        throw new IOException(e);
                    }
                    return chain.proceed(chain.request().newBuilder().build());
                }
            } else {
                return chain.proceed(chain.request().newBuilder().build());
            }
        } else {
            throw new NoNetworkException();
        }
    }
}
