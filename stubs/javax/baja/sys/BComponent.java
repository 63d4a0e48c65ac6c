// Stand-in for the framework's component: a slot tree node that is also a nav node.
package javax.baja.sys;

import javax.baja.nav.BINavNode;
import javax.baja.naming.BOrd;
import javax.baja.util.Array;

public class BComponent extends BComplex implements BINavNode {
  public BIcon getIcon() { return BIcon.std("object.png"); }

  public BComponent[] getChildren(Class<?> c) {
    Array children = new Array(c);
    for (SlotCursor s = getProperties(); s.next();)
      if (c.isInstance(get(s.property()))) children.add(get(s.property()));
    return (BComponent[]) children.trim();
  }

  public String getNavDisplayName(Context cx) { return getDisplayName(cx); }

  public BOrd getNavOrd() { return BOrd.make("station:|slot:" + (getParent() == null ? "/" : path())); }

  private String path() { return getParent() == null ? "" : ((BComponent) getParent()).path() + "/" + getName(); }

  public BIcon getNavIcon() { return getIcon(); }

  public BINavNode[] getNavChildren() { return getChildren(BComponent.class); }
}
