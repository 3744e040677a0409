/*
 * Failure listener for Lottie composition loading that separates network trouble from bad data.
 * The thrown type decides the outcome: socket, closed channel, interrupted I/O, protocol, SSL,
 * unknown host and unknown service errors are logged and swallowed through Logger.c, while any
 * other throwable is rethrown as IllegalStateException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        LottieErrorListener lottieErrorListener = LottieAnimationView.p;
        ThreadLocal threadLocal = Utils.a;
        // Network failures are only logged; anything else means the composition itself is broken
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException)
                && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException)
                && !(th instanceof SSLException) && !(th instanceof UnknownHostException)
                && !(th instanceof UnknownServiceException)) {
            // The original throwable is kept as the cause. A subclass of a listed type, such as
            // SocketTimeoutException under InterruptedIOException, takes the logging path instead
            // of reaching this line.
            throw new IllegalStateException("Unable to parse composition", th);
        }
        Logger.c("Unable to load composition.", th);
    }
}
