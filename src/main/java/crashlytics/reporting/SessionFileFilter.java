/*
 * A shared, stateless filename filter. The match is case-sensitive and ignores the directory, so
 * "aqs.x" passes while "AQS.x" and "x.aqs." do not.
 */
package crashlytics.reporting;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts file names that start with "aqs.". */
public final class SessionFileFilter implements FilenameFilter {

  public static final SessionFileFilter INSTANCE = new SessionFileFilter();

  @Override
  public final boolean accept(File dir, String filename) {
    return filename.startsWith("aqs.");
  }
}
