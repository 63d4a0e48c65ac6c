// Stand-in for the framework's property slot: a name, flags, a default value and facets.
package javax.baja.sys;

public final class Property {
  String name;
  final int flags;
  final BValue def;
  final BFacets facets;

  Property(String name, int flags, BValue def, BFacets facets) {
    this.name = name;
    this.flags = flags;
    this.def = def;
    this.facets = facets;
  }

  public String getName() { return name; }
}
