/*
 * Compile-time constants naming the application identifiers, the build type and the product
 * flavor.
 */
package velvevel.wordgames;

public final class BConfigWordAcross {
  public static final String APPLICATION_ID = "com.sgg.sweets4";
  public static final String APPLICATION_IDD = "velvevel.wordgames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
