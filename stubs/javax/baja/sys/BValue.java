// Stand-in for the framework's value that a slot holds: simple values are immutable and copy as themselves.
package javax.baja.sys;

public abstract class BValue extends BObject {
  public BValue newCopy() { return this; }

  public boolean equivalent(Object o) { return equals(o); }
}
