/*
 * Accepts file names by a rule fixed at construction: types 0 and 1 test a fixed name prefix and
 * ignore the directory, while 2 and every other value defer to CrashlyticsReportPersistence.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File name filter whose rule is chosen by type.
 */
public final class ReportFileFilter implements FilenameFilter {

  public final int type;

  public ReportFileFilter(int i) {
    this.type = i;
  }

  @Override
  public final boolean accept(File file, String str) {
    switch(this.type) {
      case 0:
        return str.startsWith("aqs.");
      case 1:
        return str.startsWith(".ae");
      case 2:
        return CrashlyticsReportPersistence.a(file, str);
      default:
        return CrashlyticsReportPersistence.b(file, str);
    }
  }
}
