// Stand-in for the framework's mark: a value to transfer, and the name to give it.
package javax.baja.space;

import javax.baja.sys.BValue;

public final class Mark {
  public final BValue value;
  public final String name;

  public Mark(BValue value, String name) {
    this.value = value;
    this.name = name;
  }
}
