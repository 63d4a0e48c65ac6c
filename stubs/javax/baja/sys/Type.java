// Stand-in for the framework's type: a class, its static properties, a display name and new instances.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class Type {
  private final Class<?> c;
  final List<Property> props = new ArrayList<>();

  Type(Class<?> c) {
    this.c = c;
    if (c.getSuperclass() != null) props.addAll(Sys.loadType(c.getSuperclass()).props);
    try {
      for (Field f : c.getDeclaredFields()) {
        if (f.getType() != Property.class) continue;
        Property p = (Property) f.get(null);
        p.name = f.getName();
        props.add(p);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean is(Type t) { return t.c.isAssignableFrom(c); }

  /**
   * The display name here is just the simple class name minus its first character, so BUser gives
   * "User", with no lexicon lookup as the framework's Type does first.
   */
  public String getDisplayName(Context cx) { return c.getSimpleName().substring(1); }

  public BObject getInstance() {
    try {
      return (BObject) c.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
