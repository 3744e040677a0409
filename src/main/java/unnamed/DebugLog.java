package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Enables easy control over logging level of the application In the case of distribution, once
 * production just change the booleans to false and everything should work as intended.
 *
 */
public class DebugLog {

  // Attends to create File logs
  public Context appContext = null;

  // Also writes each log line to a Clog file, kept as a circular buffer of files
  public static boolean fileLogEnabled = false;

  // Used for Debug purpose - be careful in production (Flaggs done)
  public static boolean wtfEnabled = false;
  public static boolean debugEnabled = false;
  public static boolean warnEnabled = false;
  public static boolean errorEnabled = false;

  public static boolean perfLogEnabled = false;
  public static boolean perfTiming = false;
  public static long perfStartTime = 0;

  public static DebugLog instance = null;

  /**
   * Logs the exception as well.
   */
  public static void errorWithException(String tag, Exception e, String message) {
    if (DebugLog.errorEnabled) {
      try {
        logChunked(Log.ERROR, tag, message, e);
      } catch (NullPointerException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Log without an exception
   */
  public static void error(String tag, String message) {
    if (DebugLog.errorEnabled) {
      try {
        logChunked(Log.ERROR, tag, message, null);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Log without an exception
   */
  public static void debug(String tag, String message) {
    if (DebugLog.debugEnabled) {
      try {
        logChunked(Log.DEBUG, tag, message, null);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  public static void debugWithException(String tag, Exception e, String message) {
    if (DebugLog.debugEnabled) {
      try {
        logChunked(Log.DEBUG, tag, message, e);
      } catch (NullPointerException ex) {
        ex.printStackTrace();
      }
    }
  }

  public static void warn(String tag, String message) {
    if (DebugLog.warnEnabled) {
      try {
        logChunked(Log.WARN, tag, message, null);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Logs the exception as well.
   */
  public static void warnWithException(String tag, Exception e, String message) {
    if (DebugLog.warnEnabled) {
      try {
        logChunked(Log.WARN, tag, message, e);
      } catch (NullPointerException ex) {
        ex.printStackTrace();
      }
    }
  }

  public static void info(String tag, String message) {
    if (DebugLog.debugEnabled) {
      try {
        logChunked(Log.INFO, tag, message, null);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  public static void verbose(String tag, String message) {
    if (DebugLog.debugEnabled) {
      try {
        logChunked(Log.VERBOSE, tag, message, null);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Every level has its own flag. Info and verbose follow debugEnabled, and 99 is the performance
   * level gated by perfLogEnabled.
   */
  public static void logLine(int level, String tag, String message, Throwable exception) {
    switch (level) {
      case Log.DEBUG:
        if (debugEnabled) {
          Log.d(tag, " " + message, exception);
        }
        break;
      case Log.INFO:
        if (debugEnabled) {
          Log.i(tag, " " + message, exception);
        }
        break;
      case Log.WARN:
        if (warnEnabled) {
          Log.w(tag, " " + message, exception);
        }
        break;
      case Log.VERBOSE:
        if (debugEnabled) {
          Log.v(tag, " " + message, exception);
        }
        break;
      case Log.ERROR:
        if (errorEnabled) {
          Log.e(tag, " " + message, exception);
        }
        break;
      case Log.ASSERT:
        if (wtfEnabled) {
          Log.wtf(tag, " " + message, exception);
        }
        break;
      case 99:
        if (perfLogEnabled) {
          Log.i(tag, " " + message, exception);
        }
        break;
      default:
        if (debugEnabled) {
          Log.v(tag, " " + message, exception);
        }
        break;
    }

    // File logging needs getInstance to have been called with a context. A null context switches
    // file logging off for good.
    if (fileLogEnabled && instance != null) {
      synchronized (instance) {
        final DebugLog log = instance;
        if (log.appContext == null) {
          fileLogEnabled = false;
          return;
        }

        // in miliseconds
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
        String dateAndTime = sdf.format(date);

        SharedPreferences sharedPreferences =
            log.appContext.getSharedPreferences("clogpref", Context.MODE_PRIVATE);
        int counter = sharedPreferences.getInt("clogCounter", 0);

        try {
          // Each line overwrites its own file, Clog0 through Clog1000, so at most 1001 lines
          // survive, reused in a ring. The counter is kept in preferences so numbering continues
          // after a restart.
          File file = new File(log.appContext.getFilesDir(), "Clog" + counter);

          BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
          writer.write(
              dateAndTime + "; TAG: " + tag + "; Log message: " + message);

          writer.close();
          // Increases according to the log record - only saves the last 1001 logs
          if (counter == 1000) {
            counter = 0;
          } else {
            counter++;
          }

          sharedPreferences.edit().putInt("clogCounter", counter).commit();

        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Logcat truncates long entries, so messages over 3500 characters are split. With 7000
   * characters, loops is 2 and three passes run; the last one slices from 7000 and logs an empty
   * chunk.
   */
  public static void logChunked(int level, String tag, String message, Throwable exception) {
    if (message == null || message.length() <= 3500) {
      logLine(level, tag, message, exception);
      return;
    }

    int pointer = 0;

    int chunkSize = 0;
    int loops = message.length() / 3500;
    // am just trying to say, if we have 3501 characters, loops must print 2 times, so that we can get all 3501 characters

    // This is used to split the text into chunks of 3500 characteres, we set the loops to be the length divided by 3500
    // Example: If the message has length 35007, the loops will go through 11 times
    while (pointer++ <= loops) {
      StringBuilder sb =
          new StringBuilder("chunk ").append(pointer - 1).append(" of ").append(loops);
      sb.append(": ");
      chunkSize = 3500*pointer;
      if (pointer - 1 != 0) {
        sb.append("\n");
      }
      if (chunkSize < message.length()) {
        // Each chunk covers characters [3500*(n-1), 3500*n), and the last one takes the remainder.
        sb.append(message.substring(chunkSize - 3500, chunkSize)).append("\n");
      } else {
        sb.append(message.substring(chunkSize - 3500)).append("\n");
      }

      logLine(level, tag, sb.toString(), exception);
    }
  }



  /**
   * Alternate calls start and stop the timer, so the calls must come in pairs. The state is one
   * static value shared by all tags.
   */
  public static void logPerformance(String tag) {
    if (!perfLogEnabled) {
      return;
    }

    perfTiming = !perfTiming;

    if (perfTiming) {
      // Starts counting
      perfStartTime = System.currentTimeMillis();
    } else {
      long currentTime = System.currentTimeMillis();

      // The inner equal and negative branches can never run here, because this branch already
      // guarantees a difference above zero.
      if (currentTime > perfStartTime) { // Normal performance measuring

        if (currentTime - perfStartTime > 0) { // Normal case
          String message = "Performance logging in milis: "+ (currentTime - perfStartTime) + "ms.";

          // we call this method so that it handles long outputs in the log.
          logChunked(99, tag, message, null);

        } else if (currentTime - perfStartTime == 0) { //Operation was faster than 1 milis
          logChunked(Log.WARN, tag, "Performance logging 1 operation is faster than 1 millisecond", null);
        } else {
          logChunked(Log.ERROR, tag, "Performance logging failed - negative value", null);
        }
      } else if (currentTime == perfStartTime) { //Operation was faster than 1 milis
        logChunked(Log.WARN, tag, "Performance logging 2 operation is faster than 1 millisecond", null);
      } else {
        logChunked(Log.ERROR, tag, "Performance logging failed...negative performance value makes no sense (at least in this universe)", null);
      }
    }
  }

  // Returns the shared instance, created on first use
  public static DebugLog getInstance(Context context) {
    if (instance == null) {
      synchronized (DebugLog.class) {
        if (instance == null) {
          DebugLog log = new DebugLog();
          log.appContext = context.getApplicationContext();
          instance = log;
        }
      }
    }
    return instance;
  }
}
