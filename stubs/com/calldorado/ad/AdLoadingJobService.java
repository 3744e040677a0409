// Stands in for the Calldorado SDK's ad-loading job service (not in the tree): only the job id it
// schedules each ad source under is asked for (the after-call screen cancels them when destroyed);
// nothing in the tree schedules the job.
package com.calldorado.ad;

public class AdLoadingJobService {

    /** The job id of this ad source: the hash of its name, clear of the small ids WorkManager hands out (the callers' shrunk name). */
    public static int a(AdResultSet.LoadedFrom loadedFrom) {
        return ("AdLoadingJobService." + loadedFrom.name()).hashCode();
    }
}
