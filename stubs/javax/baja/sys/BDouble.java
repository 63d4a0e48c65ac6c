// Stand-in for the framework's double value, behind double properties.
package javax.baja.sys;

public final class BDouble extends BSimple {
  private BDouble(double d) { super(d); }

  public static BDouble make(double d) { return new BDouble(d); }

  public double getDouble() { return (Double) value; }
}
