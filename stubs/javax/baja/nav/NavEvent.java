// Stand-in for the framework's nav event: a named node under a parent ord was replaced.
package javax.baja.nav;

import javax.baja.naming.BOrd;
import javax.baja.sys.Context;

public final class NavEvent {
  private final String text;

  private NavEvent(String text) { this.text = text; }

  public static NavEvent makeReplaced(BOrd parent, String name, Context cx) { return new NavEvent("NavEvent replaced " + name + " in " + parent); }

  public String toString() { return text; }
}
