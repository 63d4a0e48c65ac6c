// Stand-in for the framework's slot cursor: steps through a complex's properties in slot order.
package javax.baja.sys;

import java.util.Iterator;

public final class SlotCursor {
  private final Iterator<Property> it;
  private Property property;

  SlotCursor(Iterator<Property> it) { this.it = it; }

  public boolean next() {
    property = it.hasNext() ? it.next() : null;
    return property != null;
  }

  public Property property() { return property; }
}
