/*
 * Thin wrappers for platform calls covering SDK extension versions, ResourcesLoader creation,
 * historical process exit reasons, loading a resources table from a file descriptor and creating
 * an in-memory file.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

// Helper functions for SDK extension, resource-loading and process exit APIs.
public abstract class SystemApiHelpers {

    // SdkExtensions version for the R extension
    public static int getSdkExtensionVersion30(){ return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /**
     * AD_SERVICES is the extension id of the ad services module, not an API level.
     */
    public static int getSdkExtensionVersionLatest(){return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    // ResourcesLoader constructor
    public static ResourcesLoader newResourcesLoader(){ return new ResourcesLoader();
    }

    // ActivityManager process exit reasons
    public static List getProcessExitReasons(ActivityManager activityManager){ return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Latest exit reason for the given package
    public static List getProcessExitReasonsByPackage(ActivityManager activityManager, String packageName){ return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    /**
     * Passing null as the AssetsProvider loads only the resources table from the descriptor, with
     * no assets.
     */
    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {  return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);

    }

    /**
     * memfd_create with flags 0 gives an anonymous memory-backed file; the name only labels it and
     * creates nothing on disk.
     */
    public static FileDescriptor createTempArscFd() throws ErrnoException {  return Os.memfd_create("temp.arsc", 0);

    }

    public static void doNothing(){
    }
}
