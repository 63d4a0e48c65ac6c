// Stand-in for the framework's resolved ord: the object that it resolved to.
package javax.baja.naming;

import javax.baja.sys.BObject;

public final class OrdTarget {
  private final BObject object;

  public OrdTarget(BObject object) { this.object = object; }

  public BObject get() { return object; }
}
