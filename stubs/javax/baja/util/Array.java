// Stand-in for the framework's growable array, trimmed to an array of its element class.
package javax.baja.util;

import java.util.ArrayList;
import java.util.List;

public final class Array {
  private final Class<?> of;
  private final List<Object> items = new ArrayList<>();

  public Array(Class<?> of) { this.of = of; }

  public void add(Object item) { items.add(item); }

  public Object trim() { return items.toArray((Object[]) java.lang.reflect.Array.newInstance(of, items.size())); }
}
