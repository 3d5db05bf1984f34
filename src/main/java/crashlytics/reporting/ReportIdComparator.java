/*
 * A shared, stateless comparator that orders c8.f0_2.c_2 values by the natural order of what their
 * a() returns.
 */
package crashlytics.reporting;

import java.util.Comparator;

public final class ReportIdComparator implements Comparator<c8.f0_2.c_2> {

  public static final ReportIdComparator INSTANCE = new ReportIdComparator();

  @Override
  public final int compare(c8.f0_2.c_2 o1, c8.f0_2.c_2 o2) {
    return o1.a().compareTo(o2.a());
  }
}
