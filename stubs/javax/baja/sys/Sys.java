// Stand-in for the framework's registry: loaded types, the running station's services and its folder.
package javax.baja.sys;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class Sys {
  private static final Map<Class<?>, Type> types = new HashMap<>();
  static final Map<Type, BAbstractService> services = new HashMap<>();
  static File home;

  public static Type loadType(Class<?> c) {
    Type t = types.get(c);
    if (t == null) types.put(c, t = new Type(c));
    return t;
  }

  /**
   * Null if absent; the real one throws ServiceNotFoundException.
   */
  public static BAbstractService getService(Type t) { return services.get(t); }

  public static File getStationHome() { return home; }
}
