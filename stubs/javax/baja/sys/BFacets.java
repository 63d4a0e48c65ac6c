// Stand-in for the framework's facets: named values that tag a property, such as its units.
package javax.baja.sys;

import java.util.Map;

public final class BFacets extends BSimple {
  private BFacets(Map<String, BObject> map) { super(map); }

  public static BFacets make(String name, BObject value) { return new BFacets(Map.of(name, value)); }
}
