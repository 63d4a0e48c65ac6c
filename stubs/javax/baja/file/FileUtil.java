// Stand-in for the framework's file name helpers.
package javax.baja.file;

public final class FileUtil {
  public static String getBase(String name) {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }
}
