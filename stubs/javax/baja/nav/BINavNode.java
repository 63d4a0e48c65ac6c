// Stand-in for the framework's nav tree node.
package javax.baja.nav;

import javax.baja.naming.BOrd;
import javax.baja.sys.BIcon;
import javax.baja.sys.Context;

public interface BINavNode {
  String getNavDisplayName(Context cx);

  BOrd getNavOrd();

  BIcon getNavIcon();

  BINavNode[] getNavChildren();
}
