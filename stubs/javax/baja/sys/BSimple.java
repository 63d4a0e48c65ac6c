// Stand-in for the framework's simple values, equal when their class and value are.
package javax.baja.sys;

public abstract class BSimple extends BValue {
  protected final Object value;

  protected BSimple(Object value) { this.value = value; }

  public boolean equals(Object o) { return o != null && o.getClass() == getClass() && value.equals(((BSimple) o).value); }

  public int hashCode() { return value.hashCode(); }

  public String toString() { return value.toString(); }
}
